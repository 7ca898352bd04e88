/*
 * Base activity that sets its content view, obtains a ViewModel of the subclass's generic type and
 * routes that ViewModel's loading and error LiveData to abstract UI hooks. onCreate sets the
 * content, then initComponents assigns mViewModel before calling the subclass hooks in a fixed
 * order. The activity is also a main-thread coroutine scope, cancelled in onDestroy.
 */
package com.cymezo.baselib.base.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.getVmClazz
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Only assigned in initComponents, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun onError(message: String = "")

    open fun layoutId(): Int? = null

    open fun viewBinding(): View? = null

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initEvent() {}

    open fun initParam() {}

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private fun obtainViewModel(): VM = ViewModelProvider(this).get(getVmClazz(this))

    private fun initComponents(savedInstanceState: Bundle?) {
        // Assigned first so every following hook can use mViewModel.
        mViewModel = obtainViewModel()
        initParam()
        initView(savedInstanceState)
        initEvent()
        initData()
        // Observers attach after initData; LiveData still delivers its latest value once the
        // activity is started.
        registerUiChange(mViewModel)
        createObserver()
    }

    abstract fun initData()

    /**
     * 注册 UI 事件
     */
    fun registerUiChange(viewModel: BaseViewModel) {
        //显示弹窗
        viewModel.uiChange.showLoading.observe(this) { s ->
            showLoading(if (s.isEmpty()) "请求网络中..." else s)
        }
        //关闭弹窗
        viewModel.uiChange.dismissLoading.observe(this) {
            dismissLoading()
        }
        // 显示错误信息
        viewModel.uiChange.showError.observe(this) { s ->
            s?.let { onError(it) }
            // Runs on every error event, so loading closes even when the message is null.
            dismissLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId wins when both are given; if both are null no content view is set.
        if (layoutId() != null) {
            setContentView(layoutId()!!)
        } else {
            viewBinding()?.let { setContentView(it) }
        }
        initComponents(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * 将非该Activity绑定的ViewModel添加 loading回调
     * @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            registerUiChange(viewModel)
        }
    }

    /**
     * 创建 ViewModel 并注册 UI 事件
     */
    inline fun <reified VM2 : BaseViewModel> createViewModel(): VM2 {
        // Each call registers a fresh set of observers, so calling it twice for one type
        // duplicates the callbacks.
        val vm: VM2 by viewModels()
        registerUiChange(vm)
        return vm
    }
}
