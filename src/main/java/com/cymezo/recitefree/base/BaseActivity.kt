/*
 * Connects each screen to its view model's UI events: it shows at most one loading popup, toasts
 * errors, and runs initListener after the base onCreate returns.
 */
package com.cymezo.recitefree.base

import android.os.Bundle
import android.view.View
import com.cymezo.baselib.base.activity.BaseVmActivity
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.ui.home.dialog.LoadingDialog
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's screens: the loading dialog and error toasts of their view models, and the content view
 * from getRootView() for screens that build it from a binding.
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {
    /**
     * The popup now on screen, or null; showLoading and dismissLoading keep it in step.
     */
    private var loadingDialog: BasePopupView? = null

    val viewModel: VM
        get() = mViewModel

    open fun getRootView(): View? = null

    override fun viewBinding(): View? = getRootView()

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    override fun showLoading(message: String) {
        // Closes any earlier popup first, so a second showLoading can't leave one open without a
        // reference.
        dismissLoading()
        loadingDialog = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingDialog(this, message))
            .show()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onError(message: String) {
        toast(message)
    }

    override fun onDestroy() {
        // Closed before the activity goes, so no popup outlives it.
        dismissLoading()
        super.onDestroy()
    }
}
