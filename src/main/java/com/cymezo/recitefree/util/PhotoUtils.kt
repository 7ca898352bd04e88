package com.cymezo.recitefree.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine the photo album loads its pictures with, backed by Glide.
 */
object PhotoUtils {
    private val glideEngine = object : ImageEngine {
        override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
            Glide.with(context).load(uri).into(imageView)
        }

        override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
            Glide.with(context).asGif().load(gifUri).into(imageView)
        }
    }

    fun getImageEngine(): ImageEngine = glideEngine
}
