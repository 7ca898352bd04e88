package com.cymezo.baselib.ext

/** Turns `\uXXXX` escapes into their characters; anything malformed stays as it is. */
fun String.decodeUnicode(): String =
    Regex("\\\\u([0-9a-fA-F]{4})").replace(this) { it.groupValues[1].toInt(16).toChar().toString() }
