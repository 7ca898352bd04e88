// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// One picture of the album.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    /** A readable file of the picture. */
    public String path;
    public long size;
    /** Milliseconds, for videos. */
    public long duration;
    /** The MIME type, e.g. image/jpeg. */
    public String type;

    public Photo(String name, Uri uri, String path, long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }
}
