/*
 * Kotlin front end to the EnglishVoice native library, which keeps no handle on the Kotlin side.
 * loadModel copies the model asset to external storage and passes its path to initModel. addAudio
 * converts PCM bytes to shorts and feeds them with an end flag, while prepareText and getResults
 * call native code directly.
 */
package com.cymezo.voice

import android.content.Context
import android.util.Log
import java.io.File

object EnglishVoice {
    const val TAG="EnglishVoice"
    init {
        System.loadLibrary("EnglishVoice")
        Log.d("ChineseVoice","sdk初始化>>>EnglishVoice")
    }

    const val modelName = "english_model_encode.mnn"

    /**
     * 将PCM字节数据转换后送入原生识别器
     *
     * @param data ByteArray
     * @param ifEnd Boolean
     * @return Int 原生识别器的返回值
     */
    fun addAudio(data: ByteArray, ifEnd: Boolean):Int {
        val datas = PcmConverter.convert(data)
        // The size is the number of converted shorts, not the number of input bytes.
        return add_fragment(
            datas,
            datas.size,
            ifEnd
        )
    }

    external fun prepareText(textInfo: String): Boolean

    external fun getResults(): String

    private external fun initModel(modelPath: String): Boolean
    private external fun add_fragment(buffer: ShortArray, size: Int, end: Boolean): Int


    fun loadModel(context: Context){
        AssetFileCopier.copyFileFromAssets(context, modelName, "${context.getExternalFilesDir("")}/$modelName")
        val mnnFile = File(context.getExternalFilesDir("").toString(),modelName)
        Log.d(TAG, "mnnFile:${mnnFile.absolutePath},\n" +
                "文件大小：${mnnFile.length()}")
        // The Boolean result is only logged, not returned to the caller.
        val initResult = initModel(mnnFile.absolutePath)
        Log.d(TAG, "initResult:$initResult")
    }
}
