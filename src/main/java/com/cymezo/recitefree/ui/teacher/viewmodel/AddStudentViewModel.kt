/*
 * Fetches the student list from the shared API service and publishes it on studentsResponse, and
 * failures go to showError with the exception's message.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.StudentsResponse
import com.cymezo.recitefree.network.HttpRequestManger

class AddStudentViewModel : BaseViewModel() {
    val studentsResponse = MutableLiveData<StudentsResponse>()
    fun getStudents() {
        request({
            HttpRequestManger.ApiHolder.getApiService().getStudents()
        }, {
            // setValue must run on the main thread, so this relies on request calling back there.
            studentsResponse.value = it
        }, { showError(it.message) }, true
        )
    }

}
