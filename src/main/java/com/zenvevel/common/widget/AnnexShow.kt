/*
 * A compound view that inflates the attachment layout and shows a picture grid and a file list
 * from two FileE lists. Callers set the hide flags and column count, then call setAnnexData, which
 * reads the flags to choose the visible sections and divider. No method resets a flag to false, so
 * a hidden section stays hidden.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.widget.multiview.PhotoPicker

/**
 * 附件展示
 */
class AnnexShow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private var picGone = false     //图片不显示标志
    private var fileGone = false    //文件不显示标志
    private var divideLineGone = false  //分割线不显示
    /**
     * Column count for the picture grid. init applies it, and setLineCount replaces it.
     */
    private var lineCount = 3
    init {
        inflate(context, R.layout.layout_include_annex, this as ViewGroup)
        findViewById<PhotoPicker>(R.id.pictureList).setLineCount(lineCount)
    }

    /**
     * 设置展示
     */
    fun setAnnexData(picList: List<FileE>? = null, fileList: List<FileE>? = null) {
        // When both lists are null or empty, the whole view and its divider are hidden and nothing
        // else is touched.
        if (picList.isNullOrEmpty() && fileList.isNullOrEmpty()) {
            visibility = View.GONE
            findViewById<View>(R.id.divideLine).visibility = View.GONE
            return
        } else
            visibility = View.VISIBLE

        if (!divideLineGone)
            findViewById<View>(R.id.divideLine).visibility = View.VISIBLE

        // The flags only take effect if they are set before this call. Setting one afterwards
        // changes nothing until setAnnexData runs again.
        if (picList.isNullOrEmpty() || picGone) {
            findViewById<TextView>(R.id.annexPicture).visibility = View.GONE
            findViewById<PhotoPicker>(R.id.pictureList).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.annexPicture).visibility = View.VISIBLE
            findViewById<PhotoPicker>(R.id.pictureList).visibility = View.VISIBLE
            findViewById<PhotoPicker>(R.id.pictureList).addItem(picList)
        }

        // Unlike the picture branch, the else path does not set annexManuscript or listFile back
        // to VISIBLE. Both keep whatever visibility the layout or an earlier call gave them.
        if (fileList.isNullOrEmpty() || fileGone) {
            findViewById<TextView>(R.id.annexManuscript).visibility = View.GONE
            findViewById<FileRecyclerView>(R.id.listFile).visibility = View.GONE
        } else
            findViewById<FileRecyclerView>(R.id.listFile).setFileData(fileList)
    }

    /**
     * Passes through to FileRecyclerView so file rows can refresh their status after setAnnexData
     * has supplied the files.
     */
    fun updateFileItemStatus() {
        findViewById<FileRecyclerView>(R.id.listFile).updateFileStatus()
    }

    fun setPicListGone() {
        picGone = true
    }

    fun setFileListGone() {
        fileGone = true
    }

    fun setDivideLineGone() {
        divideLineGone = true
    }

    /**
     * Stores the count and pushes it to the picture grid at once.
     */
    fun setLineCount(count: Int) {
        lineCount = count
        findViewById<PhotoPicker>(R.id.pictureList).setLineCount(count)
    }
}
