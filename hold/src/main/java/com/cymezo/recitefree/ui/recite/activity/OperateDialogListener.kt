package com.cymezo.recitefree.ui.recite.activity

import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.EnglishClassBean
import com.cymezo.recitefree.ui.recite.dialog.OperateDialog
import com.cymezo.recitefree.ui.recite.viewmodel.ReciteEnglishViewModel
import com.cymezo.recitefree.util.ShareUtil
import com.cymezo.recitefree.util.screenShot

internal class OperateDialogListener(private val activity: ReciteEnglishMainActivity) : OperateDialog.OnClickListener {
    override fun onShareFriecdCircle() {
        val titleStr: String
        val data: EnglishClassBean? =
            (activity.viewModel as ReciteEnglishViewModel).getClassDetailLiveData().value?.data
        // main_title wins over subtitle; the title is empty while class detail is not loaded.
        titleStr = data?.main_title ?: data?.subtitle ?: ""
        // Shares a screenshot of the content list together with the title.
        ShareUtil.shareXiaoChengXu(activity.isSys, activity.courseId, titleStr, screenShot(activity.findViewById<RecyclerView>(R.id.contentRecyclerView)), activity.reciteType)
    }

    override fun onHistory() {
        // When voiceLoading is 1, the running recitation is stopped and ended before the reload.
        if (activity.reciteTextAdapter.voiceLoading == 1) {
            activity.stopRecite()
            activity.sendEndFor()
        }
        // When voiceLoading is 5, the spell result is shown before the reload.
        if (activity.reciteTextAdapter.voiceLoading == 5) {
            activity.showSpellResult()
        }
        (activity.viewModel as ReciteEnglishViewModel).reloadClass(activity.isSys, activity.courseId)
        activity.reciteCommonViewModel.loadContent(activity.isSys, activity.courseId)
    }

    override fun onShareWechat() {
        val titleStr: String
        val data: EnglishClassBean? =
            (activity.viewModel as ReciteEnglishViewModel).getClassDetailLiveData().value?.data
        titleStr = data?.main_title ?: data?.subtitle ?: ""
        ShareUtil.shareReciteText(activity, titleStr)
    }

    override fun onAudioTips() {
    }

    override fun onAddPlan() {
    }
}
