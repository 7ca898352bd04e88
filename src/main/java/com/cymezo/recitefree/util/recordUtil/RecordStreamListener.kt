/*
 * Called on the recorder's reader thread once for each buffer read.
 */
package com.cymezo.recitefree.util.recordUtil

/**
 * Receives the recorder's audio as it is read: 16-bit little-endian mono PCM at 16 kHz.
 */
interface RecordStreamListener {
    fun recordOfByte(data: ByteArray?, begin: Int, end: Int)
}
