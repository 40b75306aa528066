package com.zenvevel.common.widget.multiview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.view.entity.FileE

/**
 * Grid of pictures. Shown pictures are remote files (FileE) or local paths; a tap previews them.
 * When editable (attribute photo_editable) a last cell adds pictures and each picture has a
 * delete button. Added pictures come back through the host's onActivityResult, which hands the
 * result to onActivityResult here.
 */
class PhotoPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set by hosts that take pictures with the watermark camera: the add cell then calls
     * onWaterClick instead of opening the picture selector.
     */
    interface OnCallback {
        fun onWaterClick()
    }

    private val items = mutableListOf<Any>()
    private var editable = false
    private var maxCount = 9
    private var lineCount = 4
    private var callback: OnCallback? = null
    private var requestCode = PicSelUtil.RESULT_PICTURE_CODE
    private val pickerAdapter = PickerAdapter()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.PhotoPicker).apply {
                editable = getBoolean(R.styleable.PhotoPicker_photo_editable, editable)
                maxCount = getInteger(R.styleable.PhotoPicker_photo_max, maxCount)
                lineCount = getInteger(R.styleable.PhotoPicker_photo_line_count, lineCount)
                recycle()
            }
        }
        layoutManager = GridLayoutManager(context, lineCount)
        isNestedScrollingEnabled = false
        adapter = pickerAdapter
    }

    fun setCallback(callback: OnCallback?) {
        this.callback = callback
    }

    /**
     * Request code for picking pictures, for screens with more than one picker; the host hands
     * every result to each picker, and each takes only its own.
     */
    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    fun setLineCount(count: Int) {
        lineCount = count
        (layoutManager as? GridLayoutManager)?.spanCount = count
    }

    /**
     * Replaces the pictures with these remote files; null shows none.
     */
    fun setNewData(data: List<FileE>?) {
        items.clear()
        data?.let { items.addAll(it) }
        pickerAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the pictures with these paths or urls.
     */
    @JvmName("setNewDataPaths")
    fun setNewData(data: List<String>?) {
        items.clear()
        data?.filter { it.isNotBlank() }?.let { items.addAll(it) }
        pickerAdapter.notifyDataSetChanged()
    }

    fun addItem(data: List<FileE>?) {
        data?.let { items.addAll(it) }
        pickerAdapter.notifyDataSetChanged()
    }

    @JvmName("addItemPaths")
    fun addItem(data: List<String>?) {
        data?.filter { it.isNotBlank() }?.let { items.addAll(it) }
        pickerAdapter.notifyDataSetChanged()
    }

    fun addItem(path: String) {
        if (path.isNotBlank()) items.add(path)
        pickerAdapter.notifyDataSetChanged()
    }

    /**
     * Every picture as a path or url, in the order shown.
     */
    val data2: List<String>
        @JvmName("data2") get() = items.map { pathOf(it) }

    fun getData2(): List<String> = data2

    /**
     * Pictures still to upload (local paths) and pictures already on the server (files).
     */
    val data3: Pair<List<String>, List<FileE>>
        @JvmName("data3") get() = Pair(items.filterIsInstance<String>(), items.filterIsInstance<FileE>())

    fun getData3(): Pair<List<String>, List<FileE>> = data3

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Takes picture results: the selector (this picker's request code, 2013 unless set) and the
     * watermark camera (1013) both deliver PictureSelector results. Other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode && requestCode != PicSelUtil.RESULT_PICTURE_PRINTER_CODE) return
        val paths = PicSelUtil.parseIntent(resultCode, data) ?: return
        paths.forEach { if (items.size < maxCount) items.add(it) }
        pickerAdapter.notifyDataSetChanged()
    }

    private fun pathOf(item: Any): String = if (item is FileE) item.url else item.toString()

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun onAddClick() {
        val cb = callback
        if (cb != null) {
            cb.onWaterClick()
            return
        }
        activity()?.let { PicSelUtil.selPicture(it, max = maxCount - items.size, resultCode = requestCode) }
    }

    private inner class PickerAdapter : Adapter<ViewHolder>() {
        private val typePicture = 0
        private val typeAdd = 1

        override fun getItemCount(): Int = items.size + if (editable && items.size < maxCount) 1 else 0

        override fun getItemViewType(position: Int): Int = if (position < items.size) typePicture else typeAdd

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_picker, parent, false)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ivPic = holder.itemView.findViewById<ImageView>(R.id.ivPic)!!
            val btnDel = holder.itemView.findViewById<View>(R.id.btnDel)!!
            if (getItemViewType(position) == typeAdd) {
                ivPic.setImageResource(R.drawable.ic_photo_add)
                btnDel.visibility = View.GONE
                holder.itemView.setOnClickListener { onAddClick() }
                return
            }
            GlideUtil.display(holder.itemView.context, pathOf(items[position]), ivPic)
            btnDel.visibility = if (editable) View.VISIBLE else View.GONE
            btnDel.setOnClickListener {
                val index = holder.adapterPosition
                if (index in items.indices) {
                    items.removeAt(index)
                    notifyDataSetChanged()
                }
            }
            holder.itemView.setOnClickListener {
                val index = holder.adapterPosition
                if (index in items.indices) PicSelUtil.previewPic(context, index, ArrayList(data2))
            }
        }
    }
}
