/*
 * Lets the user build or edit a list of transfer items, with each item shown as a ViewTransferItem
 * row stacked in the container. On start it reads the organ node, item type and any existing items
 * from the intent, then builds one row per item, or one blank row if there are none. It then asks
 * the presenter for device data, and setQueryDeviceData hands the reply to every row. A row's name
 * click stores that row's views in shared fields and opens a material picker, and onActivityResult
 * writes the picked material back into them. The tvAdd button gathers every row's data and returns
 * it with RESULT_OK.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.util.extension.or
import com.zenvevel.common.view.NodeE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerTransferItemAddComponent
import com.zenvevel.oa.di.module.TransferItemAddModule
import com.zenvevel.oa.entity.DeviceE
import com.zenvevel.oa.entity.TransferTableItemE
import com.zenvevel.oa.mvp.contract.TransferItemAddContract
import com.zenvevel.oa.mvp.presenter.TransferItemAddPresenter
import com.zenvevel.oa.mvp.ui.widget.ViewTransferItem
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_transfer_item_add.*

class TransferItemAddActivity : IBaseActivity<TransferItemAddPresenter>(), TransferItemAddContract.View {

    companion object {
        /**
         * organNode feeds the device query, and data pre-fills rows; the default empty list gives
         * a single blank row.
         */
        fun newIntent(
            activity: Activity,
            organNode: Int,
            data: ArrayList<TransferTableItemE> = ArrayList(),
            itemType: Int = 0
        ) = Intent(activity, TransferItemAddActivity::class.java).apply {
            putExtra("organNode", organNode)
            putExtra("itemType", itemType)
            putParcelableArrayListExtra("data", data)
        }
    }

    private var itemType = 0
    private val dataList = ArrayList<TransferTableItemE>()
    // stotreId stays 1, and initContentView replaces only the first constructor property, via
    // copy, with the organ node.
    private var reqDevice = Request.TransferDevice(stotreId = 1)

    override fun setQueryDeviceData(data: List<DeviceE>) {
        // Only rows already in the container get the device list, and children that are not
        // ViewTransferItem are skipped.
        repeat(container.childCount) {
            (container.getChildAt(it) as? ViewTransferItem)?.apply {
                setNewData(data)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferItemAddComponent
            .builder()
            .appComponent(appComponent)
            .transferItemAddModule(TransferItemAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_transfer_item_add

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()
        initEvent()

        // Cancel is the default result, so leaving through the toolbar or Back reports no data.
        setResult(Activity.RESULT_CANCELED, null)

        // The query is sent after the rows are built, so the reply finds them in the container.
        mPresenter?.queryDeviceInfo(reqDevice)
    }

    private fun initContentView() {
        reqDevice = reqDevice.copy(intent.getIntExtra("organNode", 0))
        itemType = intent.getIntExtra("itemType", 0)
        dataList.addAll(intent.getParcelableArrayListExtra<TransferTableItemE>("data") as ArrayList<TransferTableItemE>)
        if (dataList.isNotEmpty()) {
            tvTitle.text = "编辑发料内容"
            // Views are inserted at the top, so walk backwards to keep the original order
            for (index in dataList.lastIndex downTo 0) {
                // With three items, index 2 is inserted first and index 0 last, ending on top;
                // only that top row gets itemIsAdd true.
                if (index == 0) addView(dataList[index]) else addView(dataList[index], false)
            }
        } else {
            addView()
        }
    }

    private fun initEvent() {
        toolbarBack.setOnClickListener { finish() }
        tvAdd.setOnClickListener {
            sendData()
        }
    }

    // Each row is inserted at position 0, so the newest row sits at the top.
    private fun addView(data: TransferTableItemE? = null, isAdd: Boolean = true) {
        val item = ViewTransferItem(this)
        item.mParentLayout = container
        item.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 10f.dpInt
        }

        item.onNameClick = onNameClick
        item.onTimeClick = onTimeClick
        item.itemIsAdd = isAdd
        item.itemType = itemType
        data?.let { item.data = it }

        container.addView(item, 0)
    }

    // These hold the row whose name was clicked last; only one pick can be pending, and a second
    // click overwrites the first.
    private var name: TextView? = null
    private var type: EditText? = null
    private var unit: EditText? = null
    private var item: ViewTransferItem? = null

    private val onNameClick: (TextView, EditText, EditText, ViewTransferItem) -> Unit =
        { name, type, unit, item ->
            this.name = name
            this.type = type
            this.unit = unit
            this.item = item
            NavigateUtil.newIntent("/material2/SelectMaterialActivity")
                .navigation(this, 2002)
        }

    // The date picker starts at 2020 and hides the day, and the chosen date text goes straight
    // into the clicked row's time view.
    private val onTimeClick: (TextView) -> Unit = { tvTime ->
        DialogUtil.showDatePickerDialog1(this, startYear = 2020, isShowDay = false) { _, _, date ->
            tvTime.text = date
        }
    }

    private fun sendData() {
        // Clearing first stops rows that came from the intent from being added twice on a repeated
        // send.
        dataList.clear()

        // Children are read from the top of the container downward, and a row whose data is null
        // is left out.
        for (position in 0 until container.childCount) {
            (container[position] as? ViewTransferItem)?.apply {
                data?.let { dataList.add(it) }
            }
        }

        // If every row's data is null, a toast is shown and the screen stays open.
        if (dataList.isEmpty()) {
            ToastUtil.show(this, "请完善信息")
            return
        }

        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("data", dataList)
            putExtra("itemType", itemType)
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected material is used, and it fills the views saved by the last name
        // click.
        if (resultCode == Activity.RESULT_OK && requestCode == 2002) {
            data?.getParcelableArrayListExtra<NodeE>("data")?.get(0)?.apply {
                this@TransferItemAddActivity.item?.itemId = this.material_id
                this@TransferItemAddActivity.name?.text = material_name
                this@TransferItemAddActivity.type?.text =
                    Editable.Factory.getInstance().newEditable(material_spec.or())

                this@TransferItemAddActivity.unit?.text =
                    Editable.Factory.getInstance().newEditable(material_unit.or())

            }
        }
    }
}
