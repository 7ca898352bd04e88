/*
 * Handles each recorded audio chunk: passes it to ChineseVoice, sends any recognizer result to
 * ReciteMainActivity, then appends the same bytes to the activity's PCM stream.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.util.recordUtil.RecordStreamListener
import com.cymezo.voice.ChineseVoice
import java.io.IOException

class RecordFileWriter(
    private val activity: ReciteMainActivity
) : RecordStreamListener {
    override fun recordOfByte(data: ByteArray?, begin: Int, end: Int) {
        // A null chunk is skipped entirely, so neither the recognizer nor the file sees it.
        data ?: return
        // feed the recognizer; a return value of 1 means a result is ready
        if (ChineseVoice.addAudio(data, false) == 1) {

            val result = ChineseVoice.runInference()
            if (result != null) {
                activity.send(result)
            }
        }


        try {
            // pcmStream must be open before recording starts, or the !! throws; write failures are
            // only printed.
            activity.pcmStream!!.write(data)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
