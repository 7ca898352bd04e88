/*
 * Sets up the app process: onCreate publishes the instance and initialises the utility and MMKV
 * libraries, and the WeChat API is created lazily for sendReq.
 */
package com.cymezo.recitefree

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

class App : Application() {

    /** WeChat's share API; registered only once the user has agreed to the privacy terms (WelcomeViewModel). */
    val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) } }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code run later, such as Config.baseFolderName, can read App.instance;
        // reading it before onCreate throws.
        instance = this
        Utils.init(this)
        MMKV.initialize(this)
    }

    fun sendReq(req: BaseReq): Boolean = wxApi.sendReq(req)

    companion object {
        const val WX_APP_ID = "wx0000000000000000"

        lateinit var instance: App
            private set
    }
}
