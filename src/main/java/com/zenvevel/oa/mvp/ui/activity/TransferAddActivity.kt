/*
 * Runs the screen for creating a transfer request that moves items from an outgoing organization
 * to an incoming one. After injection, initData resolves the outgoing organization and asks the
 * presenter for past sender and receiver names, which come back through setHis. Item rows are
 * added or edited in TransferItemAddActivity and returned through onActivityResult with request
 * 1001. They are kept in addItemData, which also drives both table adapters, the type button
 * labels and the total. On submit, checkData validates the form and fills reqBody for the
 * presenter, and submitSuccess closes the screen with RESULT_OK.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import java.math.BigDecimal

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.extension.covertList
import com.zenvevel.common.util.extension.covertListFilterNull
import com.zenvevel.common.util.extension.setOnClickWithGroup
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerTransferAddComponent
import com.zenvevel.oa.di.module.TransferAddModule
import com.zenvevel.oa.entity.TransferHisE
import com.zenvevel.oa.entity.TransferTableItemE
import com.zenvevel.oa.mvp.contract.TransferAddContract
import com.zenvevel.oa.mvp.presenter.TransferAddPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterTransferTable
import com.zenvevel.oa.mvp.ui.adapter.AdapterTransferTableOption
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import kotlinx.android.synthetic.main.oa_activity_transfer_add.*

class TransferAddActivity : IBaseActivity<TransferAddPresenter>(), TransferAddContract.View {

    // Set only when an organization comes back for request 102; checkData refuses to submit while
    // it is still null.
    private var inOrganId: Int? = null
    private var isPro: Boolean = false
    // 0 selects btn1 and 1 selects btn2; the value is passed to the item screen and sent as
    // allocation_type after adding 1.
    @JvmField
    var itemType: Int = 0
    private var outOrganId: Int? = null
    // The same list instance is handed to both adapters, so every change must be followed by
    // setNewData or notifyDataSetChanged on both.
    private val addItemData: ArrayList<TransferTableItemE> = ArrayList()
    private val adapter: AdapterTransferTable = AdapterTransferTable()
    private val adapterOption: AdapterTransferTableOption = AdapterTransferTableOption()
    // Position of the item opened for editing; it is replaced by the edited result
    private var needRemoveIndex: Int = -1

    // Built up by copy: the account id is set at start-up and the remaining fields are filled only
    // when checkData passes.
    private var reqBody: Request.RTransferData = Request.RTransferData()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferAddComponent
            .builder()
            .appComponent(appComponent)
            .transferAddModule(TransferAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_transfer_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()
        initRecyclerView()
        initEvent()

        // Uses inOrganId as it stands, which is null on first launch; the result fills
        // tvReceiveManContent because isSend is false.
        mPresenter?.queryHistory(Request.TransferHis(inOrganId = inOrganId), false)
    }

    private fun initContentView() {
        title = "新增调拨申请"
        processView.initView(PermissionOperateUtil.ModuleParentEng.OATransfer.key, this)
        processView.updateTitle("调拨申请")
        updateAddItemData(null)

        // The caller sees a cancel unless submitSuccess later replaces this with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        isPro = ProjectUtil.isProjectLevel(this)
        if (isPro) {
            // At project level the outgoing organization comes from ProjectUtil; otherwise the
            // first node of the type-30 organization tree is used, and sender history is queried
            // once the id is known.
            outOrganId = ProjectUtil.initProjectOption(this, tvOutProContent, tvOutProContent, null, false)
            mPresenter?.queryHistory(Request.TransferHis(outOrganId = outOrganId), true)
        } else {
            CommonRequestUtils.getOrganTreePos(this, 30, this) {
                outOrganId = it[0].node.organ_id
                tvOutProContent.text = it[0].node.organ
                mPresenter?.queryHistory(Request.TransferHis(outOrganId = outOrganId), true)
            }
        }

        // Stores the logged-in user's account id from the saved "user" device data as the request
        // creator.
        DataHelper.getDeviceData<LoginE>(baseContext, "user")?.apply {
            reqBody = reqBody.copy(allocation_create_account_id_un = account_id)
        }

        val today = TimeUtil.getToday()
        tvSendTimeContent.text = today
        tvReceiveTimeContent.text = today

        // Records the row position, then opens the item screen with only that row; the result
        // replaces the row in onActivityResult.
        adapterOption.onClickEdit = { pos, item ->
            needRemoveIndex = pos
            startActivityForResult(TransferItemAddActivity.newIntent(this, outOrganId ?: 0, arrayListOf(item), itemType), 1001)
        }

        // After confirmation, removes the row, then recomputes the total and the count label of
        // the current type's button before refreshing both adapters.
        adapterOption.onClickDel = { pos, _ ->
            DialogUtil.showDialog(this, "是否移除当前内容？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    addItemData.removeAt(pos)
                    tvMoneyCount.text = "发料总金额：" + getMoney() + "元"

                    val countStr = if (addItemData.isEmpty()) "" else " (${addItemData.size}种)"
                    if (itemType == 0) {
                        btn1.text = "材料类" + countStr
                        btn2.text = "设备类"
                    } else if (itemType == 1) {
                        btn1.text = "材料类"
                        btn2.text = "设备类" + countStr
                    }
                    adapter.notifyDataSetChanged()
                    adapterOption.notifyDataSetChanged()
                }
            }, null)
        }
    }

    private fun initRecyclerView() {
        listTableAdd.adapter = adapter
        listTableOption.adapter = adapterOption

        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {
            // Maps the horizontal scroll fraction onto a 20dp travel for the indicator. For
            // example, a 1000px child in a 400px view gives 600px of range, so scrollX 300 means
            // 0.5 and an offset of 10dp.
            override fun onScrollChanged(view: MYHScrollView, x: Int, y: Int, oldX: Int, oldy: Int) {
                val width = view.width
                val extendWidth = view.getChildAt(0).width - width
                val percent = view.scrollX * 1f / extendWidth
                val moveOffset = percent * DeviceUtils.dpToPixel(baseContext, 20f)
                scrollbar.translationX = moveOffset
            }
        })
    }

    private fun initEvent() {
        setOnClickWithGroup<View>(ivAdd, tvAdd) {
            startActivityForResult(TransferItemAddActivity.newIntent(this, outOrganId ?: 0, ArrayList(), itemType), 1001)
        }

        // Any change of type clears the item list, because needClear defaults to true.
        radio.setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.btn1) {
                itemType = 0
            } else if (id == R.id.btn2) {
                itemType = 1
            }

            updateAddItemData(null)
        }

        // Whichever date field was tapped receives the picked date string.
        setOnClickWithGroup<View>(tvSendTimeContent, tvReceiveTimeContent) { view ->
            DialogUtil.showDatePickerDialog1(this, null, null, null, null, 2020, 0, false, false) { _, _, date ->
                (view as? TextView)?.text = date
            }
        }

        // 101: outgoing unit, 102: incoming unit
        setOnClickWithGroup<View>(tvOutProContent, tvInProContent) {
            // Opens the organization chooser for type 30. Request code 101 fills the outgoing side
            // and 102 fills the incoming side.
            val extra = NavigateUtil.newIntent("/personnel/OrgChoose")
                .putExtra("organType", 30)
                .putExtra("organNode", -1)
            if (it.id == R.id.tvOutProContent) {
                extra?.navigation(this, 101)
            } else {
                extra?.navigation(this, 102)
            }
        }

        btnSubmit.setOnClickListener {
            if (checkData()) {
                // Attached pictures are sent together with the request body built by checkData.
                mPresenter?.submit(reqBody, pictureList.getData3())
            }
        }
    }

    override fun submitSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Null names are dropped. isSend decides whether the suggestions go to the sender field or the
    // receiver field.
    override fun setHis(data: List<TransferHisE>, isSend: Boolean) {
        val names = data.covertListFilterNull { it.name }
        if (isSend) {
            tvSendManContent.setNewData(names)
        } else {
            tvReceiveManContent.setNewData(names)
        }
    }

    // Either replaces the list or merges into it, at the front when addToFirst is set. It then
    // refreshes the adapters, the button labels and the total. For example, two existing rows plus
    // one returned row with needClear false and addToFirst true gives three rows, with the new row
    // first.
    private fun updateAddItemData(list: ArrayList<TransferTableItemE>?, needClear: Boolean = true, addToFirst: Boolean = false) {
        if (needClear) addItemData.clear()
        if (list.isNullOrEmpty().not()) if (addToFirst) addItemData.addAll(0, list!!) else addItemData.addAll(list!!)
        adapter.setNewData(addItemData)
        adapterOption.setNewData(addItemData)
        if (addItemData.isEmpty()) {
            btn1.text = "材料类"
            btn2.text = "设备类"
            tvMoneyCount.text = "发料总金额：0元"
            return
        }

        // The list is non-empty here, so with itemType 0 and 3 rows btn1 reads "材料类 (3种)".
        val countStr = if (addItemData.isEmpty()) "" else " (${addItemData.size}种)"
        if (itemType == 0) {
            btn1.text = "材料类" + countStr
            btn2.text = "设备类"
        } else if (itemType == 1) {
            btn1.text = "材料类"
            btn2.text = "设备类" + countStr
        }
        tvMoneyCount.text = "发料总金额：" + getMoney() + "元"
    }

    // Adds up each row's trimmed money string with BigDecimal, counting null or unparsable values
    // as zero. For example, "12.50" plus "3" gives 15.50, which is returned as "15.5"; a zero
    // total returns "0".
    fun getMoney(): String {
        var total = BigDecimal.ZERO
        addItemData.forEach { total = total.add(it.money?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
        return if (total.signum() == 0) "0" else total.stripTrailingZeros().toPlainString()
    }

    // Checks the fields in this order and shows a toast only for the first failure. reqBody is
    // rewritten only when every check passes.
    private fun checkData(): Boolean {
        if (outOrganId == null) {
            ToastUtil.show(this, "请选择调出单位")
            return false
        } else if (inOrganId == null) {
            ToastUtil.show(this, "请选择调入单位")
            return false
        } else if (tvSendTimeContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请选择发料日期")
            return false
        } else if (tvSendManContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请输入发料人")
            return false
        } else if (tvReceiveTimeContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请选择收料日期")
            return false
        } else if (tvReceiveManContent.text.isNullOrBlank()) {
            ToastUtil.show(this, "请输入收料人")
            return false
        } else if (addItemData.isEmpty()) {
            ToastUtil.show(this, "请添加发料内容")
            return false
        }

        reqBody = reqBody.copy(
            allocation_type = itemType + 1,
            allocation_organ_id_un = outOrganId,
            allocation_receive_organ_id_un = inOrganId,
            allocation_total_money = getMoney(),
            allocation_date = tvSendTimeContent.text.toString(),
            allocation_receive_date = tvReceiveTimeContent.text.toString(),
            allocation_account_name = tvSendManContent.text.toString(),
            allocation_receive_account_name = tvReceiveManContent.text.toString(),
            allocation_remark = tvInfoContent.text.toString(),
            allocations = addItemData.covertList { it.requestBody },
            new_approve_request = processView.result
        )
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pictureList.onActivityResult(requestCode, resultCode, data)
        processView.onActivityResult(requestCode, resultCode, data)

        // A cancelled edit must clear the saved position; otherwise a later add would delete that
        // row.
        if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
            needRemoveIndex = -1
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101, 102 -> {
                    (data?.getSerializableExtra("data") as ArrayList<*>?)?.run {
                        get(0).let {
                            // Only the first selected organization is used. Changing a side
                            // queries its name history again and clears that side's person field,
                            // because the old name may not belong to the new organization.
                            val organ2 = it as OrgEntity
                            if (requestCode == 101) {
                                tvOutProContent.text = organ2.node.organ
                                outOrganId = organ2.node.organ_id
                                mPresenter?.queryHistory(Request.TransferHis(outOrganId = outOrganId), true)
                                tvSendManContent.setText(Editable.Factory.getInstance().newEditable(""))
                            } else {
                                tvInProContent.text = organ2.node.organ
                                inOrganId = organ2.node.organ_id
                                mPresenter?.queryHistory(Request.TransferHis(inOrganId = inOrganId), false)
                                tvReceiveManContent.setText(Editable.Factory.getInstance().newEditable(""))
                            }
                        }
                    }
                }
                1001 -> {
                    // The old row is removed only if its saved position still lies within the
                    // list. The returned rows are then merged at the front, so an edited row moves
                    // to the top.
                    val index = addItemData.lastIndex
                    if (needRemoveIndex in 0..index) {
                        addItemData.removeAt(needRemoveIndex)
                        needRemoveIndex = -1
                    }

                    // The returned rows are read as a parcelable list under "data"; nothing is
                    // added if it is missing or empty.
                    val list = data?.getParcelableArrayListExtra<TransferTableItemE>("data")
                    if (list.isNullOrEmpty().not()) {
                        updateAddItemData(list, false, addToFirst = true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras; callers can learn whether a request was submitted
         * from the activity result.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, TransferAddActivity::class.java)
        }
    }
}
