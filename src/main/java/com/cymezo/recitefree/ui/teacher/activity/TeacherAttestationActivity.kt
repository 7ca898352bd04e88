/*
 * Lets the user pick an image for each of three slots, shows a preview and uploads it to that
 * slot's URL, then submits the verification request. initData asks TeacherAttestationViewmodel for
 * the upload URLs. Each pick reads them from imageUrlResponse, so an image picked before that
 * value arrives is neither previewed nor uploaded. The submit button calls submitAttestation.
 * attestationResponse then either shows a success dialog that can close the screen or toasts the
 * server message.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.cymezo.baselib.ext.clickWithInterval
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.teacher.viewmodel.TeacherAttestationViewmodel
import com.cymezo.recitefree.util.PhotoUtils
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup
import java.io.File

class TeacherAttestationActivity : BaseActivity<TeacherAttestationViewmodel>() {

    override fun initData() {
        viewModel.fetchImageUrls()
    }

    override fun layoutId(): Int {
        return R.layout.activity_teacher_attestation_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ConstraintLayout>(R.id.idcard1Layout).clickWithInterval {
            album(0)
        }

        findViewById<ConstraintLayout>(R.id.idcard2Layout).clickWithInterval {
            album(1)
        }

        findViewById<ConstraintLayout>(R.id.teacherCardLayout).clickWithInterval {
            album(2)
        }

        findViewById<Button>(R.id.submitBtn).clickWithInterval {
            viewModel.submitAttestation()
        }
    }

    /**
     * type selects the slot: 0 fills idcard1Img and uploads to ID_A, 1 fills idcard2Img and
     * uploads to ID_B, and 2 fills teacherCardImg and uploads to teacher_cert. Any other value
     * does nothing after the early checks.
     */
    private fun album(type: Int) {
        EasyPhotos
            .createAlbum(this, true, false, PhotoUtils.getImageEngine())
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setCameraLocation(0)
            .setFileProviderAuthority("com.cymezo.recitefree.fileprovider")
            .start(object : SelectCallback() {
                override fun onCancel() {
                    // do nothing
                }

                // Only the first photo in the result is used.
                override fun onResult(pathArr: ArrayList<Photo>?, selectedOriginal: Boolean) {
                    // A null result list shows a short toast and returns without touching any
                    // slot.
                    val photo = pathArr?.get(0) ?: run {
                        ToastUtils.showShort("选择的图片为空文件，请重新选择")
                        return
                    }

                    val path = photo.path
                    // With no URL response there is nowhere to upload, so the pick is dropped,
                    // preview included.
                    viewModel.imageUrlResponse.value ?: return
                    // Logs the file size in bytes; File.length() gives 0 when the path does not
                    // exist.
                    LogUtils.d("filesize: ${File(path).length()}")
                    when (type) {
                        0 -> {
                            Glide.with(this@TeacherAttestationActivity).load(photo.uri).into(findViewById<ImageView>(R.id.idcard1Img))
                            // Hides the slot's placeholder text once the preview is loaded.
                            findViewById<TextView>(R.id.idcard1Tv).visibility =
                                View.GONE
                            // The upload runs only if this slot's URL is non-null; the preview
                            // stays either way.
                            viewModel.imageUrlResponse.value?.upload_urls?.ID_A?.let { url ->
                                viewModel.uploadImage(path, url)
                            }
                        }
                        1 -> {
                            Glide.with(this@TeacherAttestationActivity).load(photo.uri).into(findViewById<ImageView>(R.id.idcard2Img))
                            findViewById<TextView>(R.id.idcard2Tv).visibility =
                                View.GONE
                            viewModel.imageUrlResponse.value?.upload_urls?.ID_B?.let { url ->
                                viewModel.uploadImage(path, url)
                            }
                        }
                        2 -> {
                            Glide.with(this@TeacherAttestationActivity).load(photo.uri).into(findViewById<ImageView>(R.id.teacherCardImg))
                            findViewById<TextView>(R.id.teacherCardTv).visibility =
                                View.GONE
                            viewModel.imageUrlResponse.value?.upload_urls?.teacher_cert?.let { url ->
                                viewModel.uploadImage(path, url)
                            }
                        }
                    }

                }
            })
    }

    override fun createObserver() {
        // On success, shows a dialog whose left button finishes the activity and whose right
        // button does nothing. On failure, toasts the message if one is present.
        viewModel.attestationResponse.observe(this) {
            if (it.isSuccess()) {
                // show success dialog
                CommonDialog(this, "提交认证成功", "工作人员将在1-2个工作日内完成审核", "知道了").apply {
                    setClickListener(object : CommonDialog.CustomDialogListener {
                        override fun onLeftBtnClick() {
                            this@TeacherAttestationActivity.finish()
                        }

                        override fun onRightBtnClick() {
                        }

                    })
                }.also {
                    // apply attaches the listener first, then also shows the configured dialog
                    // through XPopup.
                    XPopup.Builder(this).asCustom(it).show()
                }
            } else {
                it.msg?.also { msg -> toast(msg) }
            }
        }

        viewModel.imageUrlResponse.observe(this) {
            // Only failures are surfaced here; a successful response is read later through
            // imageUrlResponse.value in the picker callback.
            if (!it.isSuccess()) it.msg?.also { msg -> toast(msg) }
        }
    }

}
