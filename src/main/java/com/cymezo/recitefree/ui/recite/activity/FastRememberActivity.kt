/*
 * Loads one text and trains the user to recall it. initData picks the loader by language and
 * sysType, the observers hand the paragraphs to the adapter, and showLevel asks the matching view
 * model to mark words with show type level - 1 before a full redraw. The adapter's reciteStatus
 * decides what is seen: 1 applies the marks, 0 shows everything. Both tabs start through
 * countdown; audio is fetched once and then replayed from the held value, and the shared
 * ExoPlayerHelper is stopped on tab change and in onDestroy.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ActivityFastRememberLayoutBinding
import com.cymezo.recitefree.model.bean.ParagraphBean
import com.cymezo.recitefree.ui.recite.adapter.ReciteEnglishAdapter
import com.cymezo.recitefree.ui.recite.dialog.FastHearTipsDialog
import com.cymezo.recitefree.ui.recite.dialog.FastReadTipsDialog
import com.cymezo.recitefree.ui.recite.dialog.StartFastRememberDialog
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteChineseViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteCommonViewModel
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteEnglishViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup

/**
 * 滑板速记: memorise a text quickly. Tab 听 plays the text's audio after a 3-2-1 countdown, with
 * part of the text hidden while it plays; tab 读 hides part of the text for reading it from memory
 * after the countdown. The level (1 to 5) says how much is hidden: nothing, words at random, every
 * other sentence, all but each sentence's first word, everything.
 */
class FastRememberActivity : BaseActivity<ReciteChineseViewModel>() {

    /**
     * Assigned only in getRootView; any use before that throws.
     */
    private lateinit var binding: ActivityFastRememberLayoutBinding
    /**
     * Extra view models beside the class's own, each passed to registerUiChange in initView.
     */
    private val reciteCommonViewModel by viewModels<ReciteCommonViewModel>()
    private val englishViewModel by viewModels<ReciteEnglishViewModel>()
    private val textAdapter: ReciteEnglishAdapter by lazy(ReciteTextAdapterInitializer)

    private var chapterId = 0
    /**
     * 1 loads the class text, any other value the custom one.
     */
    private var sysType = 1
    /**
     * 1 uses the class's own view model; any other value uses englishViewModel and sets the
     * adapter's content tag to 2.
     */
    private var language = 1
    private var level = 1
    /**
     * Whether tab 0's audio is playing, so the pause button knows whether to pause or resume.
     */
    private var isPlaying = false

    override fun getRootView(): View {
        binding = ActivityFastRememberLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParam() {
        // Keys and defaults match actionStart; a missing id gives 0.
        chapterId = intent.getIntExtra("id", 0)
        sysType = intent.getIntExtra("isSys", 1)
        language = intent.getIntExtra("language", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        registerUiChange(reciteCommonViewModel)
        registerUiChange(englishViewModel)
        binding.contentRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@FastRememberActivity)
            adapter = textAdapter
            itemAnimator = null
        }
        textAdapter.setTextSize(CacheUtil.getSetting()?.textSize)
        if (language != 1) textAdapter.setContentTag(2)
        // Starts on tab 0 with nothing playing; at level 1, showLevel only sets the labels and
        // redraws.
        showTab(0)
        showLevel()
    }

    override fun initData() {
        if (language == 1) {
            if (sysType == 1) viewModel.getClassText(chapterId) else viewModel.getCustomText(chapterId)
        } else {
            if (sysType == 1) englishViewModel.getClassDetail(chapterId) else englishViewModel.getCustomClassDetail(chapterId)
        }
    }

    override fun createObserver() {
        viewModel.classText.observe(this) {
            if (it != null) {
                textAdapter.setAlignCenter(it.align_center)
                // showText reapplies the current level, since the user may have changed it before
                // the text arrived.
                showText(viewModel.buildTextList(it, null))
            }
        }
        englishViewModel.classDetailData.observe(this) {
            if (it != null) showText(englishViewModel.getParagraphList(it, null))
        }
        reciteCommonViewModel.audioResponse.observe(this) {
            // An empty URL list means no audio; the server's msg is shown in a toast instead.
            if (it.audio_arr.isEmpty()) {
                toast(it.msg)
            } else {
                playAudio(it.audio_arr)
            }
        }
    }

    override fun initEvent() {
        binding.backBtn.setOnClickListener { finish() }
        binding.guideBtn.setOnClickListener {
            val tips = if (binding.tabLayout.currentItemIndex == 0) FastHearTipsDialog(this) else FastReadTipsDialog(this)
            XPopup.Builder(this).asCustom(tips).show()
        }
        binding.tabLayout.configTabLayoutConfig {
            it.onSelectIndexChange = { _, selected, _, _ ->
                showTab(selected.first())
            }
        }
        binding.levelDownLayout.setOnClickListener {
            // At level 1 the tap leaves the level as it is, and showLevel still redraws.
            if (level > 1) level--
            showLevel()
        }
        binding.levelUpLayout.setOnClickListener {
            if (level < MAX_LEVEL) level++
            showLevel()
        }
        binding.startHearImg.setOnClickListener {
            countdown {
                // The first start fetches the audio, and playback begins when audioResponse
                // answers; later starts reuse the URLs already held.
                val audio = reciteCommonViewModel.audioResponse.value
                if (audio == null) reciteCommonViewModel.getTextAudio(language, chapterId) else playAudio(audio.audio_arr)
            }
        }
        binding.startReadImg.setOnClickListener {
            countdown {
                // Level 1 hides nothing, so it shows the whole text.
                textAdapter.reciteStatus = if (level > 1) 1 else 0
                binding.startReadImg.visibility = View.GONE
                binding.pauseImg.visibility = View.VISIBLE
            }
        }
        binding.pauseImg.setOnClickListener {
            if (binding.tabLayout.currentItemIndex == 0) {
                // 听: pause and go on
                if (isPlaying) ExoPlayerHelper.pause() else ExoPlayerHelper.start()
                // Flipped after the call, so it still held the old state when choosing between
                // pause and start.
                isPlaying = !isPlaying
            } else {
                // 读: the whole text again
                textAdapter.reciteStatus = 0
                binding.pauseImg.visibility = View.GONE
                binding.startReadImg.visibility = View.VISIBLE
            }
        }
    }

    private fun showText(paragraphs: List<ParagraphBean>) {
        textAdapter.setList(paragraphs)
        showLevel()
    }

    private fun showTab(index: Int) {
        // Stops any playback so audio never carries into the read tab, and resets to the whole
        // text with only that tab's start button shown.
        ExoPlayerHelper.stop()
        isPlaying = false
        textAdapter.reciteStatus = 0
        binding.startHearImg.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.startReadImg.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.pauseImg.visibility = View.GONE
    }

    /**
     * Level n hides the words of show type n - 1 (level 1 hides nothing).
     */
    private fun showLevel() {
        binding.levelTv.text = getString(R.string.fast_remember_level, level)
        // Disabled at the ends, so the level can't leave the range 1 to 5.
        binding.levelDownLayout.isEnabled = level > 1
        binding.levelUpLayout.isEnabled = level < MAX_LEVEL
        // Example: level 3 marks words with show type 2. Level 1 skips this and leaves the old
        // marks, which reciteStatus 0 doesn't show.
        if (level > 1) {
            if (language == 1) {
                viewModel.createSpell(viewModel.paragraphList, level - 1)
            } else {
                englishViewModel.updateTextList(englishViewModel.getCurrentTextList(), level - 1)
            }
        }
        // A visible pause button means a session is running, so the new level takes effect at
        // once: dropping to level 1 shows the whole text.
        if (binding.pauseImg.visibility == View.VISIBLE) {
            textAdapter.reciteStatus = if (level > 1) 1 else 0
        }
        // A full redraw, since the marks can change on any item.
        textAdapter.notifyDataSetChanged()
    }

    private fun countdown(onStart: () -> Unit) {
        val dialog = StartFastRememberDialog(this)
        dialog.setOnClick(object : StartFastRememberDialog.Listener {
            override fun onStart() {
                onStart()
            }
        })
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
    }

    private fun playAudio(urls: List<String>) {
        ExoPlayerHelper.start(this, urls, { state ->
            if (state == Player.STATE_ENDED) {
                isPlaying = false
                textAdapter.reciteStatus = 0
                binding.pauseImg.visibility = View.GONE
                binding.startHearImg.visibility = View.VISIBLE
            }
        }, speed = CacheUtil.getSetting()?.audioSpeed ?: 1f)
        // The speed comes from the saved setting, or 1 when none is stored; the UI switches to the
        // playing state at once, before the player reports anything.
        isPlaying = true
        textAdapter.reciteStatus = if (level > 1) 1 else 0
        binding.startHearImg.visibility = View.GONE
        binding.pauseImg.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // ExoPlayerHelper is called as a shared object, so playback is stopped here before the
        // screen goes.
        ExoPlayerHelper.stop()
        super.onDestroy()
    }

    companion object {
        private const val MAX_LEVEL = 5

        /**
         * Puts the three extras under the keys that initParam reads.
         */
        fun actionStart(context: Context, chapterId: Int, sysType: Int, language: Int) {
            context.startActivity(
                Intent(context, FastRememberActivity::class.java)
                    .putExtra("id", chapterId)
                    .putExtra("isSys", sysType)
                    .putExtra("language", language)
            )
        }
    }
}
