/*
 * Builds a shared-invoice request from header fields (organization, share type, provider, invoice
 * count) and an editable list of invoice rows, then submits it through the presenter. For each row
 * the user picks a type, then an image; the image result is passed to BDOCRUtils, which fills in
 * the recognized invoice fields. getData keeps only rows that have both an image and a recognized
 * amount, and it sums their amounts. That sum drives the count label and the submitted totals.
 * operatePosition is shared by the image-picking flow and the long-press drag-to-delete flow, so
 * each of these flows sets it before its result arrives.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.DragEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.bdai.BDOCRUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerInvoiceAddComponent
import com.zenvevel.oa.di.module.InvoiceAddModule
import com.zenvevel.oa.mvp.contract.InvoiceAddContract
import com.zenvevel.oa.mvp.presenter.InvoiceAddPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoiceAdd
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_invoice_add.*
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

class InvoiceAddActivity : IBaseActivity<InvoiceAddPresenter>(), InvoiceAddContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * organId is set only by the organization picker. supplierId starts as the stored account id
     * and is replaced by either person picker.
     */
    private var organId = 0
    private var supplierId = 0

    private val mAdapter = AdapterInvoiceAdd()
    /**
     * Index of the row waiting for an image result or a drop on the delete zone. -1 until a row is
     * chosen.
     */
    private var operatePosition = -1
    /**
     * Sent as invoice_share_type unless the header type dialog replaces it. A null presenter in
     * that dialog gives 0.
     */
    private var invoiceType = 9999//发票类型
    /**
     * Value 1 reports RESULT_OK to the caller after submit. Any other value closes the detail
     * screen and posts an event instead. Value 2 also passes revise_info_id to the approval view
     * in setWidgetValue.
     */
    private var pageType = 1//页面类型

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceAddComponent
                .builder()
                .appComponent(appComponent)
                .invoiceAddModule(InvoiceAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_invoice_add

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_shared_invoice_add))
        pageType = intent.getIntExtra("pageType", 1)
        // The provider defaults to the signed-in account until the user picks another person.
        supplierId = DataHelper.getIntergerSF(baseContext, "accountId")
        tvName.text = DataHelper.getStringSF(baseContext, "userName")
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAInvoiceShare.key, this)
        signProcessView.updateTitle("共享发票")

        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemChildLongClickListener(this)
        // The delete view is a drop target shown only during a long-press drag. A drop removes the
        // row recorded in operatePosition, not the one named in the ClipData label.
        delete.setOnDragListener { view, dragEvent ->
            when (dragEvent.action) {
                DragEvent.ACTION_DROP -> {
                    mAdapter.data.removeAt(operatePosition)
                    // The count shows only rows that have an image and an amount. It is blank when
                    // there are none, e.g. three rows of which one is recognized gives "1".
                    tvCount.text = getData().first.size.let { if (it == 0) "" else it.toString() }
                    // A blank row is added back so the list keeps at least one row for btnClick to
                    // read.
                    if (mAdapter.data.isEmpty())
                        mAdapter.addData(Entity.BillAddE())
                    mAdapter.notifyDataSetChanged()
                }
                // This fires whether or not the drop landed, so the delete zone hides after every
                // drag.
                DragEvent.ACTION_DRAG_ENDED -> view.visibility = View.GONE
            }
            true
        }
        mAdapter.addData(Entity.BillAddE())
        listView.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setWidgetValue(entity: Entity.InvoiceE?) {
        if (entity == null)
            return

        tvOrgan.text = entity.organ_area
        tvType.text = entity.invoice_share_type_string
        tvName.text = entity.provider_account_name
        tvCount.text = "${entity.invoice_share_num}"
        // The approval view is bound to the revision id only when pageType is 2, and to 0
        // otherwise.
        signProcessView.initView(PermissionOperateUtil.ModuleParentEng.OAStampApproval.key, this, if (pageType == 2) entity.revise_info_id else 0)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnAddItem -> {
                 // The list is never empty here, because initData and the drop handler both keep a
                 // blank row.
                 val url = mAdapter.data[mAdapter.data.size - 1].url
                 if (url.isNullOrBlank()) {
                     ToastUtil.show(baseContext, "请选择发票")
                     return
                 }
                 val invoiceShareDetailAmount = mAdapter.data[mAdapter.data.size - 1].invoice_share_detail_amount
                 // A row with an image but no amount means recognition returned nothing usable, so
                 // no new row is added until it is replaced.
                 if (invoiceShareDetailAmount.isNullOrBlank()) {
                     ToastUtil.show(baseContext, "发票识别失败，请删除重新选择发票")
                     return
                 }
                 mAdapter.addData(Entity.BillAddE())
            }
            R.id.tvType -> {
                val invoiceTypeList = mPresenter?.getInvoiceTypeList() ?: emptyList()
                DialogUtil.showSingleLoopDialog(this, "请选择发票类型", invoiceTypeList) { value, index ->
                    tvType.text = value
                    // The dialog index is mapped to the stored type code by the presenter, not
                    // used directly.
                    invoiceType = mPresenter?.getInvoiceType(index) ?: 0
                }
            }
            R.id.tvOrgan -> {
                // Request code 2002 is read back in onActivityResult, which takes the first
                // organization returned.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this, 2002)
            }
            R.id.tvName -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 1)
                        ?.navigation(this, 2003)
            }
            R.id.btnSubmit -> submit()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            // A type is required first because the recognition call uses the row's
            // invoice_share_detail_type.
            R.id.btnAddImage -> {
                //校验发票类型
                val type = mAdapter.data[position].invoice_share_detail_type_string
                if (type.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择发票类型")
                    return
                }
                // The row index is kept so the image result can find its row, since the picker
                // result does not carry it.
                operatePosition = position
                PicSelUtil.selPicture(this, 1,
                    cameraEnable = true
                )
            }
            R.id.img -> PicSelUtil.previewPic(this, mAdapter.data[position].url!!)
            R.id.tvItemType -> {
                val invoiceTypeList = mPresenter?.getInvoiceTypeList1() ?: emptyList()
                DialogUtil.showSingleLoopDialog(this, "请选择发票类型", invoiceTypeList) { value, index ->
                    mAdapter.data[position] = Entity.BillAddE("", invoice_share_detail_type = index + 1, invoice_share_detail_type_string = value)
                    mAdapter.notifyDataSetChanged()
                }
            }
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog1(this, isShowTime = false) { _, _, date ->
                    mAdapter.data[position].invoice_share_detail_time = date
                    mAdapter.notifyItemChanged(position)
                }
            }
            // The row-level person picker uses code 11021, but its result sets the header
            // provider, the same as 2003.
            R.id.tvName -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .putExtra("type", 1)
                    ?.navigation(this, 11021)
            }
        }
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        operatePosition = position
        delete.visibility = View.VISIBLE
        val dragData = ClipData.newPlainText(position.toString(), "示例数据")
        // Android N and newer use startDragAndDrop; older versions fall back to the deprecated
        // startDrag with the same shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view?.startDragAndDrop(dragData, View.DragShadowBuilder(view), view, View.DRAG_FLAG_OPAQUE)
        } else {
            view?.startDrag(dragData, View.DragShadowBuilder(view), view, 0)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not OK returns early, including results meant for the approval view
        // in the else branch.
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            2002 -> {
                if (data == null)
                    return

                (data.getSerializableExtra("data") as ArrayList<*>?)?.also {
                    // Only the first entry of the returned list is used.
                    val node = (it[0] as OrgEntity).node
                    tvOrgan.text = node.organ
                    organId = node.organ_id
                }
            }
            2003 -> {
                (data?.getParcelableExtra<PersonE?>("data"))?.also {
                    supplierId = it.account_id
                    tvName.text = it.account_name.toString()
                }
            }
            2013 ->
                if (operatePosition in Range(0, mAdapter.data.size - 1)) {
                    val uriList = PicSelUtil.parseIntent(requestCode, resultCode, data)
                    // Only the first selected image is stored, because the picker was opened for
                    // one picture.
                    val path = uriList?.get(0)
                    val item = mAdapter.data[operatePosition]
                    item.url = path
                    mAdapter.notifyItemChanged(operatePosition)

                    BDOCRUtils.invoiceRecognition(
                        baseContext,
                        this,
                        path,
                        item.invoice_share_detail_type
                    ) {
                        // The recognized fields go into the row whose image was recognized,
                        // wherever that row is when recognition returns.
                        with(item) {
                            invoice_share_detail_time = it.invoice_share_detail_time
                            invoice_share_detail_amount = it.invoice_share_detail_amount
                            invoice_share_detail_buyer = it.invoice_share_detail_buyer
                            invoice_share_detail_code = it.invoice_share_detail_code
                            invoice_share_detail_seller = it.invoice_share_detail_seller
                            invoice_share_detail_serial = it.invoice_share_detail_serial
                            // The points field receives the same recognized amount as
                            // invoice_share_detail_amount.
                            invoice_share_detail_amount_points = it.invoice_share_detail_amount
                            invoice_share_detail_tax_amount = it.invoice_share_detail_tax_amount
                        }

                        mAdapter.notifyDataSetChanged()
                        // The count is recomputed because this row may now pass getData's filter.
                        tvCount.text = getData().first.size.let { size -> if (size == 0) "" else size.toString() }
                    }
                }
            11021 -> {
                (data?.getParcelableExtra<PersonE?>("data"))?.also {
                    supplierId = it.account_id
                    tvName.text = it.account_name.toString()
                }
            }
            else -> signProcessView.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun submitSuccessful() {
        // The branch runs when the success dialog invokes its callback, and the activity closes in
        // every case.
        showSuccessDialog {
            if (pageType == 1)
                setResult(Activity.RESULT_OK)
            else {
                AppManager.getAppManager().killActivity(InvoiceDetailActivity::class.java)
                // Other screens listening on the "invoice" tag receive the value 1.
                EventBus.getDefault().post(1, "invoice")
            }
            killMyself()
        }
    }

    /**
     * Returns the rows that have both an image and an amount, together with the sum of their
     * amounts. The sum is accumulated inside the filter predicate. Pair's arguments are evaluated
     * in order, so sum is read only after filtering ends. For example, amounts "12.50" and "7.5"
     * plus one row with no image give two rows and 20.0f.
     */
    private fun getData(): Pair<List<Entity.BillAddE>, Float> {
        var sum = 0f
        return Pair(mAdapter.data.filter {
            if (it.url.isNullOrBlank())
                false
            else {
                if (it.invoice_share_detail_amount.isNullOrBlank())
                    false
                else {
                    sum += it.invoice_share_detail_amount.defaultValue("0").toFloat()
                    true
                }
            }
        }, sum)
    }

    private fun submit() {
        // Checks run in this order, and the first failing check shows its message and stops the
        // submit.
        if (tvOrgan.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择所属机构")
            return
        }

        if (tvType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择发票类型")
            return
        }

        val pair = getData()
        if (pair.first.isEmpty()) {
            ToastUtil.show(baseContext, "请选择发票")
            return
        }

        // An incomplete approval process blocks the submit without a toast from this method.
        if (signProcessView.isEmpty())
            return

        // Points and amount both come from the same float sum, widened to double and rounded to
        // two decimals HALF_UP. For example, 0.1f becomes 0.10000000149… and is then stored as
        // 0.10. The valid rows and pageType go to the presenter alongside the request.
        mPresenter?.add(Request.InvoiceAddR(invoice_share_type = invoiceType,
                invoice_share_num = tvCount.text.toString().defaultValue("1").toInt(),
                invoice_share_organ_id_un = organId,
                invoice_share_provider = supplierId,
                invoice_share_points = BigDecimal(pair.second.toDouble()).setScale(2, RoundingMode.HALF_UP),
                invoice_share_amount = BigDecimal(pair.second.toDouble()).setScale(2, RoundingMode.HALF_UP),
                new_approve_request = signProcessView.result), pair.first, pageType)
    }

    override fun needJudgmentLevel(): Boolean = true

}
