// Stand-in for FolioReader's AppUtil (not served by any registry): no reader settings are ever
// saved, so there is none to give back.
package com.folioreader.util;

import android.content.Context;

import com.folioreader.Config;

public class AppUtil {

    public static Config getSavedConfig(Context context) {
        return null;
    }
}
