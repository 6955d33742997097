// Stand-in for the Branch SDK's LinkProperties (the properties of a deep link); it carries nothing here.
package io.branch.referral.util;

public class LinkProperties {
}
