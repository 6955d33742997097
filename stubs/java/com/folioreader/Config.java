// Stand-in for FolioReader's reader settings (not served by any registry).
package com.folioreader;

public class Config {

    public enum AllowedDirection { VERTICAL_AND_HORIZONTAL }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        // The direction is ignored here, while FolioReader's Config keeps it.
        return this;
    }
}
