package com.cymezo.recitefree.ui.recite.core

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class UnderlineColorSpan(val color: Int) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        try {
            // Hidden TextPaint API that draws the underline in a given color and thickness
            val method = TextPaint::class.java.getMethod("setUnderlineText", Int::class.javaPrimitiveType, Float::class.javaPrimitiveType)
            method.invoke(paint, color, 2f)
        } catch (e: Exception) {
            // If the reflective call is missing or throws, fall back to a plain underline drawn in
            // the text color.
            paint.isUnderlineText = true
        }
    }
}
