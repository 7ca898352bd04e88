// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// What the album reports: the picked photos, or that the user backed out.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** The picked photos; null when the picked picture could not be read. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
