/*
 * Copies an entry from the app's assets to a filesystem path, recursing through asset directories.
 * copyFileFromAssets asks the asset manager for the entry's children. A non-empty list marks a
 * directory, which is created, and each child is copied under the same relative name; an empty
 * list sends the entry to writeFileFromIS as a single file. writeFileFromIS streams the bytes
 * through a 512 KB buffer and closes the input stream whether or not the copy succeeds.
 */
package com.cymezo.voice

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AssetFileCopier {
    /**
     * 524288 = 512 × 1024 bytes, used both as the BufferedOutputStream size and as the read chunk,
     * so one read never holds more than the buffer.
     */
    private val BUFFER_SIZE = 524288 // 512 kb

    /**
     * 将assets文件(包括文件，文件夹)拷贝到指定目录
     *
     * @param context
     * @param assetsFilePath 待拷贝的assets文件路径
     * @param destFilePath   保存的路径
     * @return true 拷贝成功 其他 拷贝失败
     */
    fun copyFileFromAssets(context: Context, assetsFilePath: String, destFilePath: String): Boolean {
        var result = false
        try {

            val list = context.applicationContext.assets.list(assetsFilePath)
            // A plain file lists no children, so it falls through to open below, which throws an
            // IOException if the asset is missing.
            if (list != null && list.isNotEmpty()) {
                // 这是一个目录
                File(destFilePath).mkdirs()
                var res = true
                for (subPath in list) {
                    // `and` does not short-circuit, so every child is still copied after one
                    // fails, and the result is false if any child fails.
                    res = res and copyFileFromAssets(
                        context,
                        "$assetsFilePath/$subPath", "$destFilePath/$subPath"
                    )
                }
                return res
            }
            //如果是文件
            return writeFileFromIS(
                destFilePath,
                context.applicationContext.assets.open(assetsFilePath),
                false
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     *
     * @param filepath String
     * @param stream InputStream?
     * @param append Boolean
     * @return Boolean
     * 以字节为单位读取文件，常用于读二进制文件，如图片、声音、影像等文件。
     */
    fun writeFileFromIS(filepath: String, stream: InputStream?, append: Boolean): Boolean {
        val file = File(filepath)

        // A null stream returns false before anything is created or written.
        if (stream == null) {
            return false
        }

        var writeResult = false
        var os: OutputStream? = null
        try {
            // A missing parent directory fails here, and the stream is still closed below.
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append false, FileOutputStream truncates the file, so an existing copy is
            // overwritten.
            os = BufferedOutputStream(
                FileOutputStream(file, append),
                BUFFER_SIZE
            )

            val data = ByteArray(BUFFER_SIZE)
            var len: Int
            // read returns -1 at end of stream; only len bytes are written because the last chunk
            // is usually partial.
            while (stream.read(data).also { len = it } != -1) {
                os.write(data, 0, len)
            }
            writeResult = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Input is closed first, then os, whose close flushes the buffered bytes to the file.
            try {
                stream.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            if (os != null) {
                try {
                    os.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
        return writeResult
    }
}
