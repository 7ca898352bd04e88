package com.cymezo.recitefree.util

/** What the store channel of this build allows. */
object ChannelUtil {
    /** Whether sharing is hidden in this build; no channel of it hides sharing. */
    fun isShareDisabled(): Boolean = false
}
