// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb;

public class SimpleFacebookConfiguration {

    private final Permission[] permissions;

    private SimpleFacebookConfiguration(Permission[] permissions) {
        this.permissions = permissions;
    }

    Permission[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private Permission[] permissions = new Permission[0];

        public Builder setPermissions(Permission[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public SimpleFacebookConfiguration build() {
            return new SimpleFacebookConfiguration(permissions);
        }
    }
}
