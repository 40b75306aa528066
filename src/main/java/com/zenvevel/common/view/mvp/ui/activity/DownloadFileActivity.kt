/*
 * Downloads the attachment passed in the fileInfo extra and shows progress, then opens the file.
 * Dagger injects the presenter before the view is built. initData starts the download and
 * registers this activity as the listener. The listener callbacks drive the status text and
 * progress bar. When the download completes, an event is posted and the saved path lets the button
 * reopen the file.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.di.component.DaggerDownloadFileComponent
import com.zenvevel.common.view.di.module.DownloadFileModule
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.zenvevel.common.view.mvp.presenter.DownloadFilePresenter
import com.jess.arms.di.component.AppComponent

import java.io.File

import kotlinx.android.synthetic.main.activity_download_file.*

import org.simple.eventbus.EventBus

class DownloadFileActivity : IBaseActivity<DownloadFilePresenter>(),
    DownloadFileContract.View, FileDownUtil.DownListener {

    /**
     * Stays empty until downComplete stores the path, so a button press before that opens an empty
     * path.
     */
    private var filePath = ""

    override fun useEventBus(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDownloadFileComponent.builder()
            .appComponent(appComponent)
            .downloadFileModule(DownloadFileModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_download_file
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.annex_download)

        // The extra must be present and be a FileE, and its url must be non-null, or these lines
        // throw.
        val fileInfo = intent.getParcelableExtra<Parcelable>("fileInfo") as FileE
        tvFileName.text = fileInfo.org_name

        FileDownUtil.startTask(this@DownloadFileActivity, fileInfo.url!!, this@DownloadFileActivity)
    }

    fun btnClick(view: View) {
        FileUtil.openFile(this@DownloadFileActivity, filePath)
    }

    override fun downStartPre() {
        tvStatus.setText(getString(R.string.down_start))
    }

    override fun downProgress(progress: Float, curSize: Long, allSize: Long) {
        // Progress is treated as a fraction. For example, 0.425 times 100 gives 42.5, which
        // truncates to 42.
        progressBar.progress = (progress * 100).toInt()
        tvStatus.setText(
            "${getString(R.string.down_start)} ($curSize / $allSize)")
    }

    override fun downComplete(file: File) {
        // Subscribers listening for this tag are notified before the UI shows completion.
        EventBus.getDefault().post(EventBusObject(1), "update_file_status")

        progressBar.progress = 100
        tvStatus.setText(getString(R.string.down_complete))

        filePath = file.path

        FileUtil.openFile(this@DownloadFileActivity, filePath)
    }

    override fun downError() {
        tvStatus.setText(getString(R.string.down_failure))
    }
}
