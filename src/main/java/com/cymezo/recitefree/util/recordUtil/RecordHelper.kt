/*
 * Owns one AudioRecord and a reader thread. start builds the recorder on first use or reuses the
 * stopped one, starts it, and spawns a thread that reads while isRecording holds. stop clears the
 * flag and joins the thread, so no callback comes after it, then stops the recorder. release does
 * the same, and also drops the recorder and the listener, so the next start builds a new recorder.
 */
package com.cymezo.recitefree.util.recordUtil

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File

/**
 * Records the microphone on a background thread and hands each read buffer to the listener.
 * One recorder for the app; the caller holds the microphone permission.
 */
class RecordHelper private constructor() {

    private var audioRecord: AudioRecord? = null
    private var recordThread: Thread? = null
    /**
     * Volatile so that the reader thread sees stop() clear it.
     */
    @Volatile
    private var isRecording = false
    private var listener: RecordStreamListener? = null

    /** Makes sure the folder the recordings go to exists. */
    fun initRecordDir(path: String) {
        File(path).mkdirs()
    }

    fun setRecordStreamListener(listener: RecordStreamListener?) {
        this.listener = listener
    }

    /**
     * Starts reading the microphone; a recorder that is already running keeps running.
     */
    @SuppressLint("MissingPermission")
    fun start() {
        if (isRecording) return
        // The size is never below BUFFER_SIZE, so a full read of one buffer fits the recorder's
        // buffer.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(BUFFER_SIZE)
        val record = audioRecord ?: AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        audioRecord = record
        record.startRecording()
        isRecording = true
        recordThread = Thread {
            // 3200 bytes are 1600 16-bit mono samples, which is 0.1 s at 16 kHz.
            val buffer = ByteArray(BUFFER_SIZE)
            while (isRecording) {
                val length = record.read(buffer, 0, buffer.size)
                if (length > 0) {
                    // The listener gets a copy trimmed to the bytes read, because buffer is
                    // overwritten by the next read; this call runs on the reader thread.
                    listener?.recordOfByte(buffer.copyOf(length), 0, length)
                }
            }
        }.apply { start() }
    }

    /**
     * Stops reading and waits for the last buffer to reach the listener.
     */
    fun stop() {
        if (!isRecording) return
        isRecording = false
        // Joining before audioRecord.stop() lets the last read return and reach the listener
        // first.
        recordThread?.join()
        recordThread = null
        audioRecord?.stop()
    }

    fun release() {
        stop()
        audioRecord?.release()
        audioRecord = null
        listener = null
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        /** 0.1 s of audio per read. */
        private const val BUFFER_SIZE = 3200

        private val helper by lazy { RecordHelper() }

        fun getInstance(): RecordHelper = helper
    }
}
