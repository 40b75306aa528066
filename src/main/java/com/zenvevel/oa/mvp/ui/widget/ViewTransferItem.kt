package com.zenvevel.oa.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.DeviceE
import com.zenvevel.oa.entity.TransferTableItemE

/**
 * One editable row of the transfer content screen: material (itemType 0, picked on another
 * screen through onNameClick) or device (itemType 1, picked from the devices given to setNewData),
 * with its spec, unit, count, money, time and note. data reads the row back, null while no name
 * is chosen; a row that is not the first one (itemIsAdd false) can remove itself from its parent.
 */
class ViewTransferItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var mParentLayout: ViewGroup? = null
    var onNameClick: (TextView, EditText, EditText, ViewTransferItem) -> Unit = { _, _, _, _ -> }
    var onTimeClick: (TextView) -> Unit = {}
    var itemType = 0
    var itemId: Int? = null
    var itemIsAdd = true
        set(value) {
            field = value
            ivDel.visibility = if (value) View.GONE else View.VISIBLE
        }

    private var devices: List<DeviceE> = emptyList()
    private val tvName: TextView
    private val etType: EditText
    private val etUnit: EditText
    private val etCount: EditText
    private val etMoney: EditText
    private val tvTime: TextView
    private val etInfo: EditText
    private val ivDel: ImageView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.oa_view_transfer_item, this, true)
        tvName = findViewById(R.id.tvName)
        etType = findViewById(R.id.etType)
        etUnit = findViewById(R.id.etUnit)
        etCount = findViewById(R.id.etCount)
        etMoney = findViewById(R.id.etMoney)
        tvTime = findViewById(R.id.tvTime)
        etInfo = findViewById(R.id.etInfo)
        ivDel = findViewById(R.id.ivDel)
        ivDel.setOnClickListener { mParentLayout?.removeView(this) }
        tvTime.setOnClickListener { onTimeClick(tvTime) }
        tvName.setOnClickListener {
            if (itemType == 1) {
                DialogUtil.showSingleLoopDialog(context, "请选择设备", devices.map { it.getName() }) { _, index ->
                    val device = devices[index]
                    itemId = device.approach_id
                    tvName.text = device.approach_name
                    etType.setText(device.approach_spec ?: "")
                    etMoney.setText(device.approach_money ?: "")
                }
            } else onNameClick(tvName, etType, etUnit, this)
        }
    }

    /** The devices the device rows choose from. */
    fun setNewData(data: List<DeviceE>) {
        devices = data
    }

    var data: TransferTableItemE?
        get() = if (tvName.text.isNullOrBlank()) null else TransferTableItemE(
            itemId, tvTime.text.toString(), tvName.text.toString(), etType.text.toString(),
            etUnit.text.toString(), etCount.text.toString(), etMoney.text.toString(), etInfo.text.toString()
        )
        set(value) {
            itemId = value?.id
            tvName.text = value?.matName
            etType.setText(value?.spec ?: "")
            etUnit.setText(value?.unit ?: "")
            etCount.setText(value?.amount ?: "")
            etMoney.setText(value?.money ?: "")
            tvTime.text = value?.date
            etInfo.setText(value?.remark ?: "")
        }
}
