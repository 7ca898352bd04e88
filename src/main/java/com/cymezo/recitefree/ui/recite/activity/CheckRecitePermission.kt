/*
 * Asks the view model whether this text may be recited, and only if so runs the given start action
 * or, without one, fetches the audio for a system or imported text or plays what is already
 * loaded; nothing happens when permission is denied.
 */
package com.cymezo.recitefree.ui.recite.activity

/**
 * 检测背诵权限，如果有权限，开始背诵（startRecite）或播放音频
 */
internal suspend fun checkRecitePermission(activity: ReciteEnglishMainActivity, startRecite: (() -> Unit)? = null) {
    val recitePerm = activity.viewModel.checkPermission(
        activity.mId,
        activity.mIsSys,
        activity.mLanguage
    )

    if (recitePerm.has_permission) {
        if (startRecite != null) {
            // 开始背诵
            startRecite()
        } else if (activity.mReciteCommonViewmodel.audioResponse.value == null) {
            // The audio is fetched while none has arrived yet; otherwise the class audio plays.
            if (activity.mIsSys == 1) {
                // 获取课文音频
                activity.mReciteCommonViewmodel.getTextAudio(
                    activity.mLanguage,
                    activity.mId
                )
            } else {
                // 获取导入内容的音频

                val count =
                    activity.viewModel.getWordCount()
                // The import audio request takes the word count divided by five, so 25 words gives
                // 5.
                val i = count / 5
                activity.mReciteCommonViewmodel.getTextAudioForImport(activity.mId.toString(), i)
            }
        } else {
            //播放音频
            activity.startPlayTextAudio()
        }
    }
}
