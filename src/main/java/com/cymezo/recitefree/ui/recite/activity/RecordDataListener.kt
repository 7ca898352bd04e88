/*
 * Receives recorded audio chunks, forwards each one to EnglishVoice, and also appends it to an
 * open file stream. Whenever addAudio reports 1, the current recognition results are passed to the
 * activity's send.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.util.recordUtil.RecordStreamListener
import com.cymezo.voice.EnglishVoice
import java.io.FileOutputStream
import java.io.IOException

class RecordDataListener(private val activity: ReciteEnglishMainActivity, private val fileStream: FileOutputStream) : RecordStreamListener {

    override fun recordOfByte(data: ByteArray?, begin: Int, end: Int) {
        if (data == null) {
            return
        }

        val addStream = EnglishVoice.addAudio(data, false)
        if (addStream == 1) {
            LogUtils.d("addStream:$addStream")
            activity.send(EnglishVoice.getResults())
        }

        // A failed write is only printed, so recognition keeps receiving audio even if the file
        // copy stops.
        try {
            fileStream.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
