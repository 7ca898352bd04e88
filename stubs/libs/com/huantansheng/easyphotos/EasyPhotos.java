// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// The album: picks one picture from the device's pictures (the system picker over MediaStore images).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /**
     * An album over the device's pictures. The camera option is not offered by this stand-in; the engine loads the
     * thumbnails of the album adapters.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        // isShowCamera and useWidth are ignored here, so the album never offers the camera.
        Setting.imageEngine = imageEngine;
        return new AlbumBuilder(activity);
    }
}
