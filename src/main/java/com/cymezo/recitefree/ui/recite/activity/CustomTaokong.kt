/*
 * Lets the user choose which words of a lesson text get hidden for recitation, then saves that
 * choice. initParam reads the intent extras, and initData uses them to load a Chinese or English,
 * system or custom text. When the text arrives, the observers in createObserver call showClass.
 * showClass flattens the paragraphs into one list for the adapter and restores any earlier choice
 * from CacheUtil. A tap toggles one item and a long press starts a drag over several; both change
 * the adapter's selected indexes, which the finish button turns into saved words.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cody.bus.ElegantBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.ParagraphBean
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.recite.adapter.TaokongTextAdapter
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteChineseViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteCommonViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteEnglishViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.dragselect.DragSelectionProcessor
import com.cymezo.recitefree.util.dragselect.DragSelectionTouchListener
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup
import java.io.Serializable

/**
 * Works with BaseViewModel as its own type; the screen's data comes from the three view models
 * declared below.
 */
class CustomTaokong: BaseActivity<BaseViewModel>() {

    /**
     * Text id from the intent; together with mIsSys and mLanguage it forms the key for the cached
     * selection.
     */
    private var mId: Int = 0
    /**
     * Handed unchanged to the view model call that builds the paragraph list in showClass.
     */
    private var mSelectedParagraphList: List<Int>? = null
    /**
     * Built from this activity's own ViewModelStore and default factory, so it lives as long as
     * the activity, like the two viewModels() delegates below.
     */
    val mReciteCommonViewmodel by ViewModelLazy(
        ReciteCommonViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        { defaultViewModelCreationExtras }
    )
    /**
     * 1 means Chinese; any other value takes the English path in initData and showClass.
     */
    private var mLanguage: Int = 1
    /**
     * 1 means a system text, anything else a custom one; the field starts at 1 but initParam falls
     * back to 0 when the extra is missing.
     */
    private var mIsSys: Int = 1
    private var mTextList = mutableListOf<TextBean>()
    /**
     * Posted on the finishTaokong bus when the user confirms; otherwise this screen only carries
     * it.
     */
    private var mGoRecite=true

    val mReciteChineseViewModel by viewModels <ReciteChineseViewModel>()
    val mReciteEnglishViewModel by viewModels <ReciteEnglishViewModel>()

    /**
     * Holds the flat word list and the selected indexes that the tap, drag and finish handlers all
     * read.
     */
    private val mAdapter by lazy {
        TaokongTextAdapter()
    }

    companion object {
        fun actionStart(
            context: Context,
            id: Int,
            isSys: Int,
            language: Int,
            selectedParagraphList: List<Int>?=null,
            goRecite:Boolean
        ) {
            val intent = Intent(context, CustomTaokong::class.java).apply {
                putExtra("id", id)
                putExtra("isSys", isSys)
                putExtra("language", language)
                putExtra("goRecite",goRecite)
                // Intent has no extra for List<Int>, so the list goes as a Serializable; initParam
                // casts it back without a check, and a null list stays null.
                putExtra("selectedParagraphList", selectedParagraphList  as Serializable?)
            }
            context.startActivity(intent)
        }
    }


    override fun initParam() {
        mId = intent.getIntExtra("id", 0)
        // Default here is 0, so a missing extra loads a custom text.
        mIsSys = intent.getIntExtra("isSys", 0)
        mLanguage = intent.getIntExtra("language", 1)
        mGoRecite = intent.getBooleanExtra("goRecite", true)
        mSelectedParagraphList = intent.getSerializableExtra("selectedParagraphList") as List<Int>?

    }

    /**
     * Only starts the load; the result arrives through the LiveData observed in createObserver,
     * which then calls showClass.
     */
    override fun initData() {

        if(mLanguage==1){
            if(mIsSys==1){
                mReciteChineseViewModel.getClassText(mId)
            }else{
                mReciteChineseViewModel.getCustomText(mId)
            }

        }else{
            if(mIsSys==1){
                mReciteEnglishViewModel.getClassDetail(mId)
            }else{
                mReciteEnglishViewModel.getCustomClassDetail(mId)
            }


        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        registerUiChange(mReciteCommonViewmodel)
        registerUiChange(mReciteChineseViewModel)
        registerUiChange(mReciteEnglishViewModel)

       findViewById<ImageView>(R.id.ivBack).setOnClickListener {
           this.finish()
       }

        // The tips panel stays visible until it is tapped once; the tap stores false, so later
        // openings keep it hidden.
        var llTips=findViewById<ViewGroup>(R.id.clTips)

        if(CacheUtil.isShowTaokongTips()){
            llTips?.visibility= View.VISIBLE
        }else{
            llTips?.visibility= View.GONE
        }

        llTips?.setOnClickListener{
            CacheUtil.setShowTaokongTips(false)
            findViewById<ConstraintLayout>(R.id.clTips).visibility=View.GONE
        }


        // Bridges the drag processor to the adapter, so the adapter's selected indexes are the one
        // place where selection state lives.
        val selectionHandler: DragSelectionProcessor.SelectionHandler =
            object : DragSelectionProcessor.SelectionHandler {
                override fun isSelected(index: Int): Boolean {
                    return mAdapter.getSelectedIndexes().contains(index)
                }

                override fun updateSelection(
                    start: Int,
                    end: Int,
                    isSelected: Boolean,
                    calledFromOnStart: Boolean
                ) {
                    LogUtils.d("updateSelection  ,start:" + start + "  end:" + end+",isSelected:"+isSelected)
                    // Marks the range from start to end as selected or cleared, with a short
                    // vibration on each update.
                    mAdapter.updateSelection(start, end, isSelected)
                    VibrateUtils.vibrate(100L)
                }

                override fun getSelection(): List<Int> {
                        return  mAdapter.getSelectedIndexes()
                    }

            }



        // The listener below tells the adapter where a drag starts and where it ends.
        var dragSelectionProcessor = DragSelectionProcessor(selectionHandler).setMode(DragSelectionProcessor.Mode.FirstItemDependent)
        dragSelectionProcessor.setListener(object:DragSelectionProcessor.SelectionListener{
            override fun onSelectionFinished(end: Int) {
                LogUtils.d("onSelectionFinished    end:" + end)
                mAdapter.onSelectionFinished(end)
            }

            override fun onSelectionStarted(start: Int, isSelected: Boolean) {
                LogUtils.d("onSelectionStarted    end:" + start)
                mAdapter.onSelectionStarted(start)
            }
        })
        val dragSelectListener = DragSelectionTouchListener()
            .setSelectionProcessor(dragSelectionProcessor)
            .setHotspotHeight(16)
            .setHotspotOffsetTop(0)
            .setHotspotOffsetBottom(0)
            .setHotspotEnabled(true)
            .setAutoScrollEnabled(true)
            .setDragEnabled(true)
        val recyclerView=findViewById<RecyclerView>(R.id.rvText)

        recyclerView.adapter = mAdapter
        // Drag selection is started from the long-click handler below, which passes the pressed
        // position to startDragSelection on this listener.
        recyclerView.addOnItemTouchListener(dragSelectListener)

        mAdapter.setOnItemClickListener { _, view, position ->
            VibrateUtils.vibrate(100L)
            // A tap flips a single item and does not go through the drag processor.
            mAdapter.toggleItem(position)
        }

        mAdapter.setOnItemLongClickListener { _, view, position ->
            dragSelectListener.startDragSelection(position)
            false
        }

        // Only non-symbol items count: selected indexes 3, 4 and 5, with 4 a mark in
        // Config.allSymbal, save just items 3 and 5; if nothing remains, a toast is shown and
        // nothing is saved.
        findViewById<TextView>(R.id.tvFinish).setOnClickListener{

            var selectedIndexes=mAdapter.getSelectedIndexes()
            var selectedList = mutableListOf<TextBean>()
            mAdapter.getTextList().forEachIndexed { index, textBean ->

                if(selectedIndexes.contains(index)){
                    if(textBean.element !in  Config.allSymbal) {
                        selectedList.add(textBean)
                    }
                }

            }
            if(selectedList.size==0){
                toast("你还没有选择掏空文字哦，请选择后再点击完成！")
                return@setOnClickListener
            }

            // Nothing is stored until the right button is pressed; the left button handler does
            // nothing.
            val confirmDialog = CommonDialog(
                this,
                "设置完成，现在去背诵吗？",
                leftMsg = "取消",
                rightMsg = "去背诵"
            )

            confirmDialog.setClickListener(object : CommonDialog.CustomDialogListener {
                override fun onLeftBtnClick() {

                }

                override fun onRightBtnClick() {
                    // Saves under id, isSys and language, the same key showClass reads back, then
                    // posts mGoRecite and closes this screen.
                    CacheUtil.setCustomTaokongInfo(mId,mIsSys,mLanguage,selectedList )
                    ElegantBus.getDefault("finishTaokong").post(mGoRecite)
                    this@CustomTaokong.finish()
                }

            })

            XPopup.Builder(this).asCustom(confirmDialog).show()
        }

    }

    override fun layoutId()= R.layout.activity_custom_taokong

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each observer calls showClass with the loaded response and ignores a null value; initData
     * fills only the LiveData for the current language.
     */
    override fun createObserver() {

        //章节详情

        //中文
        mReciteChineseViewModel.classText.observe(this) { classTextResponse ->

            classTextResponse?.apply {
                showClass()
            }
        }
        //英文
        mReciteEnglishViewModel.classDetailData.observe(this) { englishClassResponse ->
            englishClassResponse?.apply {
                showClass()
            }

        }

    }

    /**
     * Rebuilds the adapter from the view model's current value inside runCatching. If align_center
     * is null, the !! throws, the message is logged, and on the Chinese path the adapter keeps its
     * old list.
     */
    fun showClass() {
        runCatching {
            var paragraphs:List<ParagraphBean>?=null
            if (mLanguage==1) {

                mAdapter.setAlignCenter(mReciteChineseViewModel.classText.value?.align_center!!)
                paragraphs = mReciteChineseViewModel.buildTextList(mReciteChineseViewModel.classText.value, mSelectedParagraphList)
            }else{
                paragraphs = mReciteEnglishViewModel.getParagraphList(mReciteEnglishViewModel.classDetailData.value, mSelectedParagraphList)
            }

            // Shown anew each time, e.g. when a turned screen gets the kept text and then the text
            // asked again.
            mTextList.clear()
            // Paragraphs with a null textList are skipped; the order of words across paragraphs
            // gives the adapter indexes.
            paragraphs?.let { paragraphList ->
                for (paragraph in paragraphList) {
                    paragraph.textList?.let { textList ->
                        for (item in textList) {
                            mTextList.add(item)
                        }
                    }
                }
            }

            mAdapter.setTextList(mTextList)

            // 根据缓存的挖空文字恢复选中位置
            var cacheList=CacheUtil.getCustomTaokongInfo(mId,mIsSys,mLanguage)
            if(!cacheList.isNullOrEmpty()){
                var tempList = mutableListOf<Int>()
                // Matches each cached word by itemType, currentParagraph and currentWorld, not by
                // index. For example, a cached word with paragraph 2, word 5 that now sits at
                // index 17 selects index 17. Every matching index is added, so equal entries in
                // the list are all selected.
                for (cacheData in cacheList) {

                    mTextList.forEachIndexed { index, textBean ->
                        if(cacheData.itemType==textBean.itemType&&cacheData.currentParagraph==textBean.currentParagraph&&cacheData.currentWorld==textBean.currentWorld){
                            tempList.add(index)
                        }
                    }


                }

                mAdapter.setSelectedIndexes(tempList)

            }

           // Chinese text gets a Flexbox layout manager, centered or aligned to the start
           // following align_center; the English path keeps the RecyclerView's existing layout
           // manager.
           if(mLanguage==1){
               val recyclerView = findViewById<RecyclerView>(R.id.rvText)
               val layoutManager = FlexboxLayoutManager(this)
               if (mReciteChineseViewModel.classText.value?.align_center!!) {
                   layoutManager.justifyContent = JustifyContent.CENTER
               } else {
                   layoutManager.justifyContent = JustifyContent.FLEX_START
               }

               recyclerView.layoutManager = layoutManager

           }
        }.onFailure { LogUtils.e(it.message) }
    }
}
