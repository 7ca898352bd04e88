/*
 * Kotlin front end to the ChineseVoice native library. init copies the model asset to external app
 * storage and stores the handle that initModel returns, and every other call passes that handle
 * back to native code. addAudio sends PCM bytes, converted to shorts, and runInference and getInfo
 * fetch text. init must run first; until then nativeChinese is null, and the public methods log an
 * error and return -1 or null.
 */
package com.cymezo.voice

import android.content.Context
import android.util.Log
import java.io.File

object ChineseVoice {
    const val TAG="ChineseVoice"
    var nativeChinese: Long? = null
    val mnnName = "wenet17.mnn"

    init {
        // Runs on first access to the object, so the library is loaded before any external
        // function is called.
        System.loadLibrary("ChineseVoice")
        Log.d("ChineseVoice","sdk初始化>>>ChineseVoice")
    }

    /**
     * 将PCM字节数据转换后送入原生识别器，未初始化时返回 -1
     */
    fun addAudio(data: ByteArray, ifEnd: Boolean):Int {
        var result=-1
        nativeChinese?.let { addresss->
            val datas = PcmConverter.convert(data)
            // The size passed is the length of the converted short array, not the byte count.
            result = addStream(
                addresss,
                datas,
                datas.size,
                ifEnd
            )
        } ?: run {
            Log.e("ChineseVoice","ChineseVoice sdk还未初始化!")
        }
        return result
    }

    fun runInference():String? {
        var result:String? = null
        nativeChinese?.let { addresss->
            result = inference(addresss)
        } ?: run {
            Log.e("ChineseVoice","ChineseVoice sdk还未初始化!")
        }
        return result
    }

    fun getInfo() :String? {
        var result:String? = null
        nativeChinese?.let { addresss->
            result = info(addresss)
        } ?: run {
            Log.e("ChineseVoice","ChineseVoice sdk还未初始化!")
        }
        return result
    }

    private external fun addStream(addressChinese: Long,data: ShortArray,size: Int, ifEnd: Boolean):Int
    private external fun inference(addressChinese: Long): String
    private external fun info(addressChinese: Long): String
    private external fun initModel(modelPath: String): Long


    fun init(context: Context){
        val mnnPath = "${context.getExternalFilesDir("")}/$mnnName"
        AssetFileCopier.copyFileFromAssets(
            context,
            mnnName,
            mnnPath
        )
        // Same path as mnnPath, rebuilt as a File so its size can be logged and its absolute path
        // passed to initModel.
        val mnnFile = File(context.getExternalFilesDir("").toString(),mnnName)
        Log.d(TAG, "mnnFile:${mnnFile.absolutePath},\n" +
                "文件大小：${mnnFile.length()}")
        nativeChinese = initModel(mnnFile.absolutePath)
        Log.d(TAG, "nativeChinese地址：$nativeChinese")
    }
}
