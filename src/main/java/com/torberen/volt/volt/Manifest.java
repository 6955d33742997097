package com.torberen.volt.volt;

/**
 * Holds the app-specific C2D_MESSAGE permission name.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Full permission name string, scoped under this app's package.
         */
        public static final String C2D_MESSAGE = "com.torberen.volt.volt.permission.C2D_MESSAGE";
    }
}
