/*
 * Shows an English text and runs three activities on it: playing the text's audio, voice
 * recitation streamed to a server over a WebSocket, and fill-in-the-word spelling. The class
 * detail is fetched in initData, and its observer renders the text through showClassText, which
 * selects every paragraph and builds the header and footer. Voice recitation goes permission
 * check, show-type dialog, startRecite (the recogniser is given the text), then goRecite:
 * recording starts, the socket is built and connected, recognised text goes out through send, and
 * each JSON reply updates the adapter and the scroll position until a "client end", "end" or "time
 * out" status. The adapter's reciteStatus is shared state that gates the flow. It is 0 after a
 * reset, 1 while reciting by voice, 3 on a result and 5 while spelling. Back navigation and role
 * switching branch on it. Results are cached through ReciteCommonViewModel and restored when the
 * page opens with isShowErrorDetail.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cody.bus.ElegantBus
import cody.bus.ObserverWrapper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymezo.baselib.ext.clickWithInterval
import com.cymezo.baselib.ext.decodeUnicode
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.EnglishClassDetailResponse
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.SendReciteWebsocketEntity
import com.cymezo.recitefree.model.bean.SettingEntity
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.home.dialog.RequestPermissionDialog
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.ui.recite.adapter.ChooseReciteRoleAdapterV2
import com.cymezo.recitefree.ui.recite.adapter.ReciteEnglishAdapter
import com.cymezo.recitefree.ui.recite.adapter.SpellEnglishAdapter
import com.cymezo.recitefree.ui.recite.dialog.ChooseReciteParagraphDialog
import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import com.cymezo.recitefree.ui.recite.dialog.EndReciteDialog
import com.cymezo.recitefree.ui.recite.dialog.ErrorInforDialog
import com.cymezo.recitefree.ui.recite.dialog.OperateDialog
import com.cymezo.recitefree.ui.recite.dialog.ReciteStepDialog
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteCommonViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteEnglishViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.StringListListTypeToken
import com.cymezo.recitefree.util.ChannelUtil
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ConvertUtil
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.RecyclerViewShotUtil
import com.cymezo.recitefree.util.ScreenshotUtils
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import com.cymezo.recitefree.util.recordUtil.PcmToWavConverter
import com.cymezo.recitefree.util.recordUtil.RecordHelper
import com.cymezo.recitefree.util.toast
import com.cymezo.voice.EnglishVoice
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Job
import java.net.URI
import java.text.SimpleDateFormat
import javax.net.ssl.SSLParameters

/**
 * 背诵英语主界面
 *
 */
class ReciteEnglishMainActivity : BaseActivity<ReciteEnglishViewModel>() {
    override fun layoutId(): Int = R.layout.activity_recite_english_main_layout

    companion object {
        /**
         * Starts the page. The extra keys must match the ones initParam reads. An isSys of 1 makes
         * initData load a built-in text; any other value loads a custom one.
         */
        fun actionStart(
            context: Context,
            id: Int,
            isSys: Int,
            type: String? = "",
            isShowErrorDetail: Boolean = false
        ) {
            val intent = Intent(context, ReciteEnglishMainActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isSys", isSys)
            intent.putExtra("type", type)
            intent.putExtra("isShowErrorDetail", isShowErrorDetail)
            context.startActivity(intent)
        }
    }

    /**
     * Second view model, shared by the result cache, the text audio and the share id. Its LiveData
     * is observed in createObserver.
     */
    val mReciteCommonViewmodel: ReciteCommonViewModel by viewModels()
    private val pageName = "课文详情页"

    /**
     * One recording per text: an id of 12 for a built-in text gives "12-1-2.pcm". The file is
     * lazy, so it must not be touched before initParam has set mId and mIsSys, or the name freezes
     * with the defaults.
     */
    val pcmFile by lazy { File(Config.baseFolderName, "$mId-$mIsSys-$mLanguage.pcm") }
    val wavFile by lazy { File(Config.baseFolderName, "$mId-$mIsSys-$mLanguage.wav") }

    /**
     * Fixed at 2 and used in the file names, the custom sentence cache key, the dialogs and the
     * uploaded record.
     */
    internal val mLanguage = 2

    private var mIsShowErrorDetail = false
    internal var mId = 0
    /**
     * Holds "all" or the value getParagraphParam builds from selectedParagraphList. It is sent in
     * the socket URL for tag 2 texts and passed to getTextInfo.
     */
    private var mParagraph = "all" //播放的段落
    internal var mIsSys = 1
    /**
     * Set only by the back-press confirmation, so the setCacheSuccess observer closes the page
     * only on that path.
     */
    private var needStopToFinish = false
    /**
     * Filled from the result's task_id when a timed-out recitation is continued. initWebcocket
     * appends it to the next URL once and then empties it.
     */
    private var mTaskId = ""
    /**
     * Turned on by goRecite and off by sendEnd. While it is off, send drops every chunk.
     */
    private var mCanSendData = true
    /**
     * Indices of the chosen paragraphs. showClassText resets it to every index, the paragraph
     * dialog replaces it, and a restored cache refills it. The text audio plays only these indices
     * for built-in texts.
     */
    internal var selectedParagraphList: MutableList<Int> = ArrayList()
    /**
     * Read only in the header title. Nothing here changes it, so the title reads "《Recite 1》".
     */
    private var mChapterIndex = 0
    /**
     * The footer inflated by showClassText. It is hidden while reciting and shown again with the
     * results.
     */
    private var mFooterView: View? = null
    /**
     * The sentences handed to the error popup together with the fetched error detail.
     */
    private var mSentenceList: List<TextBean> = emptyList()
    /**
     * Read only by initWebcocket. TYPE_INTERVAL sends skip=5 and anything else sends skip=0.
     */
    internal var mShowType = 1
    /**
     * True after goRecite and false after goSpell, so it tells which mode ran last.
     */
    internal var mIsRecite = true

    /**
     * Reset to 0 by showClassText, restored from the cache, and saved with every cache write.
     */
    private var tipTimes = 0 //点击提示次数
    /**
     * The latest error popup, kept so the sentenceErrorData observer can fill it when the detail
     * arrives.
     */
    private var mErrorPopup: ErrorInforDialog? = null

    internal val mReciteTextAdapter by lazy { ReciteEnglishAdapter() }
    /**
     * Both adapters are created on first use through the named initializers.
     */
    private val mRoleAdapter by lazy(ChooseReciteRoleAdapterInitializer)
    private val mSpellAdapter by lazy(SpellEnglishAdapterInitializer)

    /**
     * Built in initWebcocket and nulled by closeConnect. send, sendEnd and sendPause each check
     * for null and an open socket before writing.
     */
    private var client: WebSocketClient? = null

    /**
     * 录音功能
     */
    private var mRecordHelper: RecordHelper? = null
    /**
     * Opened by startRecord for the current recording and closed and nulled by pauseRecord.
     */
    private var pcmOutputStream: FileOutputStream? = null
    /**
     * Only one countdown runs at a time. Each STATE_READY cancels the previous job, and
     * stopPlayAuido cancels it too.
     */
    private var countdownJob: Job? = null
    /**
     * Kept as a field so startRecite can dismiss it when the recogniser rejects the text.
     */
    private var chooseShowTypeDialog: ChooseShowTypeDialog? = null

    /**
     * Together with moving, arms the one-shot scroll correction in scrollToCurrentText. Both start
     * true.
     */
    var readyMove = true
    var moving = true

    /**
     * Failed opens of the socket, counted across reconnects.
     */
    internal var openTimes = 0

    /**
     * Observers are registered once, so every later emission, for example a reloaded class detail
     * or a new share id, reruns the matching block.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The text is rendered first. The statistics and the cached result are requested
        // afterwards, so a restored cache overwrites the fresh all-paragraph list that
        // showClassText set.
        mViewModel.classDetailData.observe(this) { classDetail ->
            if (classDetail != null) {
                showClassText(classDetail)
                if (mIsShowErrorDetail) {
                    mViewModel.getReciteStatistics(mIsSys, mId)
                    mReciteCommonViewmodel.getReciteCache(mIsSys, mId)
                }
            }
        }

        // Statistics only mark the adapter's sentences. The counters are filled from
        // recordStatisticsData.
        mViewModel.reciteStatisticsData.observe(this) {
            mReciteTextAdapter.setStatistics(it)
        }
        // Fills the result panel from a stored record. The tip count shown is the local tipTimes,
        // not a server value.
        mViewModel.recordStatisticsData.observe(this) {
            mReciteTextAdapter.setStatistics(it)
            findViewById<TextView>(R.id.correctNumTv).text = "${it.record?.right_amount}句"
            findViewById<TextView>(R.id.errorNumTv).text = "${it.record?.wrong_amount}句"
            findViewById<TextView>(R.id.totalNumTv).text = "本内容共计${it.record?.sentence_total}句"
            findViewById<TextView>(R.id.tipsNumTv).text = "${tipTimes}次"
        }
        // An error detail is shown only if a popup was opened. It is paired with the sentence list
        // chosen when the sentence was tapped.
        mViewModel.sentenceErrorData.observe(this) {
            if (it != null) {
                mErrorPopup?.setList(mSentenceList, it)
            }
        }
        // Restores a cached result. The cache must carry selectedParagraphList, which is
        // force-unwrapped. The list is rebuilt from those paragraphs and shown in result state 3,
        // with the tips counted then.
        mReciteCommonViewmodel.reciteResultCache.observe(this) { cache ->
            if (cache != null) {
                selectedParagraphList.clear()
                selectedParagraphList.addAll(cache.selectedParagraphList!!)
                tipTimes = cache.tipTimes
                // mParagraph is recomputed so later audio, recogniser and socket requests use the
                // restored paragraphs rather than all of them.
                mParagraph = mViewModel.getParagraphParam(selectedParagraphList)
                mReciteTextAdapter.setList(
                    mViewModel.getParagraphList(mViewModel.classDetailData.value, selectedParagraphList)
                )
                mReciteTextAdapter.setReciteResult(cache.reciteResult)
                mReciteTextAdapter.reciteStatus = 3
                showReciteStatistics(cache.reciteResult)
            }
        }

        // Every cache write reports here, but the page closes only when the back-press path asked
        // for it.
        mReciteCommonViewmodel.setCacheSuccess.observe(this) {
            if (needStopToFinish) {
                finish()
            }
        }

        // The first arrival of audio data starts playback. Later taps reuse the stored data.
        mReciteCommonViewmodel.audioResponse.observe(this) {
            startPlayTextAudio()
        }

        // The share image is built in two stages. The recycler view is captured into
        // shareImg, sized to the bitmap, and then the whole share scroll view is captured.
        mReciteCommonViewmodel.shareIdResponse.observe(this) { shareIdResponse ->
            launch {
                val bitmap = RecyclerViewShotUtil.shot(findViewById(R.id.contentRecyclerView))
                val shareContentIv = findViewById<ImageView>(R.id.shareImg)
                val layoutParams = shareContentIv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = bitmap.width
                layoutParams.height = bitmap.height
                shareContentIv.layoutParams = layoutParams
                shareContentIv.setImageBitmap(bitmap)
                // The short pause lets the layout pass apply the new image size before the scroll
                // view is captured. Without it the capture can use the old size.
                delay(100)
                val screenShotBitmap =
                    ScreenshotUtils.shotScrollView(findViewById<NestedScrollView>(R.id.shareScrollview))
                // If the scroll view cannot be captured, no share dialog is shown.
                if (screenShotBitmap != null) {
                    //保存及分享图片
                    val shareDialog = ShareDialog(this@ReciteEnglishMainActivity)
                    shareDialog.shareImage(screenShotBitmap, shareIdResponse.record_id)
                    XPopup.Builder(this@ReciteEnglishMainActivity)
                        .asCustom(shareDialog)
                        .show()
                }
            }
        }

        // Fires when settings change elsewhere. The stored settings are reread and applied to the
        // background, the text size and any current player.
        ElegantBus.getDefault("settingChange").observe(this, object : ObserverWrapper<Any>() {
            override fun onChanged(value: Any?) {
                val settingEntity = CacheUtil.getSetting()
                findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(
                    Color.parseColor(settingEntity?.textBg)
                )
                mReciteTextAdapter.setTextSize(settingEntity?.textSize)
                // Missing settings or a missing speed fall back to normal speed, 1.0.
                val playbackParameters = PlaybackParameters(settingEntity?.audioSpeed ?: 1.0f)
                ExoPlayerHelper.mExoPlayer?.setPlaybackParameters(playbackParameters)
            }
        })
        // The cached custom sentences are loaded into the view model first. A value of true starts
        // voice recitation and anything else starts spelling. With no cached sentences nothing
        // happens. This path goes straight to goRecite, without startRecite's recogniser
        // preparation.
        ElegantBus.getDefault("finishTaokong").observe(this, object : ObserverWrapper<Any>() {
            override fun onChanged(value: Any?) {
                // 获取之前的句子
                val sentenceList = CacheUtil.getCustomTaokongInfo(mId, mIsSys, mLanguage)
                if (!sentenceList.isNullOrEmpty()) {
                    mViewModel.setCustomSentences(sentenceList)
                    if (value == true) {
                        goRecite()
                    } else {
                        goSpell()
                    }
                }
            }
        })
    }

    /**
     * Reads mIsSys and mId, so initParam must already have set them. Built-in texts (1) and custom
     * texts use different requests, and both results arrive in classDetailData.
     */
    override fun initData() {
        if (mIsSys == 1) {
            mViewModel.getClassDetail(mId)
        } else {
            mViewModel.getCustomClassDetail(mId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the screen on for the whole page, since recitation can run for a long time without
        // touch input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        //状态栏中text color 深色
        BarUtils.setStatusBarLightMode(this, true)
        // A fresh install has no settings yet: the defaults are stored first.
        val settingEntity = CacheUtil.getSetting() ?: SettingEntity().also { CacheUtil.setSetting(it) }
        findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(
            Color.parseColor(settingEntity.textBg)
        )
        mReciteTextAdapter.setTextSize(settingEntity.textSize)
        // Animations are off because every socket reply rebinds rows. The large view cache keeps
        // up to 1000 bound rows off screen, so scrolling back does not rebind them.
        val contentRecyclerView = findViewById<RecyclerView>(R.id.contentRecyclerView).apply {
            adapter = mReciteTextAdapter
            itemAnimator = null
            animation = null
            setHasFixedSize(true)
            setItemViewCacheSize(1000)
        }
        // Tapping a sentence opens the error dialog at once. The detail request fills it later
        // through the sentenceErrorData observer.
        mReciteTextAdapter.setOnReciteClickListener { paragraphIndex, sentenceIndex ->
            //查询错句详情
            mErrorPopup = ErrorInforDialog(contentRecyclerView.context)
            XPopup.Builder(contentRecyclerView.context)
                .hasShadowBg(false)
                .asCustom(mErrorPopup)
                .show()
            // The sentence list is taken before the request, so it is ready when the observer
            // pairs it with the result.
            mSentenceList = mViewModel.getNextSentences(sentenceIndex, paragraphIndex)
            mViewModel.getSentenceErrorDetail(mIsSys, mId, paragraphIndex, sentenceIndex)
        }
        // 角色
        findViewById<RecyclerView>(R.id.roleRecyclerView).apply {
            adapter = mRoleAdapter
            itemAnimator = null
            animation = null
        }
        // Role taps go through changeRole, which may ask to end an active recitation instead of
        // switching.
        mRoleAdapter.setOnItemClickListener { _, _, position ->
            changeRole(position)
        }
        findViewById<RecyclerView>(R.id.spellRecyclerView).apply {
            adapter = mSpellAdapter
            itemAnimator = null
            animation = null
        }
        // The tapped word is checked by the view model, and the returned list holds the next words
        // to offer. A null or empty list means the last sentence is done, so the result is shown;
        // otherwise the choices are replaced. The scroll follows the current paragraph either way.
        mSpellAdapter.setOnItemClickListener { _, _, position ->
            val textBean = mSpellAdapter.data[position]
            val nextWords = mViewModel.chooseSpellWord(textBean)
            mReciteTextAdapter.setReciteResult(mViewModel.reciteResult)
            if (nextWords.isNullOrEmpty()) {
                showSpellResult()
            } else {
                //展示下一句
                mSpellAdapter.setList(nextWords)
            }
            scrollToCurrentText()
        }

        // The step guide appears on the first visit only, because its flag is cleared right after
        // it is shown.
        if (CacheUtil.isShowReciteStep()) {
            XPopup.Builder(this)
                .asCustom(ReciteStepDialog(this))
                .show()
            CacheUtil.setShowReciteStep(false)
        }

        // The shorthand guide stays hidden once dismissed. The shorthandImg click clears this
        // flag.
        if (!CacheUtil.isShowShotHandTips()) {
            findViewById<ImageView>(R.id.shorthandImg).visibility = View.GONE
            findViewById<ImageView>(R.id.shothandTipsHandImg).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips1Tv).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips2Tv).visibility = View.GONE
            findViewById<View>(R.id.shothandLayout).visibility = View.GONE
        }

        // The fast-remember entry is only offered for built-in texts.
        if (mIsSys != 1) {
            //非课文不展示滑板速记
            findViewById<View>(R.id.fastRememberLayout).visibility = View.GONE
        }

        // The share button is hidden on channels where sharing is disabled.
        if (ChannelUtil.isShareDisabled()) {
            findViewById<MaterialButton>(R.id.shareReciteBtn).visibility = View.GONE
        }
        //权限判断
        initPermission()
        // The share QR image bypasses both memory and disk caches, so it is fetched fresh on every
        // open.
        Glide.with(this)
            .load("https://cdn.example/shop/%E5%88%86%E4%BA%AB%E5%88%B0%E5%BE%AE%E4%BF%A1%E5%BA%95%E9%83%A8%E4%BA%8C%E7%BB%B4%E7%A0%811108.png")
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(findViewById<ImageView>(R.id.shareQrCodeImg))
    }

    /**
     * A missing isSys reads as 0, which takes the custom-text path in initData.
     */
    override fun initParam() {
        mId = intent.getIntExtra("id", 0)
        mIsSys = intent.getIntExtra("isSys", 0)
        mIsShowErrorDetail = intent.getBooleanExtra("isShowErrorDetail", false)
    }

    /**
     * 初始化事件
     */
    override fun initEvent() {
        //返回
        findViewById<ImageButton>(R.id.backBtn).clickWithInterval {
            // Goes through onBackPressed so an active recitation or spelling asks for confirmation
            // first.
            onBackPressed()
        }

        //选择段落
        findViewById<LinearLayout>(R.id.chooseParagraphLayout).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "选择段落")
            // Any exception here, such as details that do not convert, just means the dialog does
            // not open.
            runCatching {
                stopPlayAuido()
                // The details go through a JSON round trip to get a List<List<String>>, with one
                // list of sentences per paragraph.
                val details: List<List<String>> = Gson().fromJson(
                    Gson().toJson(mViewModel.classDetailData.value?.data?.details),
                    StringListListTypeToken().type
                )
                val dialog = ChooseReciteParagraphDialog(
                    this@ReciteEnglishMainActivity,
                    details,
                    mLanguage,
                    selectedParagraphList
                )
                dialog.setOnSelectedListener(object : ChooseReciteParagraphDialog.OnSelectedListener {
                    override fun onSelected(selectedList: ArrayList<Int>) {
                        // A new selection replaces the list, rebuilds the rows for those
                        // paragraphs and resets the adapter to status 0, discarding any shown
                        // result.
                        selectedParagraphList = selectedList
                        mParagraph = mViewModel.getParagraphParam(selectedParagraphList)
                        mReciteTextAdapter.setList(
                            mViewModel.getParagraphList(mViewModel.classDetailData.value, selectedParagraphList)
                        )
                        mReciteTextAdapter.reciteStatus = 0
                        // The label and icon show whether a subset is selected; "all" shows the
                        // unselected state.
                        if (mParagraph == "all") {
                            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_unselected)
                            findViewById<TextView>(R.id.chooseParagraphTv).text = "选择段落"
                        } else {
                            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_selected)
                            findViewById<TextView>(R.id.chooseParagraphTv).text = "已选段落"
                        }
                    }
                })
                XPopup.Builder(this@ReciteEnglishMainActivity)
                    .asCustom(dialog)
                    .show()
            }
        }

        //播放课文
        findViewById<LinearLayout>(R.id.playClassAudioLayout).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "播放课文")
            // Only with the recite permission: the first tap fetches audio, and playback starts
            // from the audioResponse observer. Later taps toggle playback.
            launch {
                // No callback is passed. The first tap fetches the audio, and the audioResponse
                // observer starts playback.
                checkRecitePermission(this@ReciteEnglishMainActivity)
            }
        }

        //语音背诵
        findViewById<LinearLayout>(R.id.reciteVoiceLayout).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "语音背诵")
            // Any text audio is stopped before recitation so the two never run together.
            stopPlayAuido()
            // Only with the recite permission.
            launch {
                // The needRefresh event is posted only after startRecite has been called inside
                // the permission callback.
                checkRecitePermission(this@ReciteEnglishMainActivity) {
                    startRecite()
                    ElegantBus.getDefault("needRefresh").post(Any())
                }
            }
        }

        //填字背诵
        findViewById<LinearLayout>(R.id.reciteSpellLayout).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "填字背诵")
            stopPlayAuido()
            // Only with the recite permission.
            launch {
                // Spelling needs no recording, but it still goes through the same permission gate.
                checkRecitePermission(this@ReciteEnglishMainActivity) {
                    startSpell()
                    ElegantBus.getDefault("needRefresh").post(Any())
                }
            }
        }

        //结束背诵
        findViewById<ImageView>(R.id.micVoiceView).clickWithInterval {
            // The confirm dialog for ending voice recitation. Its buttons are handled by
            // CommonDialogListener.
            val dialog = CommonDialog(
                this@ReciteEnglishMainActivity,
                "确认结束背诵？",
                "",
                "结束背诵",
                "继续背诵"
            )
            // The end marker stops further data; the server's "client end" answer brings the result.
            dialog.setClickListener(CommonDialogListener(this@ReciteEnglishMainActivity))
            XPopup.Builder(this@ReciteEnglishMainActivity)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }

        //重背
        findViewById<MaterialButton>(R.id.reReciteBtn).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "重背")
            // Resets to the start state. The paragraph label goes back to all, the layouts switch,
            // and the text is rendered again from the stored detail (every paragraph, tips reset
            // to 0). The recording player is stopped.
            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_unselected)
            findViewById<TextView>(R.id.chooseParagraphTv).text = "选择段落"
            findViewById<View>(R.id.startReciteLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.recitingLayout).visibility = View.INVISIBLE
            findViewById<View>(R.id.reStartReciteLayout).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
            // Clearing this keeps a later classDetailData emission from reloading statistics and
            // the cached result.
            mIsShowErrorDetail = false
            showClassText(mViewModel.classDetailData.value)
            ExoPlayerHelper.stop()
        }

        //更多
        findViewById<ImageButton>(R.id.editBtn).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "更多")
            // The second argument tells the dialog whether the text is built-in.
            val dialog = OperateDialog(this@ReciteEnglishMainActivity, mIsSys == 1)
            dialog.setClickListener(OperateDialogListener(this@ReciteEnglishMainActivity))
            XPopup.Builder(this@ReciteEnglishMainActivity)
                .asCustom(dialog)
                .show()
        }

        //分享背诵结果
        findViewById<MaterialButton>(R.id.shareReciteBtn).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "分享背诵结果")
            launch {
                shareScreenshot(this@ReciteEnglishMainActivity)
            }
        }

        //客服文字
        findViewById<TextView>(R.id.feedbackTv).setOnClickListener {
            XPopup.Builder(this@ReciteEnglishMainActivity)
                .asCustom(CustomerDialog(this@ReciteEnglishMainActivity))
                .show()
        }

        //提示一下
        findViewById<TextView>(R.id.tipsTv).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "提示一下")
            // The tip is shown and counted even when getTip has nothing new, so the count is per
            // tap.
            mReciteTextAdapter.showTip(mViewModel.getTip())
            tipTimes++
        }

        //填字提示一下
        findViewById<TextView>(R.id.spellTipsTv).clickWithInterval {
            // 数据打点
            EventTracker.onEvent(pageName, "提示一下")
            // The spelling tip button shares the counter and the event name with the recitation
            // tip.
            mReciteTextAdapter.showTip(mViewModel.getTip())
            tipTimes++
        }

        //点击错误区域
        findViewById<ImageView>(R.id.clickErrorImg).clickWithInterval {
            EventTracker.onEvent(pageName, "点击错误句")
            // Dismissing the error-area hint clears its flag, so showReciteStatistics no longer
            // shows it.
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
            CacheUtil.setSHowReciteErrorTips(false)
        }

        //播放录音
        findViewById<ImageView>(R.id.startBtn).clickWithInterval {
            // Plays the user's recording, which prepareAudio prepared earlier. The listen-tip
            // setting is turned off and saved so the tip does not return.
            EventTracker.onEvent(pageName, "播放")
            findViewById<ImageView>(R.id.startBtn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.stopBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.play2Img).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.durationTv).visibility = View.VISIBLE
            //关闭试听录音提示
            val settingEntity = CacheUtil.getSetting()
            settingEntity?.isShowPlayRecordTips = false
            CacheUtil.setSetting(settingEntity)
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
            ExoPlayerHelper.start()
            launch {
                // The short wait gives the player time to start before isPlaying is checked. The
                // label is then refreshed once a second until playback stops: 65000 ms becomes 65
                // seconds, shown as "01:05".
                delay(100)
                while (ExoPlayerHelper.mExoPlayer?.isPlaying == true) {
                    val position = ExoPlayerHelper.mExoPlayer?.currentPosition ?: 0L
                    findViewById<TextView>(R.id.durationTv).text = DateUtils.formatElapsedTime(position / 1000)
                    delay(1000)
                }
            }
        }

        //暂停播放录音
        findViewById<ImageView>(R.id.stopBtn).clickWithInterval {
            // Pausing keeps the player's position, so the start button resumes from there.
            findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
            ExoPlayerHelper.pause()
        }

        //滑板速记
        findViewById<LinearLayout>(R.id.fastRememberLayout).clickWithInterval {
            //数据打点
            EventTracker.onEvent(pageName, "滑板速记")
            stopPlayAuido()
            // Opens the fast-remember page for the same text; text audio is stopped first.
            FastRememberActivity.actionStart(
                this@ReciteEnglishMainActivity,
                mId,
                mIsSys,
                mLanguage
            )
        }

        //关闭引导
        findViewById<ImageView>(R.id.shorthandImg).setOnClickListener {
            // Hides every part of the shorthand guide and stores that it was seen. The three
            // listeners below forward their taps here.
            findViewById<ImageView>(R.id.shorthandImg).visibility = View.GONE
            findViewById<ImageView>(R.id.shothandTipsHandImg).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips1Tv).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips2Tv).visibility = View.GONE
            findViewById<View>(R.id.shothandLayout).visibility = View.GONE
            CacheUtil.setShowShotHandTips(false)
        }
        findViewById<TextView>(R.id.shothandTips1Tv).setOnClickListener {
            findViewById<ImageView>(R.id.shorthandImg).performClick()
        }
        findViewById<TextView>(R.id.shothandTips2Tv).setOnClickListener {
            findViewById<ImageView>(R.id.shorthandImg).performClick()
        }
        findViewById<ImageView>(R.id.shothandTipsHandImg).setOnClickListener {
            findViewById<ImageView>(R.id.shorthandImg).performClick()
        }
    }

    /**
     * 切换到该角色
     *
     */
    fun changeRole(position: Int) {
        // Any text audio stops first. During voice recitation (status 1) the user must confirm
        // ending it, through CommonDialogListener. During spelling (status 5) confirming shows the
        // spelling result. Only in other states does the role change.
        stopPlayAuido()
        if (mReciteTextAdapter.reciteStatus == 1) {
            val dialog = CommonDialog(
                this,
                "切换其他角色需要结束当前背诵，是否结束背诵？",
                "",
                "结束背诵",
                "继续背诵"
            )
            dialog.setClickListener(CommonDialogListener(this))
            XPopup.Builder(this).asCustom(dialog).show()
        } else if (mReciteTextAdapter.reciteStatus == 5) {
            val dialog = CommonDialog(
                this,
                "切换其他角色需要结束当前背诵，是否结束背诵？",
                "",
                "结束背诵",
                "继续背诵"
            )
            dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                override fun onLeftBtnClick() {
                    showSpellResult()
                }

                override fun onRightBtnClick() {
                }
            })
            XPopup.Builder(this).asCustom(dialog).show()
        } else {
            // Position 0 stands for every role, "all". Other positions take the row's role. The
            // adapter redraws the paragraph list for that role and returns to status 0.
            mRoleAdapter.setSelectedPosition(position)
            if (position == 0) {
                mViewModel.currentRole = "all"
            } else {
                mViewModel.currentRole = mRoleAdapter.data[position].role
            }
            mReciteTextAdapter.setCurrentRole(mViewModel.currentRole)
            mReciteTextAdapter.setList(mViewModel.paragraphList)
            mReciteTextAdapter.reciteStatus = 0
        }
    }

    /**
     * 显示开始背诵
     *
     */
    internal fun showStartRecite() {
        // Switches from the start controls to the reciting controls and puts the animated mic
        // image on the stop button. Status 1 is set, which back presses and role switches check.
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.GONE
        val assetLoader = AssetStreamLoader(this, "mic_bg.png")
        val apngDrawable = APNGDrawable(assetLoader)
        findViewById<ImageView>(R.id.micVoiceView).setImageDrawable(apngDrawable)
        mReciteTextAdapter.reciteStatus = 1
        mFooterView?.visibility = View.INVISIBLE
    }

    /**
     * 填字结果
     *
     */
    @SuppressLint("SetTextI18n")
    fun showSpellResult() {
        // Ends spelling. Status 3 is set, the result layout shows, the recording player is hidden
        // and the counts are worked out: 10 sentences with 3 errors give 7 right.
        mReciteTextAdapter.reciteStatus = 3
        findViewById<View>(R.id.spellLayout).visibility = View.GONE
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.GONE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.INVISIBLE

        val sentenceTotal = mViewModel.getSpellSentenceTotal()
        val errorTotal = mViewModel.getSpellErrorTotal()
        val rightTotal = sentenceTotal - errorTotal
        findViewById<TextView>(R.id.correctNumTv).text = "${rightTotal}句"
        findViewById<TextView>(R.id.errorNumTv).text = "${errorTotal}句"
        findViewById<TextView>(R.id.totalNumTv).text = "本内容共计${sentenceTotal}句"
        findViewById<TextView>(R.id.tipsNumTv).text = "${tipTimes}次"
        // Runs after the counters are filled, because it copies their text onto the share page.
        loadScreenShotView()
        mViewModel.spellEndTime = System.currentTimeMillis()
        // The elapsed spelling time in whole seconds: 95400 ms gives 95.
        val duration = ((mViewModel.spellEndTime - mViewModel.spellStartTime) / 1000).toInt()
        mViewModel.uploadReciteRecord(
            mId,
            mIsSys,
            mLanguage,
            duration,
            rightTotal,
            errorTotal,
            2
        )

        //重置数据
        mViewModel.reciteResult?.sentence_total = sentenceTotal
        mViewModel.reciteResult?.right_total = rightTotal
        // The spelling totals are written into reciteResult first, so the cached result matches
        // the counters shown.
        mReciteCommonViewmodel.setReciteCache(
            mIsSys,
            mId,
            mViewModel.reciteResult,
            selectedParagraphList,
            tipTimes
        )
    }

    /**
     * 更新分享页的背诵数据
     *
     */
    @SuppressLint("SimpleDateFormat")
    fun loadScreenShotView() {
        // Stamps today's date on the share page and copies the current counter text. Callers must
        // fill the result counters first.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        findViewById<TextView>(R.id.timeTv).text = sdf.format(System.currentTimeMillis())
        findViewById<TextView>(R.id.share_totalNumTv).text =
            findViewById<TextView>(R.id.totalNumTv).text
        findViewById<TextView>(R.id.share_correctNumTv).text =
            findViewById<TextView>(R.id.correctNumTv).text
        findViewById<TextView>(R.id.share_errorNumTv).text =
            findViewById<TextView>(R.id.errorNumTv).text
        findViewById<TextView>(R.id.share_tipsNumTv).text =
            findViewById<TextView>(R.id.tipsNumTv).text
    }

    /**
     * 初始化权限
     *
     */
    private fun initPermission() {
        // Runs the request even when the permission is already granted, because the granted
        // callback is where the record helper is created and the recogniser model is loaded.
        fun requestPermission() {
            PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .onExplainRequestReason { _, _ -> }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "需要使用录音权限用来使用我们的产品，请在权限设置勾选页面,勾选录音",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        mRecordHelper = RecordHelper.getInstance()
                        mRecordHelper?.initRecordDir(Config.baseFolderName.toString())
                        // The recogniser's model, once, before the first recitation.
                        launch(Dispatchers.IO) {
                            EnglishVoice.loadModel(this@ReciteEnglishMainActivity)
                        }
                    }
                }
        }

        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            requestPermission()
        } else {
            // Without the permission, an explanation dialog comes first. Back and outside taps
            // cannot dismiss it, so the request runs only after the user agrees.
            val dialog = RequestPermissionDialog(this, RequestPermissionDialog.TYPE_MIC)
            dialog.setClickListener(object : RequestPermissionDialog.ClickListener {
                override fun onAgreeClick() {
                    requestPermission()
                }
            })
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * 开始背诵
     *
     */
    private fun startRecite() {
        // The show-type dialog opens first and the recogniser text is prepared while it is up. If
        // preparation fails the dialog is closed, so recitation cannot start. Without the
        // permission this only repeats the permission flow.
        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            launch {
                chooseShowTypeDialog = ChooseShowTypeDialog(
                    this@ReciteEnglishMainActivity,
                    mId,
                    mIsSys,
                    mLanguage
                )
                chooseShowTypeDialog?.setOnSelectedListener(ShowTypeSelectListener(this@ReciteEnglishMainActivity, true))
                XPopup.Builder(this@ReciteEnglishMainActivity)
                    .asCustom(chooseShowTypeDialog)
                    .show()
                showLoading("初始化..")
                // The text is built from the current paragraphs and role, so it matches the
                // paragraph or role parameters later sent in the socket URL.
                val textInfo = mViewModel.getTextInfo(mId, mIsSys, mParagraph, mViewModel.currentRole)
                Log.d("EnglsihVoice", "textInfo:${textInfo.text_json}")
                val prepareText = EnglishVoice.prepareText(textInfo.text_json)
                dismissLoading()
                if (!prepareText) {
                    "参数配置不正确！".toast()
                    chooseShowTypeDialog?.dismiss()
                    return@launch
                }
                LogUtils.d("prepare:$prepareText")
            }
        } else {
            initPermission()
        }
    }

    /**
     * 显示填字背诵
     *
     */
    private fun startSpell() {
        // Spelling needs no recogniser, so the dialog opens directly. The false argument marks the
        // spelling choice for the listener.
        chooseShowTypeDialog = ChooseShowTypeDialog(
            this,
            mId,
            mIsSys,
            mLanguage
        )
        chooseShowTypeDialog?.setOnSelectedListener(ShowTypeSelectListener(this, false))
        XPopup.Builder(this)
            .asCustom(chooseShowTypeDialog)
            .show()
    }

    /**
     * 开始语音背诵
     *
     */
    fun goRecite() {
        // Order matters. Results are cleared, recording starts, the socket is built and then
        // connected; startConnect needs the client that initWebcocket creates. Chunks recorded
        // before the socket opens are dropped by send.
        mIsRecite = true
        mReciteTextAdapter.setList(mViewModel.paragraphList)
        mCanSendData = true
        mReciteTextAdapter.clearReciteResult()
        startRecord()
        initWebcocket()
        startConnect()
    }

    /**
     * 开始填字背诵
     *
     */
    fun goSpell() {
        // initSpell must run before getSpellWords, because it sets up the spelling state and
        // reciteResult that the adapter shows. Status 5 marks spelling for back presses and role
        // switches.
        mIsRecite = false
        mReciteTextAdapter.clearReciteResult()
        mReciteTextAdapter.reciteStatus = 5
        mReciteTextAdapter.setList(mViewModel.paragraphList)
        mViewModel.initSpell()
        mSpellAdapter.setList(mViewModel.getSpellWords())
        mReciteTextAdapter.setReciteResult(mViewModel.reciteResult)
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.INVISIBLE
        findViewById<View>(R.id.startReciteLayout).visibility = View.INVISIBLE
        findViewById<View>(R.id.spellLayout).visibility = View.VISIBLE
        mViewModel.spellStartTime = System.currentTimeMillis()
    }

    /**
     * 停止录音
     *
     */
    internal fun pauseRecord() {
        // Any exception while stopping is swallowed, so the stream is nulled only if the earlier
        // steps succeed.
        runCatching {
            mRecordHelper?.stop()
            pcmOutputStream?.close()
            pcmOutputStream = null
            LogUtils.d("停止录音")
        }
    }

    internal fun closeConnect() {
        // The field is nulled even if close throws, so later send calls see no client.
        try {
            client?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            client = null
        }
    }

    /**
     * 开始连接
     *
     */
    internal fun startConnect() {
        // connectBlocking waits for the handshake, so it runs on the IO dispatcher. Failures are
        // swallowed here and surface through the client's onError and onClose.
        launch(Dispatchers.IO) {
            runCatching {
                client?.connectBlocking()
            }
        }
    }

    /**
     * 开始录音
     *
     */
    private fun startRecord() {
        // Old PCM and WAV files for this text are deleted, so the playback offered later is this
        // session's recording only.
        launch(Dispatchers.IO) {
            if (pcmFile.exists()) {
                pcmFile.delete()
            }
            if (wavFile.exists()) {
                wavFile.delete()
            }
            val outputStream = FileOutputStream(pcmFile)
            pcmOutputStream = outputStream
            // Each chunk goes to the recogniser (its text to the server) and to the PCM file.
            mRecordHelper?.setRecordStreamListener(RecordDataListener(this@ReciteEnglishMainActivity, outputStream))
            mRecordHelper?.start()
        }
    }

    /**
     * 转换录音并准备试听
     *
     */
    private fun prepareAudio() {
        // The PCM recording is converted to WAV and loaded into the player. When playback ends,
        // the controls are reset and the file prepared again, so it can be played again from the
        // start.
        PcmToWavConverter.convert(pcmFile.absolutePath, wavFile.absolutePath, false)
        ExoPlayerHelper.prepare(this, wavFile.absolutePath, object : ExoPlayerHelper.ExoPlayCallBack {
            override fun onPlayCallBack(state: Int) {
                // 播放结束后重置试听控件
                if (state == Player.STATE_ENDED) {
                    findViewById<TextView>(R.id.durationTv).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.play2Img).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
                    prepareAudio()
                }
            }
        })
    }

    /**
     * 播放课文音频
     *
     */
    internal fun startPlayTextAudio() {
        // Acts as a toggle: while the player is playing, a tap stops it instead of restarting.
        if (ExoPlayerHelper.mExoPlayer != null) {
            if (ExoPlayerHelper.mExoPlayer!!.isPlaying) {
                stopPlayAuido()
                return
            }
        }
        // Example: a built-in text with paragraphs 0 and 2 selected, three audio URLs and title
        // playback on gives the title URL, URL 0 and URL 2.
        val audioList = ArrayList<String>()
        val audioArr = mReciteCommonViewmodel.audioResponse.value?.audio_arr
        val titleAndAuthorUrl = mReciteCommonViewmodel.audioResponse.value?.title_and_author_url
        val playTitleAndAuthor = CacheUtil.getSetting()?.isPlayTitleAndAuthor
        if (!titleAndAuthorUrl.isNullOrEmpty() && playTitleAndAuthor == true) {
            audioList.add(titleAndAuthorUrl)
        }
        if (!audioArr.isNullOrEmpty()) {
            if (mIsSys == 1) {
                // 只播放已选段落
                audioArr.forEachIndexed { index, url ->
                    if (selectedParagraphList.contains(index)) {
                        audioList.add(url)
                    }
                }
            } else {
                audioList.addAll(audioArr)
            }
        } else {
            // With no audio URLs, the server's message is shown. A title clip alone can still
            // play.
            mReciteCommonViewmodel.audioResponse.value?.msg?.toast()
        }
        if (audioList.size > 0) {
            findViewById<LottieAnimationView>(R.id.playAudioImg).setAnimation("play.json")
            findViewById<LottieAnimationView>(R.id.playAudioImg).repeatCount = LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.playAudioImg).playAnimation()
            findViewById<TextView>(R.id.playAudioTv).text = "播放中"
            val speed = CacheUtil.getSetting()?.audioSpeed ?: 1.0f
            // Speed comes from the stored settings at start. Later changes arrive through the
            // settingChange observer.
            ExoPlayerHelper.start(this, audioList, object : ExoPlayerHelper.ExoPlayCallBack {
                override fun onPlayCallBack(state: Int) {
                    LogUtils.d(state)
                    // Once a clip is ready, the label counts down its remaining seconds.
                    if (state == Player.STATE_READY) {
                        countdownJob?.cancel()
                        countdownJob = launch { updatePlaybackCountdown(this@ReciteEnglishMainActivity) }
                    }
                    if (state == Player.STATE_ENDED) {
                        // At the end nothing is playing, so this call rebuilds the list and starts
                        // again. The text audio repeats until stopPlayAuido is called.
                        startPlayTextAudio()
                    }
                }
            }, speed = speed)
        }
    }

    /**
     * 停止播放课文音频
     *
     */
    fun stopPlayAuido() {
        // Also cancels the countdown and restores the idle icon and label, so every stop path
        // leaves the control in the same state.
        ExoPlayerHelper.stop()
        countdownJob?.cancel()
        findViewById<LottieAnimationView>(R.id.playAudioImg).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.playAudioImg).setImageResource(R.mipmap.audio_play)
        findViewById<TextView>(R.id.playAudioTv).text = "播放课文"
    }

    /**
     * 结束背诵
     *
     */
    fun stopRecite() {
        // Without the record permission this does nothing: the recording is not stopped and no
        // result is shown.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            pauseRecord()
            showReciteStatistics(mViewModel.reciteResult)
        }
    }

    /**
     * 结束背诵
     *  成绩展示
     */
    @SuppressLint("SetTextI18n")
    fun showReciteStatistics(reciteResultEntity: ReciteResultEntity?) {
        // Switches to the result state (status 3) and shows the footer. The listen tip appears
        // according to the stored setting.
        mReciteTextAdapter.reciteStatus = 3
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.GONE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.VISIBLE
        mFooterView?.visibility = View.VISIBLE
        val showPlayRecordTips = CacheUtil.getSetting()?.isShowPlayRecordTips
        if (showPlayRecordTips!!) {
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        }

        // The recording: prepareAudio below makes the WAV from it.
        if (pcmFile.exists()) {
            //录音
            findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        }

        // The error-area hint shows until the user dismisses it once.
        if (CacheUtil.isSHowReciteErrorTips()) {
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
        }

        //重置试听录音的控件
        findViewById<TextView>(R.id.durationTv).visibility = View.INVISIBLE
        // The recording controls are reset to their idle state before the recording is prepared
        // for playback.
        findViewById<ImageView>(R.id.play2Img).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
        prepareAudio()

        // A null result still leaves the result layout and the recording controls shown; only the
        // counters keep their old text.
        if (reciteResultEntity == null) {
            return
        }
        findViewById<TextView>(R.id.correctNumTv).text = "${reciteResultEntity.right_total}句"
        // Errors are the total minus the right ones: 12 sentences with 9 right give 3.
        findViewById<TextView>(R.id.errorNumTv).text =
            "${reciteResultEntity.sentence_total - reciteResultEntity.right_total}句"
        findViewById<TextView>(R.id.totalNumTv).text =
            "本内容共计${reciteResultEntity.sentence_total}句"
        findViewById<TextView>(R.id.tipsNumTv).text = "${tipTimes}次"
        //更新时间
        loadScreenShotView()
    }

    /**
     * 滚动到当前背诵的段落
     *
     */
    fun scrollToCurrentText() {
        // Finds the first row whose paragraph is the server's current paragraph, skipping rows of
        // itemType 2, and scrolls to it. Any exception cancels the scroll silently.
        runCatching {
            for ((index, paragraphBean) in mViewModel.paragraphList.withIndex()) {
                if (paragraphBean.currentParagraph != mViewModel.reciteResult?.current_paragraph ||
                    paragraphBean.itemType == 2
                ) {
                    continue
                }
                val contentRecyclerView = findViewById<RecyclerView>(R.id.contentRecyclerView)
                // Each call replaces the listener with one for the paragraph current now. It acts
                // once, when scrolling settles (state 0 is idle). It applies the same fine offset
                // after a coarse smoothScrollToPosition, then clears readyMove so later idle
                // states do nothing.
                contentRecyclerView.clearOnScrollListeners()
                contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        runCatching {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                moving = false
                            }
                            if (!moving && readyMove) {
                                // The row's position is measured again once scrolling has stopped,
                                // so the fine offset uses the settled layout.
                                val child = contentRecyclerView.layoutManager?.findViewByPosition(index + 1)
                                if (child != null) {
                                    val childOffset = if (paragraphBean.textList != null) {
                                        val ratio = mViewModel.reciteResult?.let {
                                            it.current_p_world_index.toDouble() / paragraphBean.textList?.size!!
                                        }
                                        (child.height * ratio!!).toInt()
                                    } else {
                                        child.height
                                    }
                                    // Example: top 800, bottom 1600, height 400 and the 3rd of 12
                                    // words give a ratio of 0.25. The offset is 800 − 800 + 100 +
                                    // dp2px(50), which brings the current word to 50 dp above the
                                    // middle.
                                    val offset = child.top - contentRecyclerView.bottom / 2 + childOffset +
                                            ConvertUtil.dp2px(50)
                                    Log.d(
                                        "ReciteMainActivity",
                                        ">>>>>>>>>>>>>>>>>>>>>offset:$offset,recyclerview  bottom:${contentRecyclerView.bottom},child top:${child.top},child height${child.height},child x :${child.y}"
                                    )
                                    contentRecyclerView.smoothScrollBy(0, offset)
                                }
                                // The correction runs only once for each coarse scroll.
                                moving = true
                                readyMove = false
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                // If the row is already laid out, the same offset is applied at once and the
                // listener stays idle, since readyMove is not set again.
                val child = contentRecyclerView.layoutManager?.findViewByPosition(index + 1)
                if (child != null) {
                    val childOffset = if (paragraphBean.textList != null) {
                        val ratio = mViewModel.reciteResult?.let {
                            it.current_p_world_index.toDouble() / paragraphBean.textList?.size!!
                        }
                        (child.height * ratio!!).toInt()
                    } else {
                        child.height
                    }
                    val offset = child.top - contentRecyclerView.bottom / 2 + childOffset + ConvertUtil.dp2px(50)
                    Log.d(
                        "ReciteMainActivity",
                        ">>>>>>>>>>>>>>>>>>>>>offset:$offset,recyclerview  bottom:${contentRecyclerView.bottom},child top:${child.top},child height${child.height},child x :${child.y}"
                    )
                    contentRecyclerView.smoothScrollBy(0, offset)
                } else {
                    Log.d("ReciteMainActivity", "滚动到指定position")
                    // If the row is off screen, the coarse scroll runs first. The two flags are
                    // armed so the listener refines the position when scrolling settles.
                    contentRecyclerView.smoothScrollToPosition(index + 1)
                    readyMove = true
                    moving = true
                }
                // Only the first matching row is used.
                break
            }
        }
    }

    /**
     * Rebuilds the page from a class detail. Every paragraph is selected, the adapter goes to
     * status 0, the tip count is reset, the role or paragraph controls are set, and the header,
     * footer and layout manager are replaced. A null detail changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun showClassText(classBeanResponse: EnglishClassDetailResponse?) {
        if (classBeanResponse == null) {
            return
        }
        // Role texts (tag 1) store details as a flat list of lines "Role: words", other texts as
        // paragraphs of sentences. Either way every index starts selected.
        val details: List<Any> = if (classBeanResponse.data.tag == 1) {
            //多角色阅读背诵
            Gson().fromJson(
                Gson().toJson(classBeanResponse.data.details),
                object : TypeToken<List<String>>() {}.type
            )
        } else {
            //普通背诵
            Gson().fromJson(
                Gson().toJson(classBeanResponse.data.details),
                StringListListTypeToken().type
            )
        }
        selectedParagraphList.clear()
        // Every index starts selected, one per paragraph or role line, so a new detail discards
        // any earlier selection.
        details.forEachIndexed { index, _ ->
            selectedParagraphList.add(index)
        }
        mParagraph = mViewModel.getParagraphParam(selectedParagraphList)

        mReciteTextAdapter.setList(mViewModel.getParagraphList(classBeanResponse, selectedParagraphList))
        mReciteTextAdapter.reciteStatus = 0
        mReciteTextAdapter.setContentTag(classBeanResponse.data.tag)
        tipTimes = 0

        findViewById<TextView>(R.id.sourceTv).text = classBeanResponse.data.source_from

        // Role texts (tag 1) show the role bar instead of the paragraph chooser. They start with
        // every role, at position 0.
        if (classBeanResponse.data.tag == 1) { //呈现角色列表
            mViewModel.currentRole = "all"
            mReciteTextAdapter.setCurrentRole(mViewModel.currentRole)

            findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.GONE
            mRoleAdapter.setList(mViewModel.getRoleList(classBeanResponse))
            if (mViewModel.currentRole == "all") {
                mRoleAdapter.setSelectedPosition(0)
            }
            findViewById<LinearLayout>(R.id.roleLayout).visibility = View.VISIBLE
        } else {
            // The paragraph chooser only appears when there is more than one paragraph.
            if (classBeanResponse.data.details.size <= 1) {
                findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(R.id.roleLayout).visibility = View.GONE
        }

        // Headers and footers are removed before new ones are added, so rendering again
        // (re-recite) does not stack them.
        mReciteTextAdapter.removeAllHeaderView()

        //------------设置header------------------
        val headerView = LayoutInflater.from(this).inflate(R.layout.recite_text_header, null)
        val titleTv = headerView.findViewById<TextView>(R.id.titleTv)
        val authorTv = headerView.findViewById<TextView>(R.id.authorTv)

        // Built-in texts with chapter ids show a chapter title, with the text title in the author
        // line. Other built-in texts show the subtitle, and custom texts show the title.
        if (mIsSys == 1) {
            if (mViewModel.classDetailData.value?.chapters_id != null) {
                if (mViewModel.classDetailData.value?.chapters_id?.size!! > 0) {
                    titleTv.text = "《Recite ${mChapterIndex + 1}》"
                    authorTv.text = classBeanResponse.data.title
                } else {
                    titleTv.text = classBeanResponse.data.subtitle
                }
            } else {
                titleTv.text = classBeanResponse.data.subtitle
            }
        } else {
            titleTv.text = classBeanResponse.data.title
        }
        // Role texts get no header, so row positions differ from other texts.
        if (classBeanResponse.data.tag != 1) {
            mReciteTextAdapter.addHeaderView(headerView)
        }
        mReciteTextAdapter.removeAllFooterView()

        //------------设置footer------------------
        mFooterView = LayoutInflater.from(this).inflate(R.layout.recite_text_footer_layout_v2, null)
        mReciteTextAdapter.addFooterView(mFooterView!!)
        // A new layout manager replaces any scroll state from the previous rendering.
        findViewById<RecyclerView>(R.id.contentRecyclerView).layoutManager = LinearLayoutManager(this)
    }

    /**
     * Builds a new client for this session without connecting; startConnect does that. The loading
     * dialog stays until a socket callback dismisses it.
     */
    private fun initWebcocket() {
        showLoading("请稍候...")
        // Failed opens are counted per session, so the count restarts with each new client.
        openTimes = 0
        // Spaces in the role are escaped for the URL: "Mr Green" becomes "Mr%20Green".
        val role = mViewModel.currentRole.replace(" ", "%20")
        val skip = if (mShowType == ChooseShowTypeDialog.TYPE_INTERVAL) {
            5
        } else {
            0
        }
        val wsUrl = StringBuilder()
        // Example for tag 2, id 12, a built-in text and all paragraphs:
        // base?chapter_id=12&is_sys=1&audio_format=pcm&skip=0&paragraph=all. A tag other than 1 or
        // 2 adds neither role nor paragraph.
        wsUrl.append("${Config.getWebSocketUrl()}?chapter_id=$mId&is_sys=$mIsSys&audio_format=pcm")
        wsUrl.append("&skip=$skip")
        val tag = mViewModel.classDetailData.value?.data?.tag
        if (tag == 1) {
            if (mTaskId.isEmpty()) {
                wsUrl.append("&role=$role")
            } else {
                wsUrl.append("&role=$role&task_id=$mTaskId")
            }
        } else if (tag == 2) {
            if (mTaskId.isEmpty()) {
                wsUrl.append("&paragraph=$mParagraph")
            } else {
                wsUrl.append("&paragraph=$mParagraph&task_id=$mTaskId")
            }
        }
        val uri = URI.create(wsUrl.toString())
        LogUtils.d(wsUrl.toString())
        // The task id is used for this one URL only, so a later fresh start does not resume the
        // old task.
        mTaskId = ""
        // Socket callbacks arrive off the main thread, so each posts its UI work to the main
        // thread.
        client = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                LogUtils.d("onOpen")
                launch(Dispatchers.Main) {
                    onWebsocketOpen(handshakedata, this@ReciteEnglishMainActivity)
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onMessage(message: String?) {
                LogUtils.d("onMessage")
                runOnUiThread {
                    try {
                        LogUtils.d(message?.decodeUnicode())
                        // Each reply replaces the whole result and redraws the marks. A reply that
                        // does not parse falls to the catch and is shown as a toast.
                        mViewModel.reciteResult = GsonUtils.fromJson(message, ReciteResultEntity::class.java)
                        mReciteTextAdapter.setReciteResult(mViewModel.reciteResult!!)
                        scrollToCurrentText()
                        // "client end" (the answer to sendEnd) and "end" are handled the same way.
                        // The socket is closed, recording stopped, the result shown and cached,
                        // and statistics reloaded.
                        when (mViewModel.reciteResult?.status) {
                            "client end" -> {
                                closeConnect()
                                stopRecite()
                                showReciteStatistics(mViewModel.reciteResult)
                                mReciteCommonViewmodel.setReciteCache(
                                    mIsSys,
                                    mId,
                                    mViewModel.reciteResult,
                                    selectedParagraphList,
                                    tipTimes
                                )
                                mViewModel.getReciteStatistics(mIsSys, mId)
                            }

                            "end" -> {
                                closeConnect()
                                stopRecite()
                                showReciteStatistics(mViewModel.reciteResult)
                                mReciteCommonViewmodel.setReciteCache(
                                    mIsSys,
                                    mId,
                                    mViewModel.reciteResult,
                                    selectedParagraphList,
                                    tipTimes
                                )
                                mViewModel.getReciteStatistics(mIsSys, mId)
                            }

                            //暂停背诵
                            "time out" -> {
                                // On "time out" the socket is closed and the user chooses.
                                // Continue starts a new session that resumes the server task
                                // through its task id. End stops recording, caches the result and
                                // ends the task on the server.
                                closeConnect()
                                val dialog = EndReciteDialog(this@ReciteEnglishMainActivity)
                                dialog.setClickListener(object : EndReciteDialog.OnClickListener {
                                    override fun onContinue() {
                                        // The task id must be present in the result, since it is
                                        // force-unwrapped into the next URL.
                                        mTaskId = mViewModel.reciteResult?.task_id!!
                                        goRecite()
                                    }

                                    override fun onEnd() {
                                        stopRecite()
                                        sendPause()
                                        mReciteCommonViewmodel.setReciteCache(
                                            mIsSys,
                                            mId,
                                            mViewModel.reciteResult,
                                            selectedParagraphList,
                                            tipTimes
                                        )
                                        mViewModel.endReciteTask(
                                            mIsSys,
                                            mId,
                                            mViewModel.reciteResult?.task_id!!
                                        )
                                    }
                                })
                                XPopup.Builder(this@ReciteEnglishMainActivity)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(dialog)
                                    .show()
                            }
                        }
                    } catch (e: Exception) {
                        // A reply that is not a result, for example a plain server message, is
                        // decoded and shown to the user.
                        ToastUtils.showLong(message?.decodeUnicode())
                    }
                }
            }

            // A close or error from either side stops recording and clears the loading dialog.
            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                LogUtils.d("onClose:code:$code,reason:$reason,remote:$remote")
                launch(Dispatchers.Main) {
                    dismissLoading()
                    handleSocketClose(this@ReciteEnglishMainActivity, code)
                }
            }

            override fun onError(ex: Exception?) {
                launch(Dispatchers.Main) {
                    dismissLoading()
                    onWebsocketError(this@ReciteEnglishMainActivity)
                }
            }

            // The default SSL parameter setup runs only on API 24 (N) and above. On older versions
            // nothing is set here.
            override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    super.onSetSSLParameters(sslParameters)
                }
            }
        }
        // Auth headers are added before connecting: the token as "JWT <token>" plus an identity
        // header, "stu" for 0 and "teacher" for 1. No token means no headers at all.
        val token = CacheUtil.getToken()
        if (!token.isNullOrEmpty()) {
            client?.addHeader("Authorization", "JWT $token")
            when (CacheUtil.getIdentity()) {
                0 -> client?.addHeader("free", "stu")
                1 -> client?.addHeader("free", "teacher")
            }
        }
    }

    /**
     * 发送数据
     *
     */
    internal fun send(result: String) {
        // Sends one recognised result with status 1 and the send time. It is dropped if sending is
        // disabled, there is no client or the socket is not open. Exceptions are swallowed so
        // recording goes on.
        runCatching {
            if (mCanSendData && client != null) {
                if (client?.isOpen!!) {
                    val entity = SendReciteWebsocketEntity()
                    entity.status = 1
                    entity.algo_res = result
                    entity.client_send_time = System.currentTimeMillis()
                    val data = GsonUtils.toJson(entity)
                    LogUtils.d("record", "发送数据$result")
                    client?.send(data)
                }
            }
        }
    }

    /**
     * 结束发送
     *
     */
    internal fun sendEnd() {
        // Sending is disabled first, so no late chunk follows the end marker (status 2). The flag
        // stays off even if the socket is already closed.
        runCatching {
            mCanSendData = false
            if (client != null) {
                if (client?.isOpen!!) {
                    val entity = SendReciteWebsocketEntity()
                    entity.status = 2
                    val data = GsonUtils.toJson(entity)
                    LogUtils.d("主动发送结束标识")
                    client?.send(data)
                }
            }
        }
    }

    /**
     * 暂停，等待模式
     *
     */
    private fun sendPause() {
        // A status 3 marker, sent only on an existing open socket.
        runCatching {
            if (client != null) {
                if (client?.isOpen!!) {
                    val entity = SendReciteWebsocketEntity()
                    entity.status = 3
                    val data = GsonUtils.toJson(entity)
                    LogUtils.d("发送暂停标识")
                    client?.send(data)
                }
            }
        }
    }

    /**
     * In voice recitation, confirming sends the end marker and stops recording. The page closes
     * later, when setCacheSuccess reports the cache write made on the server's "client end" reply.
     */
    override fun onBackPressed() {
        when (mReciteTextAdapter.reciteStatus) {
            1 -> {
                val dialog = CommonDialog(this, "确认结束背诵？", "", "结束背诵", "继续背诵")
                dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                    override fun onLeftBtnClick() {
                        needStopToFinish = true
                        sendEnd()
                        stopRecite()
                    }

                    override fun onRightBtnClick() {
                    }
                })
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show()
            }

            // In spelling, confirming only shows and caches the result. needStopToFinish stays
            // false, so the page stays open.
            5 -> {
                val dialog = CommonDialog(this, "确认结束背诵？", "", "结束背诵", "继续背诵")
                dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                    override fun onLeftBtnClick() {
                        showSpellResult()
                    }

                    override fun onRightBtnClick() {
                    }
                })
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show()
            }

            else -> finish()
        }
    }

    /**
     * Releases the recorder, socket and player before the activity is destroyed, so none of them
     * outlives the page.
     */
    override fun onDestroy() {
        mRecordHelper?.release()
        closeConnect()
        ExoPlayerHelper.stop()
        super.onDestroy()
    }
}
