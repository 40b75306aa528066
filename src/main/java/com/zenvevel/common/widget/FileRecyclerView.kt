/*
 * A vertical list of file entries. Tapping a row opens the file if it is already downloaded, or
 * starts a download screen if not. The preview button opens an in-app preview for some file types
 * and hands the others to FileUtil. The view is its own child-click listener on the adapter. It
 * remembers which row was last sent for download, so updateFileStatus can redraw just that row.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.base.AdapterFileList1
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.view.mvp.ui.activity.PreviewActivity
import java.util.Locale

class FileRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), BaseQuickAdapter.OnItemChildClickListener {

    private val adapterFileList = AdapterFileList1()
    /**
     * Position of the row most recently sent to DownloadFileActivity; it stays 0 until a download
     * starts.
     */
    private var filePosition = 0

    init {
        layoutManager = LinearLayoutManager(context)
        adapterFileList.setOnItemChildClickListener(this)
        adapter = adapterFileList
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.rlContent -> {
                val info = adapterFileList.data[position] as FileE
                // A local copy is opened by path, and nothing happens if the path lookup returns
                // null.
                if (FileUtil.hasFile(context, info.url)) {
                    val filePath = FileUtil.getFilePathByUrl(context, info.url)
                    filePath?.let { FileUtil.openFile(context, it) }
                } else {
                    filePosition = position
                    context.startActivity(
                        Intent(
                            context,
                            DownloadFileActivity::class.java
                        ).putExtra(
                            "fileInfo", info
                        )
                    )
                }
            }
            R.id.btnPreview -> {
                val info = adapterFileList.data[position] as FileE
                if (TextUtils.isEmpty(info.url)) return
                val url = info.url
                // Takes the text after the last dot, in lowercase, so ".../report.PDF" gives
                // "pdf"; a URL with no dot yields the whole URL.
                val endType =
                    url.substring(info.url.lastIndexOf(".") + 1).lowercase(Locale.CHINA)
                // Four type strings open PreviewActivity with the extension, name and URL, and any
                // other result goes to FileUtil.previewFile.
                when (FileUtil.getFileType(endType)) {
                    "application/pdf", "application/vnd.ms-excel", "application/msword",
                    "image/*" -> {
                        context.startActivity(
                            Intent(
                                context,
                                PreviewActivity::class.java
                            )
                                .putExtra("endType", endType)
                                .putExtra("fileName", info.org_name)
                                .putExtra("url", info.url)
                        )
                    }
                    else -> {
                        FileUtil.previewFile(context, info.url)
                    }
                }
            }
        }
    }

    fun setFileData(fileList: List<FileE>? = null) {
        // A null or empty list is ignored, so the rows already shown stay.
        if (fileList == null || fileList.isEmpty()) return
        adapterFileList.setNewData(fileList)
    }

    fun updateFileStatus() {
        // Redraws only the row stored by the last download start.
        adapterFileList.notifyItemChanged(filePosition)
    }

}
