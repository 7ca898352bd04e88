/*
 * Handles taps from the operate dialog on the recite screen. Both share options take their title
 * from the class detail, falling back from main title to subtitle to an empty string. The history
 * option first settles any running recitation or spelling, then reloads the statistics and the
 * recite cache. The audio tips and add plan taps do nothing.
 */
package com.cymezo.recitefree.ui.recite.activity

import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.EnglishClassBean
import com.cymezo.recitefree.ui.recite.dialog.OperateDialog
import com.cymezo.recitefree.util.ShareUtil
import com.cymezo.recitefree.util.screenShot

internal class OperateDialogListener(private val activity: ReciteEnglishMainActivity) : OperateDialog.OnClickListener {
    override fun onShareFriecdCircle() {
        val data: EnglishClassBean? = activity.viewModel.classDetailData.value?.data
        val titleStr = data?.main_title ?: data?.subtitle ?: ""
        // The mini program share also sends a screenshot of the content list, with the text id,
        // language and system flag.
        ShareUtil.shareXiaoChengXu(activity.mIsSys, activity.mId, titleStr, activity.findViewById<RecyclerView>(R.id.contentRecyclerView).screenShot(), activity.mLanguage)
    }

    override fun onHistory() {
        // While reciting (status 1), the running recitation is stopped and ended before the reload.
        if (activity.mReciteTextAdapter.reciteStatus == 1) {
            activity.stopRecite()
            activity.sendEnd()
        }
        // While spelling (status 5), the spell result is shown before the reload.
        if (activity.mReciteTextAdapter.reciteStatus == 5) {
            activity.showSpellResult()
        }
        // Both reloads run after the status checks, whatever the status was.
        activity.viewModel.getReciteStatistics(activity.mIsSys, activity.mId)
        activity.mReciteCommonViewmodel.getReciteCache(activity.mIsSys, activity.mId)
    }

    override fun onShareWechat() {
        val data: EnglishClassBean? = activity.viewModel.classDetailData.value?.data
        val titleStr = data?.main_title ?: data?.subtitle ?: ""
        ShareUtil.shareReciteText(activity, titleStr)
    }

    override fun onAudioTips() {
    }

    override fun onAddPlan() {
    }
}
