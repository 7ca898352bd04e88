/*
 * Loads one chapter by id from the API and publishes its data through LiveData, reporting success
 * or an error message.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.ClassTextResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger

class EditClassViewmodel : BaseViewModel() {
    /**
     * Keeps the last chapter loaded; a failed request or non-success status leaves it unchanged.
     */
    var userChapter = MutableLiveData<ClassTextBean>()

    fun getUserChapter(id: Int) {
        request(
            { HttpRequestManger.ApiHolder.getApiService().getUserChapter(id) },
            { bean: ClassTextResponse ->
                if (HTTP_SUCCESS == bean.status) {
                    userChapter.value = bean.data
                    showSuccess()
                } else {
                    // A response with a non-success status shows the server's own message instead
                    // of the fixed text below.
                    showError(bean.msg)
                }
            },
            {
                showError("获取文章内容失败！")
            },
            true
        )
    }
}
