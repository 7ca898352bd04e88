// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.models.sticker.entity;

/** A text sticker: the name shown in the list and the text it puts on the picture. */
public class TextStickerData {
    public String stickerName;
    public String stickerValue;

    public TextStickerData(String stickerName, String stickerValue) {
        this.stickerName = stickerName;
        this.stickerValue = stickerValue;
    }
}
