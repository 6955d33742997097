// Stand-in for the Branch SDK's BranchUniversalObject (the content of a deep link); it carries nothing here.
package io.branch.indexing;

public class BranchUniversalObject {
}
