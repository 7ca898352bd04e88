package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.viewmodel.ReciteEnglishViewModel

/**
 * 检测背诵权限，如果有权限，开始背诵或播放音频
 */
internal suspend fun checkRecitePermission(activity: ReciteEnglishMainActivity) {
    val recitePerm = (activity.viewModel as ReciteEnglishViewModel).checkPermission(
        activity.courseId,
        activity.isSys,
        activity.reciteType
    )

    // Without permission nothing starts and nothing else happens here.
    if (recitePerm.has_permission) {
        // Recitation starts only while no status has been posted; otherwise the class audio plays.
        if (activity.reciteCommonViewModel.statusLiveData.value == null) {
            if (activity.isSys == 1) {
                // 开始背诵
                activity.reciteCommonViewModel.startRecite(
                    activity.reciteType,
                    activity.courseId
                )
            } else {
                // 开始背诵

                val count =
                    (activity.viewModel as ReciteEnglishViewModel).getWordCount()
                // Integer division. For example, 23 words gives 4, and fewer than 5 words gives 0.
                val i = count / 5
                activity.reciteCommonViewModel.startParagraph(activity.courseId.toString(), i)
            }
        } else {
            //播放音频
            activity.playClassAudioFor()
        }
    }
}
