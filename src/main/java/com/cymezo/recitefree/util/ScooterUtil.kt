package com.cymezo.recitefree.util

import android.os.Environment
import com.blankj.utilcode.util.a0
import com.blankj.utilcode.util.b0
import com.blankj.utilcode.util.i0
import java.io.File

object ScooterUtil {
    fun isNeedLogin():Boolean = UserManager.token.isNullOrEmpty()

    /**
     * True if cert_status is 1 or remaining days are positive; false without user info.
     */
    fun isTeacherCerted(): Boolean {
        val userInfo = UserManager.userInfo ?: return false
        if (userInfo.cert_status==1) return true
        if (userInfo.remaining_use_days>0) return true
        return false
    }

    fun isHisense():Boolean{
        // the channel of this build compared with the Hisense channel
        return "huawei" == "hisense"
    }
    fun getHisenseKey(): String? {
        i0.l("开始读取本地hisensekey")
        val root = Environment.getRootDirectory()
        val file = File(root.parentFile?.absolutePath + "/system/etc/leqi_key")
        // Returns null when the b0.g0 check on the key file fails.
        if (!b0.g0(file)) return null
        i0.l(b0.a0(file))
        return a0.q(file)
    }


}
