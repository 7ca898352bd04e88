// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.models.sticker;

import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public final class StickerModel {
    /** Text stickers added by the app beyond the two built-in entries; none here. */
    public static final List<TextStickerData> textDataList = new ArrayList<>();

    private StickerModel() {
    }
}
