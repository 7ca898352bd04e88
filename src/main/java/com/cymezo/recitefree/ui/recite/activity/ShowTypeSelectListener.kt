/*
 * Reacts to the show-type dialog by storing the chosen type on the activity and reshaping the view
 * model's text before starting recitation or spelling.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import com.cymezo.recitefree.util.CacheUtil

/**
 * Applies the chosen show type to the text, then starts voice recitation (goRecite true) or
 * spelling.
 */
class ShowTypeSelectListener(private val activity: ReciteEnglishMainActivity, private val goRecite: Boolean) : ChooseShowTypeDialog.OnSelectedListener {

    override fun onSelected(type: Int) {
        activity.mShowType = type
        // For the custom type, cached custom data for this id, system flag and language replaces
        // the sentences. If nothing is cached, the text stays as it was, but recitation or
        // spelling still starts.
        if (activity.mShowType == ChooseShowTypeDialog.TYPE_CUSTOM) {
            val data = CacheUtil.getCustomTaokongInfo(activity.mId, activity.mIsSys, activity.mLanguage)
            if (!data.isNullOrEmpty()) {
                activity.viewModel.setCustomSentences(data)
            }
        } else {
            activity.viewModel.updateTextList(activity.viewModel.getCurrentTextList(), type)
        }
        if (goRecite) {
            activity.goRecite()
        } else {
            activity.goSpell()
        }
    }

    override fun onCustom() {
        // Hands goRecite on to the CustomTaokong screen, so that screen carries the same choice
        // between reciting and spelling.
        CustomTaokong.actionStart(activity, activity.mId, activity.mIsSys, activity.mLanguage, activity.selectedParagraphList, goRecite)
    }
}
