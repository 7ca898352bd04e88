/*
 * Fixed integer codes that label text segment kinds, from plain text through the end marker.
 */
package com.cymezo.recitefree.model.bean

object TextType {
    const val TYPE_TEXT = 1
    const val TYPE_ROLE = 2
    const val TYPE_DIVIDE = 3
    const val TYPE_INDENT = 4
    const val TYPE_END = 5
}
