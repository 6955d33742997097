// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb;

public enum Permission {
    PUBLISH_ACTION
}
