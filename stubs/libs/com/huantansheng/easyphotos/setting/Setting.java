// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// The album's settings, read by its adapters.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class Setting {
    public static boolean showGif = false;
    public static boolean showVideo = false;
    /** Set by EasyPhotos.createAlbum. */
    public static ImageEngine imageEngine = null;

    private Setting() {
    }
}
