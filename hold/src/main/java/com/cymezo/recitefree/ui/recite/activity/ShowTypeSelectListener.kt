package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import com.cymezo.recitefree.util.CacheUtil

class ShowTypeSelectListener(private val activity: ReciteEnglishMainActivity) : ChooseShowTypeDialog.OnSelectedListener {

    override fun onSelected(type: Int) {
        // Stored first because the check below reads the type back.
        ReciteEnglishMainActivity.setShowTypeOf(activity, type)
        // Type 5 takes the cached custom list; a null or empty cache leaves the current list
        // unchanged.
        if (ReciteEnglishMainActivity.getShowTypeOf(activity) == 5) {
            val data = CacheUtil.getCustomTaokongInfo(ReciteEnglishMainActivity.getCourseIdOf(activity), ReciteEnglishMainActivity.getIsSysOf(activity), ReciteEnglishMainActivity.getReciteTypeOf(activity))
            if (!data.isNullOrEmpty()) {
                activity.viewModel.setTextList(data)
            }
        } else {
            activity.viewModel.updateTextList(activity.viewModel.getCurrentTextList(), type)
        }
        // Runs in both branches, once the text list is settled.
        activity.startReciteSession()
    }

    override fun onCustom() {
        CustomTaokong.actionStart(activity, ReciteEnglishMainActivity.getCourseIdOf(activity), ReciteEnglishMainActivity.getIsSysOf(activity), ReciteEnglishMainActivity.getReciteTypeOf(activity), ReciteEnglishMainActivity.getSelectedParagraphListOf(activity), true)
    }
}
