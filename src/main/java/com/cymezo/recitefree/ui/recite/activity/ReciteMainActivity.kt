/*
 * Runs one recitation session for a single text, loaded by initData as a class text or a custom
 * text, in one of two modes. In voice mode, microphone audio is written to pcmFile and fed to the
 * on-device ChineseVoice recogniser. Recognised text goes over a WebSocket, and each server reply,
 * a ReciteResultEntity, drives the highlighting in reciteTextAdapter and the scrolling in
 * scrollToCurrentText. In fill-in mode, spellAdapter offers choices that the view model scores
 * locally, and showSpellResult uploads the record. Both modes end in the statistics panel, which
 * feeds the share image and replay of the recording through the shared ExoPlayerHelper player.
 * reciteTextAdapter.reciteStatus is the shared mode flag: 0 after loading, 1 while reciting, 3 on
 * results and 5 while filling in.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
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
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.material.button.MaterialButton
import com.cymezo.baselib.ext.clickWithInterval
import com.cymezo.baselib.ext.decodeUnicode
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.SendReciteWebsocketEntity
import com.cymezo.recitefree.model.bean.SettingEntity
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.home.dialog.RequestPermissionDialog
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.ui.recite.adapter.ReciteEnglishAdapter
import com.cymezo.recitefree.ui.recite.adapter.SpellAdapter
import com.cymezo.recitefree.ui.recite.dialog.ChooseReciteParagraphDialog
import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import com.cymezo.recitefree.ui.recite.dialog.EndReciteDialog
import com.cymezo.recitefree.ui.recite.dialog.ErrorInforDialog
import com.cymezo.recitefree.ui.recite.dialog.OperateDialog
import com.cymezo.recitefree.ui.recite.dialog.ReciteStepDialog
import com.cymezo.recitefree.ui.recite.dialog.VoiceLoading
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteChineseViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteCommonViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ChannelUtil
import com.cymezo.recitefree.util.ConvertUtil
import com.cymezo.recitefree.util.ShareUtil
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import com.cymezo.recitefree.util.recordUtil.PcmToWavConverter
import com.cymezo.recitefree.util.recordUtil.RecordHelper
import com.cymezo.recitefree.util.RecyclerViewShotUtil
import com.cymezo.recitefree.util.ScreenshotUtils
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.view.TitleView
import com.cymezo.voice.ChineseVoice
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.text.SimpleDateFormat
import javax.net.ssl.SSLParameters

class ReciteMainActivity : BaseActivity<ReciteChineseViewModel>() {

    /**
     * A second view model, resolved lazily on first access, that carries the text-audio, share-id
     * and cached-result replies observed in createObserver, and stores finished results through
     * setReciteCache.
     */
    val reciteCommonViewModel: ReciteCommonViewModel by ViewModelLazy(
        ReciteCommonViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        { defaultViewModelCreationExtras }
    )
    /**
     * Page label passed as the first argument of every EventTracker.onEvent call here.
     */
    private val pageName: String = "课文详情页"

    /**
     * Lazy, so chapterId and sysType are read on first access, which must come after initParam.
     * For chapter 12 of a class text (sysType 1, bookType 1) the name is "12-1-1.pcm", so every
     * recitation of the same text reuses one file, and startRecord deletes it first.
     */
    val pcmFile: File by lazy {
        File(
            Config.baseFolderName,
            "$chapterId-$sysType-$bookType.pcm"
        )
    }

    /**
     * Built by prepareAudio from pcmFile, under the same key, so "12-1-1.wav" sits beside
     * "12-1-1.pcm"; startRecord deletes it with the PCM.
     */
    val wavFile: File by lazy {
        File(
            Config.baseFolderName,
            "$chapterId-$sysType-$bookType.wav"
        )
    }
    /**
     * Fixed at 1 and passed everywhere a book type is needed: file names, dialogs, audio fetch,
     * custom fill lists and the upload.
     */
    val bookType = 1
    /**
     * Set from the "id" extra in initParam; it keys the text request, the socket URL, caches and
     * uploads.
     */
    var chapterId = 0
    /**
     * Built by viewModel.getParagraphString from selectedParagraphList; the value "all" selects
     * the unselected paragraph icon, marks the upload as whole-text, and is sent as the paragraph
     * parameter of the socket URL.
     */
    private var selectedParagraph: String = "all" //段落选择
    var sysType = 1
    /**
     * Empty except between a "time out" reply the user chose to continue and the next
     * initWebSocket, which appends it to the URL and clears it again.
     */
    private var taskId: String = ""  //指定taskId进行识别
    /**
     * Set true by goRecite and false by sendEnd; send drops recognised text while it is false, so
     * nothing follows the end marker.
     */
    private var canSendData = true //是否可以发送录音识别数据
    /**
     * 1-based paragraph numbers; showClassText fills it with every paragraph, and
     * startPlayTextAudio matches audio entries against it by 1-based position.
     */
    var selectedParagraphList: MutableList<Int> = ArrayList() //选中段落
    private var footerView: View? = null
    private var sentenceList: List<TextBean> = emptyList()
    /**
     * Hint taps in the current session; showClassText resets it to 0, the cache observer restores
     * it, and both result panels print it and cache it.
     */
    private var tipTimes = 0
    /**
     * Mode picked in ChooseShowTypeDialog: TYPE_CUSTOM loads the cached custom fill list,
     * TYPE_INTERVAL sends skip=5 in the socket URL, and other values go to viewModel.createSpell.
     */
    private var showType = 1
    /**
     * The dialog opened by the last sentence tap; the errorInfoData observer fills it once the
     * request started with it returns.
     */
    private var errorPopup: ErrorInforDialog? = null
    private val reciteTextAdapter: ReciteEnglishAdapter by lazy(ReciteTextAdapterInitializer)
    private val spellAdapter: SpellAdapter by lazy(SpellAdapterProvider)
    /**
     * A new client is built for each voice session by initWebSocket and set to null by
     * closeConnect; send, sendEnd and sendTips only write while it reports isOpen.
     */
    private var client: WebSocketClient? = null
    /**
     * Stays null until requestRecordPermission gets the record permission; every use is null-safe,
     * so without the permission start, stop and release do nothing.
     */
    private var recordHelper: RecordHelper? = null
    /** The recording's PCM file while recording; RecordFileWriter writes to it. */
    internal var pcmStream: FileOutputStream? = null
    /** Failed socket opens in a row; ReciteMainActivityOnOpen retries up to five. */
    internal var openCount = 0
    private var chooseShowTypeDialog: ChooseShowTypeDialog? = null
    /**
     * Set true by goRecite and false by goSpell.
     */
    var reciteMode = true // true 识别 false 填字
    /**
     * From the "reciteTaskId" extra; sent as recite_task_id in the socket URL and passed to
     * uploadRecord.
     */
    private var reciteTaskId = 0
    var voiceLoading: VoiceLoading? = null
    /**
     * With moving, drives the two-step scroll in scrollToCurrentText: a coarse
     * smoothScrollToPosition sets both flags true. The first idle state then clears moving and
     * runs one fine scroll, and clearing readyMove stops later idle states from repeating it.
     */
    var readyMove = true
    var moving = true

    override fun initParam() {
        // A missing "isSys" extra reads as 0, so initData then fetches custom text. A missing
        // "reciteTaskId" reads as 0, not the -1 default of actionStart.
        chapterId = intent.getIntExtra("id", 0)
        sysType = intent.getIntExtra("isSys", 0)
        reciteTaskId = intent.getIntExtra("reciteTaskId", 0)
    }

    /**
     * Starts the text request; the reply arrives through the classText observer, which passes it
     * to showClassText.
     */
    override fun initData() {
        if (sysType == 1) {
            viewModel.getClassText(chapterId)
        } else {
            viewModel.getCustomText(chapterId)
        }

    }

    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the display on for the whole page, so the device does not sleep during recording
        // or playback.
        this@ReciteMainActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarColor(this@ReciteMainActivity, ContextCompat.getColor(this@ReciteMainActivity, R.color.transparent))
        BarUtils.setStatusBarLightMode(this@ReciteMainActivity, true)
        // A fresh install has no settings yet: the defaults are stored first.
        val setting = CacheUtil.getSetting() ?: SettingEntity().also { CacheUtil.setSetting(it) }
        // Applies the stored background colour string; Color.parseColor throws on a value it
        // cannot parse.
        findViewById<ConstraintLayout>(R.id.contentLayout).setBackgroundColor(Color.parseColor(setting.textBg))
        reciteTextAdapter.setTextSize(setting.textSize)
        registerUiChange(reciteCommonViewModel)
        findViewById<RecyclerView>(R.id.contentRecyclerView).apply {
            adapter = reciteTextAdapter
            itemAnimator = null
            animation = null
            layoutManager = LinearLayoutManager(this@ReciteMainActivity)
            // The item views are kept: up to 1000 off-screen rows are cached by the RecyclerView
            // before being recycled.
            setHasFixedSize(true)
            setItemViewCacheSize(1000)
            // A sentence tap shows an empty ErrorInforDialog at once and then requests its
            // details. sentenceList and errorPopup are set before the reply, so the errorInfoData
            // observer can fill the dialog the user is looking at.
            reciteTextAdapter.setOnReciteClickListener { paragraphId, sentenceId ->

                errorPopup =
                    ErrorInforDialog(this.context)
                XPopup.Builder(this.context)
                    .hasShadowBg(false)
                    .asCustom(errorPopup)
                    .show()
                sentenceList = viewModel.getSentenceList(paragraphId, sentenceId, viewModel.paragraphList)
                viewModel.getErrorInfo(sysType, chapterId, sentenceId, paragraphId)
            }
        }
        findViewById<RecyclerView>(R.id.spellRecyclerView).apply {
            adapter = spellAdapter
            itemAnimator = null
            animation = null
        }

        // selectSpellItem applies the chosen item and returns the choices still open; a null or
        // empty list means every blank is filled, which ends the session with showSpellResult.
        // Otherwise the remaining choices replace the list.
        spellAdapter.setOnItemClickListener { _, _, position ->
            val clickedItem = spellAdapter.data[position]
            val filterData = viewModel.selectSpellItem(clickedItem)
            // The adapter is updated from viewModel.reciteResult, which selectSpellItem changes,
            // before the result check, so the last answer is also drawn.
            reciteTextAdapter.setReciteResult(viewModel.reciteResult)
            //判断是否全部填写完毕
            if (filterData.isNullOrEmpty()) {
                showSpellResult(true)
            } else {
                spellAdapter.setList(filterData)
            }
            scrollToCurrentText()
        }
        // Asks for the microphone on entry; recordHelper is only created once that request
        // succeeds.
        initPermission()

        // The step guide appears once per install: the flag is cleared right after it is shown.
        if (CacheUtil.isShowReciteStep()) {
            XPopup.Builder(this@ReciteMainActivity)
                .asCustom(ReciteStepDialog(this@ReciteMainActivity))
                .show()
            CacheUtil.setShowReciteStep(false)
        }

        // The shorthand guide views stay hidden once onHideClicked has stored false.
        if (!CacheUtil.isShowShotHandTips()) {
            findViewById<ImageView>(R.id.shorthandImg).visibility = View.GONE
            findViewById<ImageView>(R.id.shothandTipsHandImg).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips1Tv).visibility = View.GONE
            findViewById<TextView>(R.id.shothandTips2Tv).visibility = View.GONE
            findViewById<View>(R.id.shothandLayout).visibility = View.GONE
        }


        // The fast-remember entry is offered only for class texts (sysType 1).
        if (sysType != 1) {
            findViewById<View>(R.id.fastRememberLayout).visibility = View.GONE
        }

        if (ChannelUtil.isShareDisabled()) {
            findViewById<MaterialButton>(R.id.shareReciteBtn).visibility = View.GONE
        }


        //分享二维码
        Glide.with(this)
            .load("https://assets.example/shop/%E5%88%86%E4%BA%AB%E5%88%B0%E5%BE%AE%E4%BF%A1%E5%BA%95%E9%83%A8%E4%BA%8C%E7%BB%B4%E7%A0%811108.png")
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(findViewById<ImageView>(R.id.shareQrCodeImg))
    }

    override fun layoutId(): Int {
        return R.layout.activity_recitr_main_layout_new
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Null replies are ignored; a text replaces the list, header and footer through
        // showClassText.
        viewModel.classText.observe(this) { classTextBean ->
            if (classTextBean != null) {
                showClassText(classTextBean)
            }
        }

        viewModel.statisticsData.observe(this) {
            reciteTextAdapter.setStatistics(it)
        }

        // The per-record statistics also fill the result panel counts; the hint count comes from
        // the local tipTimes, not from the record.
        viewModel.recordStatisticsData.observe(this) {
            reciteTextAdapter.setStatistics(it)
            findViewById<TextView>(R.id.correctNumTv).text =
                it.record?.right_amount.toString() + "句"
            findViewById<TextView>(R.id.errorNumTv).text =
                it.record?.wrong_amount.toString() + "句"
            findViewById<TextView>(R.id.totalNumTv).text =
                "本内容共计" + it.record?.sentence_total.toString() + "句"
            findViewById<TextView>(R.id.tipsNumTv).text = "$tipTimes" + "次"
        }

        // Only the dialog from the latest sentence tap is filled, and only with the sentenceList
        // captured at that tap.
        viewModel.errorInfoData.observe(this) {
            if (it != null) {
                errorPopup?.setList(sentenceList, it)
            }
        }

        // Answer to getReciteCache, requested from the history menu. The saved paragraph selection
        // is restored, the list is rebuilt for it, the saved result and hint count are applied,
        // and showReciteStatistics switches to the result panel.
        reciteCommonViewModel.reciteResultCache.observe(this) { cache ->

            cache?.let {
                selectedParagraphList.clear()
                selectedParagraphList.addAll(it.selectedParagraphList!!)
                selectedParagraph = viewModel.getParagraphString(selectedParagraphList)
                reciteTextAdapter.setList(viewModel.buildTextList(viewModel.classText.value, selectedParagraphList))
                reciteTextAdapter.setReciteResult(it.reciteResult)
                tipTimes = it.tipTimes
                showReciteStatistics(it.reciteResult)
            }
        }

        reciteCommonViewModel.audioResponse.observe(this) {
            // The reply to a fetch started by the play button starts playback, unless the wait
            // dialog of an imported text was sent to the background.
            if (!reciteCommonViewModel.isVoiceLoadDialogSmallest) {
                startPlayTextAudio()
            }
        }

        // Builds the share picture: the text list is rendered to a bitmap, shareImg is sized to
        // exactly that bitmap, and the whole share scroll view is then captured and passed to
        // ShareDialog with the record id.
        reciteCommonViewModel.shareIdResponse.observe(this) { response ->
            launch {
                //获取截图
                val bitmap: Bitmap =
                    RecyclerViewShotUtil.shot(findViewById<RecyclerView>(R.id.contentRecyclerView))
                findViewById<ImageView>(R.id.shareImg).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.width = bitmap.width
                    lp.height = bitmap.height

                    // Assigning layoutParams back is what makes the view lay out again at the
                    // bitmap's size.
                    layoutParams = lp
                    setImageBitmap(bitmap)
                }
                // Suspends for 100 ms so the new size and image can be laid out before the scroll
                // view is captured.
                delay(100)
                ScreenshotUtils.shotScrollView(findViewById<NestedScrollView>(R.id.shareScrollview))
                    .let { shareBitmap ->
                        val shareDialog = ShareDialog(this@ReciteMainActivity)
                        shareDialog.shareImage(
                            shareBitmap,
                            response.record_id
                        )
                        XPopup.Builder(this@ReciteMainActivity)
                            .asCustom(shareDialog)
                            .show()
                    }
            }
        }

        // Any "settingChange" event reloads the stored settings and reapplies background, text
        // size and playback speed; a missing speed reads as 1f, normal speed.
        ElegantBus.getDefault("settingChange")
            .observe(this@ReciteMainActivity, object : ObserverWrapper<Any>() {
                override fun onChanged(value: Any?) {
                    val setting = CacheUtil.getSetting()
                    findViewById<ConstraintLayout>(R.id.contentLayout).setBackgroundColor(Color.parseColor(setting?.textBg))
                    reciteTextAdapter.setTextSize(setting?.textSize)
                    val playbackParameters = PlaybackParameters(setting?.audioSpeed ?: 1f)
                    ExoPlayerHelper.mExoPlayer?.setPlaybackParameters(playbackParameters)
                }
            })


        //训练数据完成
        ElegantBus.getDefault("finishTaokong", Boolean::class.java)
            .observe(this, object : ObserverWrapper<Boolean>() {
                // Runs when the custom fill list editor reports back. Nothing happens if no cached
                // list exists or it is empty. Otherwise the list is applied, and true starts voice
                // recitation while false or null starts fill-in mode.
                override fun onChanged(finished: Boolean?) {
                    //获取自定义列表
                    val spellList = CacheUtil.getCustomTaokongInfo(chapterId, sysType, bookType)

                    if (spellList != null && spellList.isNotEmpty()) {
                        viewModel.setCustomSpell(spellList)
                        if (finished == true) {
                            goRecite()
                        } else {
                            goSpell()
                        }
                    }
                }
            })
    }

    @SuppressLint("WrongConstant")
    override fun initEvent() {
        findViewById<TitleView>(R.id.titleView).apply {

            setBackBtnClickListener {
                onBackClicked()
            }

            //更多
            setRightBtnClickListener {
                onMoreClicked()
            }
        }

        //点击客服
        findViewById<TextView>(R.id.feedbackTv).setOnClickListener {
            onCustomerClicked()
        }

        // Works only once the text and its paragraphs are loaded. A new selection stops text
        // audio, rebuilds the list for the chosen paragraphs, returns the adapter to status 0 and
        // switches the label and icon between the all and the partial state.
        findViewById<LinearLayout>(R.id.chooseParagraphLayout).clickWithInterval {
            viewModel.classText.value?.let { article ->
                article.details?.let {
                    val dialog =
                        ChooseReciteParagraphDialog(
                            this,
                            it,
                            bookType,
                            selectedParagraphList
                        )
                    dialog.setOnSelectedListener { list ->
                        stopPlayAudio()
                        selectedParagraphList = list
                        selectedParagraph = viewModel.getParagraphString(selectedParagraphList)
                        reciteTextAdapter.setList(
                            viewModel.buildTextList(
                                viewModel.classText.value,
                                selectedParagraphList
                            )
                        )
                        reciteTextAdapter.reciteStatus = 0
                        if (selectedParagraph == "all") {
                            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_unselected)
                            findViewById<TextView>(R.id.chooseParagraphTv).text = "选择段落"
                        } else {
                            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_selected)
                            findViewById<TextView>(R.id.chooseParagraphTv).text = "已选段落"
                        }
                    }
                    XPopup.Builder(this).asCustom(dialog).show()
                }
            }
        }


        // The first tap only requests the audio, and playback starts in the audioResponse
        // observer. Later taps reuse the stored reply and toggle through startPlayTextAudio. For
        // imported texts the expected length is word count / 5 in integer division: 300 words give
        // 60 seconds, 4 words give 0.
        findViewById<LinearLayout>(R.id.playClassAudioLayout).clickWithInterval {
            if (reciteCommonViewModel.audioResponse.value == null) {
                if (sysType == 1) {
                    reciteCommonViewModel.getTextAudio(bookType, chapterId)
                } else {
                    val needSeconds = (viewModel.getWordCount() / 5)
                    reciteCommonViewModel.getTextAudioForImport(chapterId.toString(), needSeconds)
                }
            } else {
                startPlayTextAudio()
            }
        }

        //点击开始背诵
        findViewById<LinearLayout>(R.id.reciteVoiceLayout).clickWithInterval {
            // Text audio is stopped before the mode dialog, so only one sound source is active
            // once recording starts.
            EventTracker.onEvent(pageName, "语音背诵")
            stopPlayAudio()
            startRecite()
            // Posts an empty "needRefresh" event on the bus for whatever subscribes to it.
            ElegantBus.getDefault("needRefresh").post(Any())
        }

        //点击填字操作
        findViewById<LinearLayout>(R.id.reciteSpellLayout).clickWithInterval {
            EventTracker.onEvent(pageName, "填字背诵")
            stopPlayAudio()
            startSpell()
            ElegantBus.getDefault("needRefresh").post(Any())
        }


        //结束背诵
        findViewById<ImageView>(R.id.micVoiceView).clickWithInterval {
            // The same end-recitation confirmation as the back key during voice mode, with the
            // same listener class.
            val dialog = CommonDialog(
                this@ReciteMainActivity,
                "确认结束背诵？",
                "",
                "结束背诵",
                "继续背诵"
            )
            dialog.setClickListener(ReciteMainActivityEndReciteListener(this))
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(dialog).show()
        }

        //重新背诵
        findViewById<MaterialButton>(R.id.reReciteBtn).clickWithInterval {
            // Returns to the start state: paragraph label reset, start layout shown, result
            // layouts hidden, recording playback stopped. showClassText reselects all paragraphs
            // and resets tipTimes and the status to 0.
            EventTracker.onEvent(pageName, "重背")
            findViewById<ImageView>(R.id.chooseParagraphImg).setImageResource(R.mipmap.paragraph_unselected)
            findViewById<TextView>(R.id.chooseParagraphTv).text = "选择段落"
            findViewById<View>(R.id.startReciteLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.recitingLayout).visibility = View.INVISIBLE
            findViewById<View>(R.id.reStartReciteLayout).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
            showClassText(viewModel.classText.value)
            ExoPlayerHelper.stop()
        }

        //分享背诵结果
        findViewById<MaterialButton>(R.id.shareReciteBtn).clickWithInterval {
            EventTracker.onEvent(pageName, "分享背诵结果")
            // share is a suspending call, so it runs in a coroutine.
            launch {
                share()
            }
        }

        //提示一下
        findViewById<TextView>(R.id.tipsTv).clickWithInterval {
            // Voice mode: the hint is shown locally and also reported to the server with a status
            // 0 message.
            EventTracker.onEvent(pageName, "提示一下")
            reciteTextAdapter.showTip(viewModel.getTips())
            sendTips()
            tipTimes++
        }

        // Fill-in mode has no socket, so the hint is only shown and counted.
        findViewById<TextView>(R.id.spellTipsTv).clickWithInterval {
            EventTracker.onEvent(pageName, "提示一下")
            reciteTextAdapter.showTip(viewModel.getTips())
            tipTimes++
        }

        //关闭错误句提示
        findViewById<ImageView>(R.id.clickErrorImg).clickWithInterval {
            // Dismissal is stored, so showReciteStatistics keeps this hint hidden in later
            // sessions.
            EventTracker.onEvent(pageName, "点击错误句")
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
            CacheUtil.setSHowReciteErrorTips(false)
        }

        //点击播放录音
        findViewById<ImageView>(R.id.startBtn).clickWithInterval {
            // Replays the recording prepared by prepareAudio and permanently turns off the
            // play-record hint. The loop prints whole seconds (3500 ms shows "3s") while
            // durationTv is visible. Only the end callback in prepareAudio and
            // showReciteStatistics hide it, so a pause leaves the loop showing the paused
            // position.
            EventTracker.onEvent(pageName, "播放")
            findViewById<ImageView>(R.id.startBtn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.stopBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.play2Img).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.durationTv).visibility = View.VISIBLE
            val setting = CacheUtil.getSetting()
            setting?.isShowPlayRecordTips = false
            CacheUtil.setSetting(setting)
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
            ExoPlayerHelper.start()
            launch {
                // 播放期间刷新录音的播放进度
                val playingTv = findViewById<TextView>(R.id.durationTv)
                while (playingTv.visibility == View.VISIBLE) {
                    val position = ExoPlayerHelper.mExoPlayer?.currentPosition ?: 0L
                    playingTv.text = "${position / 1000}s"
                    delay(1000)
                }
            }
        }

        //点击暂停录音
        findViewById<ImageView>(R.id.stopBtn).clickWithInterval {
            // Pauses without rewinding, so the start button resumes from the same point.
            findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
            ExoPlayerHelper.pause()
        }

        //滑板速记
        findViewById<LinearLayout>(R.id.fastRememberLayout).clickWithInterval {
            // Text audio is stopped before the fast-remember page opens with the same text key.
            EventTracker.onEvent(pageName, "滑板速记")
            stopPlayAudio()
            FastRememberActivity.actionStart(this, chapterId, sysType, bookType)
        }

        // Hiding the guide is stored, so it stays hidden on later visits.
        findViewById<ImageView>(R.id.shorthandImg).setOnClickListener {
            onHideClicked()
        }
        // All three guide elements delegate to shorthandImg, so every tap goes through
        // onHideClicked.
        findViewById<TextView>(R.id.shothandTips1Tv).setOnClickListener {
            onGuideClicked()
        }
        findViewById<TextView>(R.id.shothandTips2Tv).setOnClickListener {
            onGuideClicked()
        }
        findViewById<ImageView>(R.id.shothandTipsHandImg).setOnClickListener {
            onGuideClicked()
        }
    }

    /**
     * 课文只有一段或居中显示时隐藏段落选择
     */
    private fun checkChooseParagraphPermission() {
        // The paragraph picker is hidden for centred texts and for texts with at most one
        // paragraph. If the text or its fields are still null, the !! throws inside runCatching
        // and visibility is left as it was.
        runCatching {
            if (viewModel.classText.value?.align_center!!) {
                findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.GONE
            } else {
                val details = viewModel.classText.value?.details!!
                if (details.size <= 1) {
                    findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.chooseParagraphLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 检查录音权限，未授权时先弹出说明
     */
    private fun initPermission() {
        // requestRecordPermission runs even when the permission is already granted, because its
        // callback is what creates recordHelper. Without the permission, an explanation dialog
        // that cannot be dismissed comes first, and only its agree button continues.
        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            requestRecordPermission()
        } else {
            val dialog = RequestPermissionDialog(this, RequestPermissionDialog.TYPE_MIC)
            dialog.setClickListener(object : RequestPermissionDialog.ClickListener {
                override fun onAgreeClick() {
                    requestRecordPermission()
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
     * 设置课文内容、标题与尾部布局
     */
    @SuppressLint("SetTextI18n")
    private fun showClassText(classTextBean: ClassTextBean?) {
        // Ignores null. For a text with paragraphs it reselects them all, so three paragraphs give
        // [1, 2, 3], and rebuilds the list with the text's alignment. It also resets the status
        // and hint count and shows the source line.
        if (classTextBean == null) {
            return
        }
        if (!classTextBean.details.isNullOrEmpty()) {
            checkChooseParagraphPermission()
            selectedParagraphList.clear()
            val details = viewModel.classText.value?.details!!
            var index = 0
            for (item in details) {
                index++
                selectedParagraphList.add(index)
            }
            selectedParagraph = viewModel.getParagraphString(selectedParagraphList)
            reciteTextAdapter.setAlignCenter(classTextBean.align_center)
            reciteTextAdapter.setList(viewModel.buildTextList(viewModel.classText.value, selectedParagraphList))
            reciteTextAdapter.reciteStatus = 0
            tipTimes = 0
            findViewById<TextView>(R.id.sourceFromTv).text = classTextBean.source_from.toString()
        }
        // The header is added only once per adapter, so its title and author come from the first
        // text shown on this page.
        if (!reciteTextAdapter.hasHeaderLayout()) {
            val headerView = LayoutInflater.from(this).inflate(R.layout.recite_text_header, null)
            val titleTv = headerView.findViewById<TextView>(R.id.titleTv)
            val authorTv = headerView.findViewById<TextView>(R.id.authorTv)
            titleTv.text = classTextBean.title
            if (classTextBean.dynasty?.trim().isNullOrEmpty()) {
                authorTv.text = classTextBean.author
            } else {
                authorTv.text = classTextBean.dynasty + "·" + classTextBean.author
            }
            reciteTextAdapter.addHeaderView(headerView)
        }
        // The footer is inflated anew on each call so footerView always refers to the attached
        // one; stopRecite and showStartRecite toggle its visibility.
        reciteTextAdapter.removeAllFooterView()
        footerView = LayoutInflater.from(this).inflate(
            R.layout.recite_text_footer_layout_v2,
            null
        )
        reciteTextAdapter.addFooterView(footerView!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 停止课文音频并恢复播放按钮
     */
    fun stopPlayAudio() {
        // ExoPlayerHelper holds one shared player, so this also stops a recording replay;
        // afterwards the play button shows its idle icon and label.
        ExoPlayerHelper.stop()
        findViewById<LottieAnimationView>(R.id.playAudioImg).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.playAudioImg).setImageResource(R.mipmap.audio_play)
        findViewById<TextView>(R.id.playAudioTv).text = "播放课文"
    }

    /**
     * 暂停识别录音
     */
    fun pauseRecord() {
        // The recorder is stopped before the stream is closed, so no write reaches a closed file.
        // The empty final chunk then flushes the recogniser, and any text it returns goes through
        // send, which still requires canSendData and an open socket. Any failure on this path is
        // ignored.
        try {
            recordHelper?.stop()
            LogUtils.d("停止录音")
            pcmStream?.close()
            pcmStream = null
            // The end of the audio: the recogniser gives what it still holds.
            if (ChineseVoice.addAudio(ByteArray(0), true) == 1) {
                ChineseVoice.runInference()?.let { send(it) }
            }
        } catch (t: Throwable) {
        }

    }

    /**
     * 结束背诵并展示统计结果
     */
    fun stopRecite() {
        // Does nothing without the record permission. Otherwise recording stops, the result panel
        // shows the current server result and the footer becomes visible again.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            pauseRecord()
            showReciteStatistics(viewModel.reciteResult)
            footerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides every guide element and stores that choice for later visits.
     */
    private fun onHideClicked() {
        findViewById<ImageView>(R.id.shorthandImg).visibility = View.GONE
        findViewById<ImageView>(R.id.shothandTipsHandImg).visibility = View.GONE
        findViewById<TextView>(R.id.shothandTips1Tv).visibility = View.GONE
        findViewById<TextView>(R.id.shothandTips2Tv).visibility = View.GONE
        findViewById<View>(R.id.shothandLayout).visibility = View.GONE
        CacheUtil.setShowShotHandTips(false)
    }

    private fun onGuideClicked() {
        findViewById<ImageView>(R.id.shorthandImg).performClick()
    }

    /**
     * 切换到语音背诵中的界面
     */
    fun showStartRecite() {
        // Switches to the reciting layout with the animated microphone image. Status 1 is what
        // onBackPressed and onHistory treat as reciting.
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.GONE
        val loader = AssetStreamLoader(this, "mic_bg.png")
        val drawable = APNGDrawable(loader)
        findViewById<ImageView>(R.id.micVoiceView).setImageDrawable(drawable)
        reciteTextAdapter.reciteStatus = 1
        footerView?.visibility = View.INVISIBLE
        // The socket is open: what is recognised from now on reaches the server.
        recordHelper?.start()
    }

    /**
     * 选择语音背诵模式
     */
    fun startRecite() {
        // Without the permission only the permission flow restarts. TYPE_CUSTOM applies the cached
        // custom fill list if one is stored; otherwise the spell data is kept as it was. Other
        // types build it with createSpell. goRecite then starts the session, and onCustom opens
        // the list editor instead.
        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            chooseShowTypeDialog = ChooseShowTypeDialog(
                this,
                chapterId,
                sysType,
                bookType
            )

            chooseShowTypeDialog?.setOnSelectedListener(object :
                ChooseShowTypeDialog.OnSelectedListener {
                override fun onSelected(type: Int) {
                    showType = type
                    if (showType == ChooseShowTypeDialog.TYPE_CUSTOM) {
                        val spellList =
                            CacheUtil.getCustomTaokongInfo(chapterId, sysType, bookType)
                        if (spellList != null && spellList.isNotEmpty()) {
                            viewModel.setCustomSpell(spellList)
                        }
                    } else {
                        viewModel.createSpell(
                            viewModel.paragraphList, showType
                        )
                    }
                    goRecite()
                }

                override fun onCustom() {
                    CustomTaokong.actionStart(
                        this@ReciteMainActivity,
                        chapterId,
                        sysType,
                        bookType,
                        selectedParagraphList,
                        true
                    )
                }
            })

            XPopup.Builder(this)
                .asCustom(chooseShowTypeDialog)
                .show()
        } else {
            initPermission()
        }
    }

    /**
     * 选择填字模式
     */
    private fun startSpell() {
        // Same mode dialog as startRecite but without a permission check, since fill-in mode does
        // not record; every choice ends in goSpell.
        chooseShowTypeDialog = ChooseShowTypeDialog(
            this,
            chapterId,
            sysType,
            bookType
        )

        chooseShowTypeDialog?.setOnSelectedListener(object :
            ChooseShowTypeDialog.OnSelectedListener {
            override fun onSelected(type: Int) {
                showType = type
                if (showType == ChooseShowTypeDialog.TYPE_CUSTOM) {
                    val spellList =
                        CacheUtil.getCustomTaokongInfo(chapterId, sysType, bookType)
                    if (spellList != null && spellList.isNotEmpty()) {
                        viewModel.setCustomSpell(spellList)
                    }
                } else {
                    viewModel.createSpell(
                        viewModel.paragraphList, type
                    )
                }
                goSpell()
            }

            override fun onCustom() {
                CustomTaokong.actionStart(
                    this@ReciteMainActivity,
                    chapterId,
                    sysType,
                    bookType,
                    selectedParagraphList,
                    false
                )
            }
        })

        XPopup.Builder(this)
            .asCustom(chooseShowTypeDialog)
            .show()
    }

    /**
     * 关闭连接
     */
    fun closeConnect() {
        // close errors are only printed; finally always drops the client, so the next session
        // builds a fresh one in initWebSocket.
        try {
            client?.apply {
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            client = null
        }
    }

    /**
     * 建立连接
     */
    fun startConnect() {
        // connectBlocking waits for the handshake, so it runs on the IO dispatcher. Failures are
        // swallowed here and reported by the client's own callbacks, and a null client does
        // nothing.
        launch(Dispatchers.IO) {
            runCatching {
                client?.connectBlocking()
            }
        }
    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        // Runs on the IO dispatcher, so it can finish after initWebSocket and startConnect have
        // returned. Old recordings are deleted so the replay and the pcmFile check in
        // showReciteStatistics cover only this session.
        launch(Dispatchers.IO) {
            // The recogniser is loaded once, before the first recitation.
            if (ChineseVoice.nativeChinese == null) {
                ChineseVoice.init(this@ReciteMainActivity)
            }
            if (pcmFile.exists()) {
                pcmFile.delete()
            }
            if (wavFile.exists()) {
                wavFile.delete()
            }
            // Raw audio goes to pcmFile for replay; what is recognised goes to the server. The
            // stream is closed by pauseRecord once the recorder has stopped.
            pcmStream = FileOutputStream(pcmFile)
            recordHelper?.setRecordStreamListener(RecordFileWriter(this@ReciteMainActivity))
        }
    }

    /**
     * 将录音转为wav并准备回放
     */
    private fun prepareAudio() {
        // Converts synchronously on the calling thread, then prepares the player on the WAV. When
        // playback ends, the controls go back to their idle state and prepareAudio runs again, so
        // the recording can be played from the start once more.
        PcmToWavConverter.convert(pcmFile.absolutePath, wavFile.absolutePath, false)
        ExoPlayerHelper.prepare(this, wavFile.absolutePath) { state ->
            if (state == Player.STATE_ENDED) {
                findViewById<TextView>(R.id.durationTv).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.play2Img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
                prepareAudio()
            }
        }
    }

    //region  播放课文
    @SuppressLint("WrongConstant")
    private fun startPlayTextAudio() {
        // Acts as a toggle: a tap while playing only stops.
        val player = ExoPlayerHelper.mExoPlayer
        if (player != null && player.isPlaying) {
            stopPlayAudio()
            return
        }
        // The playlist is the title-and-author clip when that setting is on, then the paragraph
        // clips. For class texts the clips are kept by 1-based position: four clips with
        // paragraphs [2, 4] selected keep the second and fourth. Imported texts play every clip,
        // and an empty clip list shows the server's message instead.
        val audioList: MutableList<String> = mutableListOf()
        val mediaArr: List<String>? = reciteCommonViewModel.audioResponse.value?.audio_arr
        val titleAudioUrl = reciteCommonViewModel.audioResponse.value?.title_and_author_url
        val isPlayTitleAndAuthor =
            CacheUtil.getSetting()?.isPlayTitleAndAuthor
        if (!titleAudioUrl.isNullOrEmpty() && isPlayTitleAndAuthor == true) {
            audioList.add(titleAudioUrl)
        }
        if (!mediaArr.isNullOrEmpty()) {
            if (sysType == 1) {
                var numCount = 0
                mediaArr.forEach {
                    numCount++
                    if (selectedParagraphList.contains(numCount)) {
                        audioList.add(it)
                    }
                }
            } else {
                audioList.addAll(mediaArr)
            }

        } else {

            reciteCommonViewModel.audioResponse.value?.msg?.let {
                toast(it)
            }
        }
        if (audioList.size > 0) {
            findViewById<LottieAnimationView>(R.id.playAudioImg).setAnimation("play.json")
            findViewById<LottieAnimationView>(R.id.playAudioImg).repeatCount = LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.playAudioImg).playAnimation()
            findViewById<TextView>(R.id.playAudioTv).text = "播放中"
            val speed = CacheUtil.getSetting()?.audioSpeed ?: 1f
            ExoPlayerHelper.start(
                this@ReciteMainActivity,
                audioList,
                {
                    LogUtils.d(it)
                    // On the end of the playlist this function runs again; the player is no longer
                    // playing, so the same list restarts and the text repeats until stopped.
                    if (it == Player.STATE_ENDED) {
                        startPlayTextAudio()
                    }
                    // Once playing, the time left is shown.
                    if (it == Player.STATE_READY) {
                        launch { pollPlayerCountdown() }
                    }
                },
                speed = speed
            )
        }
    }

    /**
     * 开始语音背诵
     */
    fun goRecite() {
        // Order matters. The list and flags are reset, startRecord opens the PCM file in the
        // background, initWebSocket builds the client with its URL and headers, and only then does
        // startConnect connect it. canSendData must be true again before recognised text can be
        // sent.
        reciteMode = true
        reciteTextAdapter.setList(viewModel.paragraphList)
        canSendData = true
        reciteTextAdapter.clearReciteResult()
        startRecord()
        initWebSocket()
        startConnect()
    }

    /**
     * 开始填字背诵
     */
    fun goSpell() {
        // Status 5 marks fill-in mode for onBackPressed and onHistory. initSpell must run before
        // getSpellData fills the choice list, and startTime is the base for the duration uploaded
        // by showSpellResult.
        reciteMode = false
        reciteTextAdapter.clearReciteResult()
        reciteTextAdapter.reciteStatus = 5
        reciteTextAdapter.setList(viewModel.paragraphList)
        viewModel.initSpell()
        spellAdapter.setList(viewModel.getSpellData())
        reciteTextAdapter.setReciteResult(viewModel.reciteResult)
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.INVISIBLE
        findViewById<View>(R.id.startReciteLayout).visibility = View.INVISIBLE
        findViewById<View>(R.id.spellLayout).visibility = View.VISIBLE
        viewModel.startTime = System.currentTimeMillis()
    }

    /**
     * 语音背诵结束后展示统计
     */
    @SuppressLint("SetTextI18n")
    fun showReciteStatistics(reciteResultEntity: ReciteResultEntity?) {
        // Status 3 is the result view. The replay panel is shown only if pcmFile exists, and
        // prepareAudio runs even when no result is passed. Errors are sentence_total minus
        // right_total, so 20 sentences with 17 right show 3 errors. showTipsStats copies the texts
        // into the share picture.
        reciteTextAdapter.reciteStatus = 3
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.GONE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.VISIBLE
        val setting = CacheUtil.getSetting()
        if (setting?.isShowPlayRecordTips!!) {
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        }
        // The recording: prepareAudio below makes the WAV from it.
        if (pcmFile.exists()) {
            findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        }
        if (CacheUtil.isSHowReciteErrorTips()) {
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.durationTv).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.play2Img).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.startBtn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.stopBtn).visibility = View.INVISIBLE
        prepareAudio()
        if (reciteResultEntity == null) {
            return
        }
        findViewById<TextView>(R.id.correctNumTv).text = "${reciteResultEntity.right_total}" + "句"
        findViewById<TextView>(R.id.errorNumTv).text =
            "${reciteResultEntity.sentence_total - reciteResultEntity.right_total}" + "句"
        findViewById<TextView>(R.id.totalNumTv).text =
            "本内容共计" + "${reciteResultEntity.sentence_total}" + "句"
        findViewById<TextView>(R.id.tipsNumTv).text = "$tipTimes" + "次"
        showTipsStats()
    }

    /**
     * 填字背诵结束后展示统计并上传
     */
    @SuppressLint("SetTextI18n")
    fun showSpellResult(isEnd: Boolean = false) {
        // Counts come from the view model: 12 sentences with 2 errors show 10 correct. Duration is
        // whole seconds, so a span of 95 500 ms uploads 95. The upload flags a whole-text session
        // when selectedParagraph is "all". The totals are written into reciteResult (skipped if it
        // is null) before caching, so a restored result shows these counts.
        reciteTextAdapter.reciteStatus = 3
        findViewById<View>(R.id.spellLayout).visibility = View.GONE
        findViewById<View>(R.id.startReciteLayout).visibility = View.GONE
        findViewById<View>(R.id.recitingLayout).visibility = View.GONE
        findViewById<View>(R.id.reStartReciteLayout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.clickErrorImg).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.playRecordTipsImg).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.playAudioLayout).visibility = View.INVISIBLE
        val sumCount = viewModel.getSentenceTotal()
        val errorCount = viewModel.getErrorCount()
        val correctCount = sumCount - errorCount
        findViewById<TextView>(R.id.correctNumTv).text = "$correctCount" + "句"
        findViewById<TextView>(R.id.errorNumTv).text = "$errorCount" + "句"
        findViewById<TextView>(R.id.totalNumTv).text = "本内容共计" + "$sumCount" + "句"
        findViewById<TextView>(R.id.tipsNumTv).text = "$tipTimes" + "次"
        showTipsStats()
        viewModel.endTime = System.currentTimeMillis()
        val duration = ((viewModel.endTime - viewModel.startTime) / 1000).toInt()
        viewModel.loadStatistics(sysType, chapterId)
        viewModel.uploadRecord(
            chapterId,
            sysType,
            bookType,
            duration,
            correctCount,
            errorCount,
            2,
            reciteTaskId,
            selectedParagraph == "all"
        )
        viewModel.reciteResult?.sentence_total = sumCount
        viewModel.reciteResult?.right_total = correctCount
        reciteCommonViewModel.setReciteCache(
            sysType,
            chapterId,
            viewModel.reciteResult,
            selectedParagraphList,
            tipTimes
        )
    }


    /**
     * 同步分享图中的日期与统计数据
     */
    @SuppressLint("SimpleDateFormat")
    fun showTipsStats() {
        // Uses the device's default time zone; the other values are copied from the result panel,
        // so callers must set those texts first, as both callers do.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        findViewById<TextView>(R.id.timeTv).text =
            dateFormat.format(System.currentTimeMillis())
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
     * 滚动到当前背诵的段落位置
     */
    fun scrollToCurrentText() {
        // Finds the paragraph the server reports as current; its row is index + 1 because the
        // header takes position 0. The fine scroll puts the row top at mid-screen, moved by the
        // part already recited plus 150 dp. With 30 of 60 words done on an 800 px row, the offset
        // is 400 px.
        runCatching {
            for ((index, paragraph) in viewModel.paragraphList.withIndex()) {
                val entity = viewModel.reciteResult
                if (entity == null || paragraph.currentParagraph != entity.current_paragraph) {
                    continue
                }
                val contentRecyclerView = findViewById<RecyclerView>(R.id.contentRecyclerView)
                // One listener at a time, for the paragraph current now.
                contentRecyclerView.clearOnScrollListeners()
                contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        runCatching {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                moving = false
                            }
                            if (!moving && readyMove) {
                                val itemView =
                                    contentRecyclerView.layoutManager?.findViewByPosition(index + 1)
                                if (itemView != null) {
                                    val result = viewModel.reciteResult
                                    var ratio: Double? = null
                                    if (result != null) {
                                        ratio = result.current_p_world_index.toDouble() / paragraph.textList?.size!!
                                    }
                                    val offset = (itemView.height * ratio!!).toInt()
                                    contentRecyclerView.smoothScrollBy(
                                        0,
                                        itemView.top - contentRecyclerView.bottom / 2 + offset + ConvertUtil.dp2px(150)
                                    )
                                }
                                moving = true
                                readyMove = false
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                val itemView = contentRecyclerView.layoutManager?.findViewByPosition(index + 1)
                if (itemView != null) {
                    val result = viewModel.reciteResult
                    var ratio: Double? = null
                    if (result != null) {
                        ratio = result.current_p_world_index.toDouble() / paragraph.textList?.size!!
                    }
                    val offset = (itemView.height * ratio!!).toInt()
                    contentRecyclerView.smoothScrollBy(
                        0,
                        itemView.top - contentRecyclerView.bottom / 2 + offset + ConvertUtil.dp2px(150)
                    )
                } else {
                    Log.d("ReciteMainActivity", "滚动到指定position")
                    // The row is not laid out yet, so this scrolls it into view first; the
                    // listener added above then does the fine scroll on the first idle state.
                    contentRecyclerView.smoothScrollToPosition(index + 1)
                    readyMove = true
                    moving = true
                }
                break
            }
        }
    }

    /**
     * 主动发送结束标识
     */
    fun sendEnd() {
        // Blocks further send calls and, if the socket is open, sends a status 2 message marking
        // the end of the audio.
        runCatching {
            canSendData = false
            if (client?.isOpen == true) {
                val data = SendReciteWebsocketEntity()
                data.status = 2
                val str = GsonUtils.toJson(data)
                LogUtils.d("主动发送结束标识")
                client?.send(str)
            }
        }
    }

    fun send(result: String) {
        runCatching {
            // A status 1 message carries the recognised text and the send time; it is dropped once
            // canSendData is false or while the socket is not open.
            if (canSendData && client?.isOpen == true) {
                val data = SendReciteWebsocketEntity()
                data.status = 1
                data.algo_res = result
                data.client_send_time = System.currentTimeMillis()
                val str = GsonUtils.toJson(data)
                LogUtils.d("record", "发送数据$result")
                client?.send(str)
            }
        }
    }

    /**
     * 发送提示标识
     */
    fun sendTips() {
        // Status 0 reports a hint; unlike send it is not gated by canSendData.
        runCatching {
            if (client?.isOpen == true) {
                val data = SendReciteWebsocketEntity()
                data.status = 0
                val str = GsonUtils.toJson(data)
                LogUtils.d("发送提醒标识")
                client?.send(str)
            }
        }
    }

    /**
     * 初始化Websocket
     */
    private fun initWebSocket() {
        showLoading("请稍候...")
        // Interval mode asks the server to skip with 5; every other mode sends 0.
        val skip = if (showType == ChooseShowTypeDialog.TYPE_INTERVAL) 5 else 0
        val url = if (taskId.isEmpty()) {
            // For example,
            // "?chapter_id=12&recite_task_id=0&is_sys=1&paragraph=all&skip=0&audio_format=pcm".
            // task_id is appended only when continuing.
            Config.baseWsUrl + "?chapter_id=" + chapterId + "&recite_task_id=" + reciteTaskId + "&is_sys=" + sysType + "&paragraph=" + selectedParagraph + "&skip=" + skip + "&audio_format=pcm"
        } else {
            Config.baseWsUrl + "?chapter_id=" + chapterId + "&recite_task_id=" + reciteTaskId + "&is_sys=" + sysType + "&paragraph=" + selectedParagraph + "&skip=" + skip + "&audio_format=pcm&task_id=" + taskId
        }

        val uri = URI.create(url)
        LogUtils.d(url)
        // A continued task id is used for exactly one connection.
        taskId = ""

        client = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                LogUtils.d("onOpen ：httpStatus>>>>" + handshakedata?.httpStatus)
                // Socket callbacks come on the library's own thread, so open, close and error are
                // handed to the main dispatcher before they touch views.
                launch(Dispatchers.Main) {
                    this@ReciteMainActivity.onOpen(handshakedata)
                }
            }

            override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                // The library's default SSL setup runs only on API 24 and above; on older versions
                // the parameters are left as given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    super.onSetSSLParameters(sslParameters)
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onMessage(message: String?) {
                LogUtils.d("onMessage")
                runOnUiThread {
                    try {
                        LogUtils.d(message?.decodeUnicode())
                        viewModel.reciteResult =
                            GsonUtils.fromJson(message, ReciteResultEntity::class.java)
                        reciteTextAdapter.setReciteResult(viewModel.reciteResult!!)
                        scrollToCurrentText()

                        when (viewModel.reciteResult?.status) {
                            "client end", "end" -> {
                                closeConnect()
                                stopRecite()
                                showReciteStatistics(viewModel.reciteResult)
                                reciteCommonViewModel.setReciteCache(
                                    sysType,
                                    chapterId,
                                    viewModel.reciteResult,
                                    selectedParagraphList,
                                    tipTimes
                                )
                                viewModel.loadStatistics(sysType, chapterId)
                            }
                            "time out" -> {
                                closeConnect()
                                val endReciteDialog = EndReciteDialog(this@ReciteMainActivity)
                                endReciteDialog.setClickListener(object :
                                    EndReciteDialog.OnClickListener {
                                    override fun onContinue() {
                                        taskId =
                                            viewModel.reciteResult
                                                ?.task_id!!
                                        goRecite()
                                    }

                                    override fun onEnd() {
                                        stopRecite()
                                        reciteCommonViewModel.setReciteCache(
                                            sysType,
                                            chapterId,
                                            viewModel.reciteResult,
                                            selectedParagraphList,
                                            tipTimes
                                        )
                                        viewModel.endTask(
                                            sysType,
                                            chapterId,
                                            viewModel.reciteResult?.task_id!!
                                        )
                                    }
                                })
                                XPopup.Builder(this@ReciteMainActivity)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(endReciteDialog)
                                    .show()
                            }
                        }
                    } catch (ex: Exception) {
                        ToastUtils.showLong(message?.decodeUnicode())
                    }
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                LogUtils.d("onClose:code:$code,reason:$reason,remote:$remote")
                launch(Dispatchers.Main) {
                    this@ReciteMainActivity.onClose(code)
                }

            }

            override fun onError(ex: Exception?) {
                launch(Dispatchers.Main) {
                    onSocketError()
                }
            }
        }

        //将Token拼接进行使用
        val token = CacheUtil.getToken()
        // Headers are added only with a stored token, before startConnect connects. Identity 0
        // adds "stu", 1 adds "teacher", and any other value adds no "free" header.
        if (!token.isNullOrEmpty()) {
            client?.addHeader("Authorization", "JWT $token")
            val identity = CacheUtil.getIdentity()
            if (identity == 0) {
                client?.addHeader("free", "stu")
            } else if (identity == 1) {
                client?.addHeader("free", "teacher")
            }
        }
    }

    private fun requestRecordPermission() {
        // The explain-reason step does nothing; a permanent denial shows the settings dialog. Only
        // when every requested permission is granted is the shared RecordHelper fetched and given
        // the app folder, and any other outcome leaves recordHelper null.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { _, _ ->
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要使用录音权限用来使用我们的产品，请在权限设置勾选页面,勾选录音",
                    "去设置",
                    "取消"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    recordHelper = RecordHelper.getInstance()
                    recordHelper?.initRecordDir(Config.baseFolderName.toString())
                }
            }
    }

    private fun onMoreClicked() {
        EventTracker.onEvent(pageName, "更多")
        stopPlayAudio()
        // The flag tells the dialog whether this is a class text. The sharing handlers use the
        // title, then main_title, then an empty string.
        val window = OperateDialog(this, sysType == 1)
        window.setClickListener(object : OperateDialog.OnClickListener {
            override fun onShareFriecdCircle() {
                val bean: ClassTextBean? = viewModel.classText.value
                val titleStr = bean?.title ?: bean?.main_title ?: ""

                ShareUtil.shareXiaoChengXu(
                    sysType,
                    chapterId,
                    titleStr,
                    RecyclerViewShotUtil.shot(findViewById<RecyclerView>(R.id.contentRecyclerView)),
                    bookType
                )
            }

            // A running session is ended first: voice mode stops recording and sends the end
            // marker, and fill-in mode is scored and uploaded. Then statistics and the cached
            // result are requested, and the cache observer shows them.
            override fun onHistory() {
                if (reciteTextAdapter.reciteStatus == 1) {//背诵中停止请求及录音
                    stopRecite()
                    sendEnd()
                }

                if (reciteTextAdapter.reciteStatus == 5) {
                    showSpellResult()
                }

                viewModel.loadStatistics(sysType, chapterId)
                reciteCommonViewModel.getReciteCache(sysType, chapterId)
            }

            override fun onShareWechat() {
                val bean: ClassTextBean? = viewModel.classText.value
                val titleStr = bean?.title ?: bean?.main_title ?: ""
                ShareUtil.shareReciteText(this@ReciteMainActivity, titleStr)
            }

            override fun onAddPlan() {}

            override fun onAudioTips() {}

        })
        XPopup.Builder(this)
            .asCustom(window)
            .show()
    }

    private fun onCustomerClicked() {
        stopPlayAudio()
        XPopup.Builder(this)
            .asCustom(CustomerDialog(this))
            .show()
    }

    private fun onBackClicked() {
        onBackPressed()
    }


    override fun onBackPressed() {
        // Status 1 and 5 ask for confirmation in a dialog the back key cannot close. In fill-in
        // mode the left button scores and uploads the session and the right one keeps filling in.
        // Any other status leaves the page at once.
        if (reciteTextAdapter.reciteStatus == 1) {//背诵中停止请求及录音
            val dialog = CommonDialog(
                this@ReciteMainActivity,
                "确认结束背诵？",
                "",
                "结束背诵",
                "继续背诵"
            )
            dialog.setClickListener(ReciteMainActivityEndReciteListener(this))

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()

        } else if (reciteTextAdapter.reciteStatus == 5) {
            val dialog = CommonDialog(
                this@ReciteMainActivity,
                "确认结束背诵？",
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

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Recorder, socket and player are released before the base class finishes tearing down.
        recordHelper?.release()
        closeConnect()
        ExoPlayerHelper.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * The extra keys match those read in initParam; without a task id -1 is sent.
         */
        fun actionStart(context: Context, chapterId: Int, sysType: Int, reciteTaskId: Int = -1) {
            context.startActivity(
                Intent(context, ReciteMainActivity::class.java)
                    .putExtra("id", chapterId)
                    .putExtra("isSys", sysType)
                    .putExtra("reciteTaskId", reciteTaskId)
            )
        }
    }
}
