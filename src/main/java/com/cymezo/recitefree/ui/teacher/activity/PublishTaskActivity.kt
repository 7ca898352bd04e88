/*
 * Builds the teacher's screen for publishing a recitation task: it chooses chapters and students
 * or groups, picks a deadline on two wheels, and sends the task through PublishTaskViewModel. The
 * selected chapters, students and groups live in CacheUtil rather than in this activity. The add
 * screens fill that cache, onResume rebuilds the three ItemSelectedAdapter lists from it, the
 * remove buttons edit cache and adapter together, and onDestroy clears it. initTime fills the
 * wheels and keeps the select* fields in step with the wheel positions, and publish reads those
 * fields to turn the deadline into epoch seconds. createObserver closes the screen once the server
 * reports success.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cody.bus.ElegantBus
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student
import com.cymezo.recitefree.model.bean.TaskChapter
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.teacher.adapter.ItemSelectedAdapter
import com.cymezo.recitefree.ui.teacher.viewmodel.PublishTaskViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.blankj.utilcode.util.SpanUtils
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.TimeZone

class PublishTaskActivity : BaseActivity<PublishTaskViewModel>() {

    /**
     * Today's date and hour, taken in GMT+8 by initTime; month is 1-based.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var currentDay = 0
    private var currentHour = 0

    /**
     * Deadline currently shown on the wheels, 1-based month; starts at the current hour today and
     * is updated by the wheel listeners.
     */
    private var selectYear = 0
    private var selectMonth = 0
    private var selectDay = 0
    private var selectHour = 0

    /**
     * Wheel labels; listDate positions map straight to dates and listTime positions to hours
     * 0..23.
     */
    private val listDate = mutableListOf<String>()
    private val listTime = mutableListOf<String>()
    /**
     * Must run before publish, since the select* fields stay 0 until it sets them; it also appends
     * to the lists, so calling it twice would double the wheel entries.
     */
    fun initTime() {

        val listWeek = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to match the 1..12 month loop below.
        currentMonth = calendar.get(Calendar.MONTH) + 1
        currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        selectYear = currentYear
        selectMonth = currentMonth
        selectDay = currentDay
        selectHour = currentHour


        // 日期和时间的相关属性赋值
        var indexHour = 0
        var indexDate = 0
        // The list holds hours 0..23 in order, so indexHour ends up equal to currentHour, e.g.
        // position 14 for "14:00".
        for (i in 0..23) {
            listTime.add("$i:00")
            if (i == currentHour) {
                indexHour = listTime.size - 1
            }
        }

        // Covers every day from January 1 of this year to December 31 three years on, so past days
        // of this year are listed too; four years give 1461 entries, since one year in any four
        // has 366 days.
        for (year in currentYear..(currentYear + 3)) {
            for (month in 1..12) {
                val dayMax = getDay(year, month)
                for (day in 1..dayMax) {
                    val time = Calendar.getInstance()
                    // Calendar.set(year, month, day) through Kotlin's indexed set; month goes back
                    // to zero-based, and this instance uses the default time zone.
                    time[year, month - 1] = day
                    // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                    // listWeek, which starts at 星期日.
                    val week = listWeek[time[Calendar.DAY_OF_WEEK] - 1]
                    // Labels use the layout number年number月number日, a tab, then the weekday;
                    // stringToSelectDate parses exactly this layout back.
                    listDate.add(year.toString() + "年" + month + "月" + day + "日" + "\t" + week)
                    if (year == currentYear && month == currentMonth && day == currentDay) {
                        indexDate = listDate.size - 1
                    }
                }
            }
        }
        findViewById<WheelView>(R.id.dateView).setData(listDate)
        findViewById<WheelView>(R.id.timeView).setData(listTime)
        // The default positions put today and the current hour under the selectors, matching the
        // select* values set above.
        findViewById<WheelView>(R.id.dateView).setDefaultPosition(indexDate)
        findViewById<WheelView>(R.id.timeView).setDefaultPosition(indexHour)

        findViewById<WheelView>(R.id.dateView).setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelSelected(view: WheelView?, position: Int) {
                // Only the final selection is handled; the scroll callbacks below do nothing.
                stringToSelectDate(listDate[position])
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }
        })

        findViewById<WheelView>(R.id.timeView).setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelSelected(view: WheelView?, position: Int) {
                stringToSelectHour(listTime[position])
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }
        })
    }


    /**
     * 返回某年某月的天数
     */
    private fun getDay(year: Int, month: Int): Int {
        var day = 30
        // February gets 29 days whenever year % 4 is 0, e.g. 29 for year 2028 and 28 for 2027;
        // months not listed keep 30.
        val isLeapYear = when (year % 4) {
            0 -> true
            else -> false
        }
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day = 31
            2 -> day = if (isLeapYear) {
                29
            } else {
                28
            }
        }
        return day
    }

    fun stringToSelectDate(date: String) {
        // Takes the digits before 年 as the year, then from the rest the digits before 月 as the
        // month and those between 月 and 日 as the day; the tab and weekday after 日 are dropped.
        selectYear = date.substringBefore("年").toInt()
        val split = date.substringAfter("年")
        selectMonth = split.substringBefore("月").toInt()
        selectDay = split.substringAfter("月").substringBefore("日").toInt()
        LogUtils.d("year:$selectYear month:$selectMonth  day:$selectDay")
    }

    fun stringToSelectHour(hour: String) {
        LogUtils.d(hour)
        // "9:00" gives 9; the minutes are always 00 in listTime and are ignored.
        selectHour = hour.substringBefore(":").toInt()
    }

    /**
     * Each adapter holds plain display strings; the cached lists in CacheUtil keep the full
     * objects in the same order.
     */
    private val chapterAdapter by lazy {
        ItemSelectedAdapter()
    }
    private val studentAdapter by lazy {
        ItemSelectedAdapter()
    }
    private val groupAdapter by lazy {
        ItemSelectedAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        SpanUtils.with(findViewById<TextView>(R.id.contactTv)).append("没有找到想要的内容？")
            .append("戳我联系客服添加")
            .setBold().setForegroundColor(ContextCompat.getColor(this@PublishTaskActivity, R.color.colorAccent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XPopup.Builder(this@PublishTaskActivity)
                        .asCustom(CustomerDialog(this@PublishTaskActivity)).show()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false
                }

            }).create()
        initTime()
        findViewById<RecyclerView>(R.id.chapterRecyclerView).adapter = chapterAdapter
        chapterAdapter.addChildClickViewIds(R.id.removeImg)
        // The tapped row's position is used as an index into the cached list, which holds because
        // showChapters builds the adapter rows from that list in the same order; the cache is
        // written first so a later onResume does not bring the row back.
        chapterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = mutableListOf<ClassTextBean>()
            CacheUtil.getSelectedChapterList()?.let {
                list.addAll(it)
            }
            list.removeAt(position)
            CacheUtil.setSelectedChapterList(list)
            chapterAdapter.removeAt(position)
            refreshChapterVisibility()
        }

        findViewById<RecyclerView>(R.id.studentRecyclerView).adapter = studentAdapter
        studentAdapter.addChildClickViewIds(R.id.removeImg)
        //小组也用这个adapter
        studentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = mutableListOf<Student>()
            CacheUtil.getSelectedStudentList()?.let {
                list.addAll(it)
            }
            list.removeAt(position)
            CacheUtil.setSelectedStudentList(list)
            studentAdapter.removeAt(position)
            updateStudentsVisibility()
        }
        findViewById<RecyclerView>(R.id.groupRecyclerView).adapter = groupAdapter
        groupAdapter.addChildClickViewIds(R.id.removeImg)
        // Same pattern as students, but a group removal also updates the shared student/group
        // placeholder, which stays hidden while either list has rows.
        groupAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = mutableListOf<Group>()
            CacheUtil.getSelectedGroupList()?.let {
                list.addAll(it)
            }
            list.removeAt(position)
            CacheUtil.setSelectedGroupList(list)
            groupAdapter.removeAt(position)
            updateStudentsVisibility()
        }


        findViewById<TextView>(R.id.addChapterTv).setOnClickListener {
            // Both the empty-state and the "continue" links open the same picker, which is
            // expected to write into CacheUtil; onResume then shows the result.
            AddChapterToTaskActivity.actionStart(this)
        }
        findViewById<TextView>(R.id.continueAddChapterTv).setOnClickListener {
            AddChapterToTaskActivity.actionStart(this)
        }
        findViewById<TextView>(R.id.addStudentTv).setOnClickListener {
            AddStudentToTaskActivity.actionStart(this)
        }
        findViewById<TextView>(R.id.continueAddStudentTv).setOnClickListener {
            AddStudentToTaskActivity.actionStart(this)
        }
        findViewById<ImageView>(R.id.addStudentTipsTv).setOnClickListener {
            XPopup.Builder(this).asCustom(
                CommonDialog(
                    this,
                    "如何添加学生",
                    "发布任务->我的任务->背诵任务->分享（微信/qq），学生加入背诵任务后，即可加入到学生列表",
                    "知道了"
                )
            ).show()
        }
        findViewById<MaterialButton>(R.id.publishBtn).setOnClickListener {
            publish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection so the next publish screen starts empty.
        CacheUtil.setSelectedGroupList(null)
        CacheUtil.setSelectedStudentList(null)
        CacheUtil.setSelectedChapterList(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so picks made in the add activities show up here; the
        // visibility updates must follow, as they read the adapters' sizes.
        showChapters()
        refreshChapterVisibility()
        showStudents()
        showGroup()
        updateStudentsVisibility()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_publish_task_layout
    }

    override fun createObserver() {
        // Only success is handled: listeners on the "needRefresh" bus are told to reload, and the
        // screen closes. A failed response leaves the screen open with its selections intact.
        viewModel.publishResponse.observe(this) {
            if (it.isSuccess()) {
                ElegantBus.getDefault("needRefresh").post(Any())
                toast("发布成功！")
                finish()
            }
        }
    }

    /**
     * Checks run in order: at least one chapter, then a deadline after now; only then is the
     * student list built into a request.
     */
    fun publish() {

        val chapter = mutableListOf<TaskChapter>()
        CacheUtil.getSelectedChapterList()?.forEach {
            val taskChapter = TaskChapter()
            taskChapter.chapter_id = it.id
            // Falls back to main_title when title is null, as showChapters does for its labels.
            taskChapter.title = it.title ?: it.main_title
            taskChapter.language = it.language
            chapter.add(taskChapter)
        }
        if (chapter.size == 0) {
            toast("请先添加任务内容")
            return
        }

        val students = mutableListOf<Int>()


        // Student ids come from students picked one by one and from the members of each selected
        // group; stu_set entries are converted with toInt.
        CacheUtil.getSelectedStudentList()?.forEach {
            students.add(it.id)
        }
        CacheUtil.getSelectedGroupList()?.forEach {
            it.stu_set.forEach {
                students.add(it.toInt())
            }
        }

        val calendar = Calendar.getInstance()
        // Seconds and milliseconds are not set here, so they keep the values from the moment of
        // the call; only the date and hour come from the wheels.
        calendar.set(selectYear, selectMonth - 1, selectDay, selectHour, 0)
        // Epoch milliseconds divided by 1000.0 give seconds as a Double, e.g. 1700000000000 ms
        // becomes 1700000000.0.
        val deadTime = calendar.time.time / 1000.toDouble()

        LogUtils.d("deadTime  $deadTime " + "   currenttime:" + System.currentTimeMillis() / 1000)

        // Compared with the current time in whole seconds, so an hour already begun on today's
        // date counts as past and is refused.
        if (deadTime < System.currentTimeMillis() / 1000) {
            toast("截止时间需要大于当前时间")
            return
        }

        // With more than one entry across students and groups, the teacher is asked whether to
        // save the set as a group; "忽略" publishes with false and "确认" with true. With zero or one
        // entry the task is published at once with false.
        if (studentAdapter.data.size + groupAdapter.data.size > 1) {
            val dialog = CommonDialog(
                this@PublishTaskActivity,
                "保存该分组，下次可直接选用",
                null,
                "忽略",
                "确认"
            )
            dialog.setLeftBtnColor(ContextCompat.getColor(this, R.color.normalLightTextColor))
            dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                override fun onLeftBtnClick() {
                    viewModel.publishTask(students, chapter, deadTime, false)
                }

                override fun onRightBtnClick() {
                    viewModel.publishTask(students, chapter, deadTime, true)
                }
            })
            XPopup.Builder(this@PublishTaskActivity).asCustom(dialog).show()
        } else {
            viewModel.publishTask(students, chapter, deadTime, false)
        }

    }

    /**
     * 根据缓存内容显示列表内容
     */
    fun showChapters() {
        val chapters = CacheUtil.getSelectedChapterList()
        val res = mutableListOf<String>()
        chapters?.let {
            it.forEach {
                res.add((it.title ?: it.main_title).toString())
            }
        }
        chapterAdapter.setList(res)
    }

    fun showGroup() {
        val res = mutableListOf<String>()
        CacheUtil.getSelectedGroupList()?.forEach {
            res.add(it.name)
        }
        groupAdapter.setList(res)
    }

    fun showStudents() {
        val res = mutableListOf<String>()
        CacheUtil.getSelectedStudentList()?.forEach {
            res.add(it.real_name)
        }
        studentAdapter.setList(res)
    }

    /**
     * Returns true when at least one chapter row exists, and styles the publish button as enabled
     * only then; the button still calls publish either way, which does its own check.
     */
    fun refreshChapterVisibility(): Boolean {

        var isEnough = false
        if (chapterAdapter.data.size > 0) {
            findViewById<TextView>(R.id.continueAddChapterTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addChapterTv).visibility = View.GONE
            isEnough = true
        } else {
            findViewById<TextView>(R.id.continueAddChapterTv).visibility = View.GONE
            findViewById<TextView>(R.id.addChapterTv).visibility = View.VISIBLE
        }
        if (isEnough) {
            findViewById<MaterialButton>(R.id.publishBtn).backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            findViewById<MaterialButton>(R.id.publishBtn).setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
        } else {
            findViewById<MaterialButton>(R.id.publishBtn).backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lineColor))
            findViewById<MaterialButton>(R.id.publishBtn).setTextColor(Color.parseColor("#33303133"))
        }
        return isEnough
    }

    fun updateStudentsVisibility() {
        // One add link serves both lists, so the "continue" link shows as soon as either students
        // or groups have a row.
        if (studentAdapter.data.size > 0 || groupAdapter.data.size > 0) {
            findViewById<TextView>(R.id.continueAddStudentTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addStudentTv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.continueAddStudentTv).visibility = View.GONE
            findViewById<TextView>(R.id.addStudentTv).visibility = View.VISIBLE
        }
    }
}
