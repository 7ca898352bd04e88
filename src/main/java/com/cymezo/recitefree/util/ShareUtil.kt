/*
 * Sends content to WeChat through its OpenSDK. Each public method fills a media object (mini
 * program, image, web page or text), wraps it in a WXMediaMessage, and passes a SendMessageToWX
 * request to App.instance.sendReq. Mini program and image thumbnails are shrunk in loops until
 * their byte size fits a cap. Most entry points first check APKUtil.isWxInstalled, then toast or
 * return when it fails. shareForFreeRecite adds a login check and a once-per-day gate kept in
 * CacheUtil before handing off to shareApp.
 */
package com.cymezo.recitefree.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import cody.bus.ElegantBus
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.App
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.util.Calendar

object ShareUtil {

    /**
     * Builds a transaction id by appending the current milliseconds to the type: "img" at 42 ms
     * gives "img42", and a null type gives the bare digits.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Shares the mini program home page to a chat, and returns silently when WeChat is absent.
     */
    fun shareApp(activity: Activity) {
        if (!APKUtil.isWxInstalled()) return
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = Config.baseUrl
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "gh_000000000000"
        miniProgramObj.path = "/pages/index/index"

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "看我发现了什么！给你安利一个超棒的背书软件！快戳体验↓"
        msg.description = "小程序消息Desc"
        // 小程序消息封面图片，不超过120k
        val bmp = BitmapFactory.decodeResource(activity.resources, R.mipmap.share_app_bg)
        var thumbData = ImageUtils.bitmap2Bytes(bmp)
        var thumbQuality = 100
        // Quality drops by 5 per pass from 100 until the bytes fit 120 × 1024 = 122880. A 150 KB
        // cover is tried at 95, then 90 and so on, and each pass recompresses the original bitmap
        // rather than the last result.
        while (thumbData.size > (120 * 1024)) {
            thumbQuality -= 5
            thumbData = ImageUtils.compressByQuality(bmp, thumbQuality)
        }
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        // A fixed transaction string, unlike the time-based ids from buildTransaction.
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        App.instance.sendReq(req)
    }

    /**
     * Works like shareApp but opens the invite page with inviteCode in the query, and makes no
     * WeChat install check first.
     */
    fun shareAppForVip(activity: Activity, inviteCode: String) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = Config.baseUrl
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "gh_000000000000"
        miniProgramObj.path = "/pages/inviteVip/inviteVip?inviteCode=$inviteCode"

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "看我发现了什么！给你安利一个超棒的背书软件！快戳体验↓"
        msg.description = "小程序消息Desc"
        // 小程序消息封面图片，不超过120k
        val bmp = BitmapFactory.decodeResource(activity.resources, R.mipmap.share_app_bg)
        var thumbData = ImageUtils.bitmap2Bytes(bmp)
        var thumbQuality = 100
        while (thumbData.size > (120 * 1024)) {
            thumbQuality -= 5
            thumbData = ImageUtils.compressByQuality(bmp, thumbQuality)
        }
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        App.instance.sendReq(req)
    }
    /**
     * 分享得免费机会
     */
    fun shareForFreeRecite(context: Context) {
        // Without a token the user is sent to quick login instead of sharing.
        if (CacheUtil.getToken().isNullOrEmpty()) {
            QuickLoginActivity.actionStart(context)
            return
        }
        // Only the day of the month is stored and compared. If 5 was stored, a second call on the
        // 5th toasts, while a call on the 6th passes.
        val date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        if (CacheUtil.getShareData() != date){
            CacheUtil.setShareData(date)
            // Listeners on "shareForFreeRecite" receive true and the day is saved before the share
            // is sent, whether or not shareApp then finds WeChat.
            ElegantBus.getDefault("shareForFreeRecite").post(true)
            // The cast needs context to be an Activity; any other Context throws
            // ClassCastException.
            shareApp(context as Activity)
        } else "每日仅一次免费机会，请明天再来哦~".toast()

    }

    /**
     * Shares a bitmap as an image to a chat, or to Moments when sendFriendCircle is true. Any
     * error thrown inside is caught and shown as a toast.
     */
    fun shareImage(bitmap: Bitmap, sendFriendCircle: Boolean = false) {
        try {
            if (APKUtil.isWxInstalled()) {
                var bmp = bitmap
                var imageData = ImageUtils.bitmap2Bytes(bmp)
                var thumbQuality = 100
                var scaleQuality = 1.0f
                LogUtils.d(imageData.size)
                // Each pass scales the current, already shrunk bitmap, so the factors multiply:
                // 0.9, then 0.9 × 0.8 = 0.72, then 0.72 × 0.7 ≈ 0.50 of the original sides. This
                // repeats until the bytes are at most 600 × 1024 = 614400.
                while (imageData.size > 600 * 1024) {
                    scaleQuality -= 0.1f
                    bmp = ImageUtils.compressByScale(bmp, scaleQuality, scaleQuality)
                    imageData = ImageUtils.bitmap2Bytes(bmp)
                }
                val imgObj = WXImageObject(bmp)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                // 缩略图宽 100，高按原图比例
                val height = bmp.height.toFloat() / bmp.width.toFloat()
                val thumbBitmap = Bitmap.createScaledBitmap(bmp, 100, (100 * height).toInt().coerceAtLeast(1), true)
                // Recycled only after the thumbnail has been made from it. When no scaling ran,
                // bmp is the caller's own bitmap, so the caller must not draw it afterwards.
                bmp.recycle()
                var thumbData = ImageUtils.bitmap2Bytes(thumbBitmap)
                // The thumbnail cap is 100 × 1024 bytes, lowered by 5 quality points per pass.
                while (thumbData.size > (100 * 1024)) {
                    thumbQuality -= 5
                    thumbData = ImageUtils.compressByQuality(thumbBitmap, thumbQuality)
                }
                msg.thumbData = thumbData
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = msg
                req.scene = if (sendFriendCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                App.instance.sendReq(req)
            } else toast("未安装微信")
        } catch (e: Throwable) {
            ToastUtils.showShort("图片生成异常！")
        }
    }


    /**
     * 分享背诵信息
     */
    fun shareReciteText(activity: Activity, title: String) {
        // The launcher icon serves as the thumbnail, and the share goes to Moments.
        val bitmap = ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(activity, R.mipmap.ic_launcher))
        shareWeb("https://www.share.example/", "我正在背诵《$title》", "给你推荐个超好用的背诵检查软件！", bitmap, true)
    }


    /**
     * Shares a link card. A non-null bitmap is squeezed to 100 × 100 whatever its aspect ratio,
     * with no byte-size loop.
     */
    fun shareWeb(
        url: String,
        title: String,
        description: String,
        bitmap: Bitmap?,
        sendFriendCircle: Boolean = false
    ) {
        if (APKUtil.isWxInstalled()) {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = url

            val msg = WXMediaMessage(webPage)
            msg.title = title
            msg.description = description

            if (bitmap != null) {
                val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                msg.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap)
            }

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("text")
            req.message = msg
            req.scene = if (sendFriendCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            App.instance.sendReq(req)
        } else toast("未安装微信")

    }


    /**
     * Sends plain text, using the same string as both content and description. No install check is
     * made here.
     */
    fun shareText(text: String, sendFriendCircle: Boolean = false) {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("text")
        req.message = msg
        req.scene = if (sendFriendCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        App.instance.sendReq(req)
    }

    /**
     * Shares a mini program recite page for item id. language picks the page and query, and any
     * language other than 1 or 2 leaves the path empty.
     */
    fun shareXiaoChengXu(
        isSys: Int,
        id: Int,
        title: String,
        bitmap: Bitmap?,
        language: Int = 1,
        mType: String = ""
    ) {
        if (!APKUtil.isWxInstalled()) {
            toast("未安装微信")
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = Config.baseUrl
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "gh_000000000000"
        val path = StringBuilder()
        // Language 1, id 7 and isSys 1 give "/pages/recite/recite?id=7&type=sys". Language 2,
        // mType "unit" and id 7 give "/pages/enRecite/enRecite?firstId=7".
        when (language) {
            1 -> {
                path.append("/pages/recite/recite?id=$id")
                if (isSys == 1) {
                    path.append("&type=sys")
                }
            }
            2 -> {
                path.append("/pages/enRecite/enRecite")
                if (mType == "unit"){
                    path.append("?firstId=$id")
                } else path.append("?id=$id")
            }
        }

        miniProgramObj.path = path.toString()
        //小程序消息title
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "我正在背诵《$title》,你敢和我PK吗？"
        msg.description = "小程序消息Desc"
        // A null bitmap gives no cover.
        var thumbData: ByteArray? = ImageUtils.bitmap2Bytes(bitmap)
        var thumbQuality = 100
        // A null thumbData counts as size 0, so the loop is skipped.
        while ((thumbData?.size ?: 0) > (120 * 1024)) {
            thumbQuality -= 5
            thumbData = ImageUtils.compressByQuality(bitmap, thumbQuality)
        }
        msg.thumbData = thumbData
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        App.instance.sendReq(req)
    }
}
