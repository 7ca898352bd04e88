// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// Loads the album's pictures into image views (the app hands in a Glide-backed one).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Only loadPhoto and loadGif are declared. The library's interface also has loadGifAsBitmap and
 * getCacheBitmap.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);
}
