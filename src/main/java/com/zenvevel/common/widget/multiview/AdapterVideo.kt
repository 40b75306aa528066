package com.zenvevel.common.widget.multiview

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE

/**
 * Video list: each video shows its first frame; a tap plays it. addFooter adds a cell that records
 * (request 21111) or picks (request 3013) videos; the host passes both results to
 * onActivityResult. isEdit (or an added footer) shows a delete button on each video.
 */
class AdapterVideo(private val isEdit: Boolean = false) : BaseQuickAdapter<FileE, BaseViewHolder>(R.layout.item_video) {

    private var maxNum = 4
    private var maxSec = 600
    private var editing = isEdit

    fun setMaxNumVideo(max: Int) {
        maxNum = max
    }

    fun setMaxSecVideo(sec: Int) {
        maxSec = sec
    }

    override fun convert(helper: BaseViewHolder, item: FileE) {
        GlideUtil.display(helper.itemView.context, item.url, helper.getView<ImageView>(R.id.ivVideo))
        helper.setGone(R.id.btnDel, editing)
        helper.getView<ImageView>(R.id.btnDel).setOnClickListener {
            val position = helper.adapterPosition - headerLayoutCount
            if (position in data.indices) remove(position)
        }
        helper.itemView.setOnClickListener {
            (helper.itemView.context as? Activity)?.let { PicSelUtil.previewVideo(it, item.url) }
        }
    }

    /**
     * Adds the "add video" cell after the videos. At maxNum videos it only shows a toast.
     */
    fun addFooter(activity: Activity) {
        editing = true
        removeAllFooterView()
        val footer = LayoutInflater.from(activity).inflate(R.layout.item_video_add, null)
        footer.setOnClickListener {
            if (data.size >= maxNum) {
                ToastUtil.show(activity, activity.getString(R.string.video_max_tip, maxNum))
                return@setOnClickListener
            }
            AlertDialog.Builder(activity)
                .setItems(arrayOf(activity.getString(R.string.video_take), activity.getString(R.string.video_choose))) { _, which ->
                    if (which == 0) PicSelUtil.takeVideo(activity, maxSec, RESULT_TAKE_VIDEO)
                    else PicSelUtil.selVideo(activity, maxNum - data.size, 1, 1, maxSec, PicSelUtil.RESULT_VIDEO_CODE)
                }
                .show()
        }
        addFooterView(footer)
        notifyDataSetChanged()
    }

    /**
     * Adds recorded (21111) or picked (3013) videos; other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RESULT_TAKE_VIDEO && requestCode != PicSelUtil.RESULT_VIDEO_CODE) return
        val paths = PicSelUtil.parseIntent(resultCode, data) ?: return
        val room = maxNum - this.data.size
        addData(paths.take(maxOf(room, 0)).map { FileE(url = it) })
    }

    fun notifyData(list: List<FileE>?) {
        setNewData(list?.toMutableList() ?: mutableListOf())
    }

    /**
     * Shows the videos at these addresses.
     */
    @JvmName("notifyDataUrls")
    fun notifyData(urls: List<String>?) {
        setNewData(urls?.filter { it.isNotBlank() }?.map { FileE(url = it) }?.toMutableList() ?: mutableListOf())
    }

    companion object {
        const val RESULT_TAKE_VIDEO = 21111
    }
}
