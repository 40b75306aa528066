/*
 * Lets the user fill in an internal document form (organization, file name, remark, chosen people,
 * pictures and an approval process) and submit it through the presenter. The organization and
 * people choosers are started with request codes 1111 and 1112, and onActivityResult writes their
 * answers into organId, the label and selectedPersonList. Camera and signature results are
 * forwarded to the picture and approval widgets. On submit, checkEmpty gates the request, the
 * chosen people's account ids are joined into one string and the presenter is called.
 * uploadSuccess then closes the screen after a short success dialog.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.flex.AdapterFlexName
import com.zenvevel.common.widget.flex.FlexboxCastLayoutManager
import com.zenvevel.oaapp.InternalDocumentDetailE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RUploadInternalDocument
import com.zenvevel.oaapp.di.component.DaggerInternalDocumentsAddComponent
import com.zenvevel.oaapp.di.module.InternalDocumentsAddModule
import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract
import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsAddPresenter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.oaapp_activity_internal_documents_add.*

import org.simple.eventbus.EventBus

/**
 * description:内部文件添加界面
 */

class InternalDocumentsAddActivity : IBaseActivity<InternalDocumentsAddPresenter>(),
    InternalDocumentsAddContract.View,
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Id of the chosen organization; 0 means none has been chosen yet, and checkEmpty rejects
     * that.
     */
    private var organId: Int = 0
    /**
     * Sent with every submit request; stays 0 unless setWidgetValue loads an existing document.
     */
    private var documentId: Int = 0
    private lateinit var adapterFlexMan: AdapterFlexName<PersonE>//选择执行人展示
    private var selectedPersonList: MutableList<PersonE> = mutableListOf()// 选中的人员集合
    private var pageType: Int = 1//1=添加和编辑，2=驳回编辑
    private var documentFile: String = ""//内部文件的附件
    private var documentFileJson: String = "" //内部文件的缩略图

    /**
     * Builds the Dagger component from the app component and this view's module, then injects this
     * activity's dependencies, including its presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInternalDocumentsAddComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .internalDocumentsAddModule(InternalDocumentsAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_internal_documents_add //如果你不需要框架帮你设置 contentView, 请 return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oaapp_internal_documents_add))
        // Starts from the organization id saved in shared preferences, so the user need not open
        // the chooser when a non-zero id was stored.
        organId = DataHelper.getIntergerSF(this, "organ_id_union")
        // Reads the label from the "accountProject" key when mIsProjectLevel is set and from
        // "organ" otherwise.
        tvOrgan.text = DataHelper.getStringSF(
            this,
            if (mIsProjectLevel) "accountProject" else "organ"
        )

        initRecyclerView()

        approvalProcess.updateTitle(getString(R.string.internal_documents))
        // The approval process widget is set up with the internal-document module key; its result
        // is read on submit, and its activity results are routed to it from onActivityResult.
        approvalProcess.initView(
            PermissionOperateUtil.ModuleParentEng.OAInternalDocument.key,
            this@InternalDocumentsAddActivity
        )

    }


    /**
     * 用已有的内部文件数据填充界面
     * @param entity InternalDocumentDetailE
     */
    private fun setWidgetValue(entity: InternalDocumentDetailE?) {
        // Copies the document's ids and attachment strings into fields so a later submit sends
        // them back with the edited values; a null entity leaves the form unchanged.
        entity?.let {
            this.documentId = entity.internal_document_id
            this.organId = entity.internal_document_organ_id_un
            documentFile = entity.internal_document_file
            documentFileJson = entity.internal_document_file_json

            tvOrgan.text = it.organ_area
            etFileName.setText(it.internal_document_name)
            etRemark.setText(it.internal_document_remark)
            pictureList.addItem(it.pic_list)

            if (!it.internal_document_range.isNullOrBlank()) {
            }
        }
    }

    //初始化选中人员列表
    private fun initRecyclerView() {

        // Tapping a child view of a person item calls this activity's onItemChildClick, which
        // removes that person.
        adapterFlexMan = AdapterFlexName()
        adapterFlexMan.setOnItemChildClickListener(this)

        val layoutManager = FlexboxCastLayoutManager(this)
        //自动换行
        layoutManager.flexWrap = FlexWrap.WRAP
        //主轴为水平方向，起点在左端。
        layoutManager.flexDirection = FlexDirection.ROW
        //左对齐
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.justifyContent = JustifyContent.FLEX_START

        listPerson.layoutManager = layoutManager
        listPerson.adapter = adapterFlexMan

    }

    /**
     * Click handler for the form's views, dispatched on view id; both chooser screens receive
     * mBaseOrganId as "organNodes".
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOrgan -> {//选择机构
                // The chosen organization comes back in onActivityResult under request code 1111.
                NavigateUtil
                    .newIntent("/personnel/OrgChoose")
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 1111)
            }
            R.id.ivAddPerson -> {
                // The chosen people come back under request code 1112 as a map of lists of people.
                NavigateUtil
                    .newIntent("/personnel/PersonChoose")
                    .putExtra("type", 2)
                    .putExtra("organNodes", mBaseOrganId)
                    ?.navigation(this, 1112)
            }

            R.id.btnSubmit -> {//提交

                // checkEmpty has already shown a toast for the first missing field, so nothing is
                // submitted.
                if (checkEmpty())
                    return

                // Joins account ids with commas and drops the trailing one, e.g. ids 12 and 7 give
                // "12,7," and then "12,7"; with nobody selected the builder stays empty and
                // nothing is deleted.
                val sb: java.lang.StringBuilder = java.lang.StringBuilder()
                selectedPersonList.forEach {
                    sb.append(it.account_id)
                    sb.append(",")
                }
                if (sb.length > 1) {
                    sb.deleteCharAt(sb.length - 1)
                }

                val fileName = etFileName.text.toString().trim()
                val remark = etRemark.text.toString().trim()
                val personList = sb.toString()
                val process = approvalProcess.result

                // Pictures from pictureList.data3 are passed separately from the request object,
                // together with pageType.
                mPresenter?.submit(
                    RUploadInternalDocument(
                        organId, fileName, remark,
                        personList, process, documentId, internal_document_file = documentFile, internal_document_file_json = documentFileJson
                    ),
                    pictureList.data3, pageType
                )
            }
        }
    }

    /**
     * position is used as an index into selectedPersonList, the list last handed to the adapter in
     * onActivityResult, and the adapter is told of that single removal rather than reloading all
     * items.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        selectedPersonList.removeAt(position)
        adapterFlexMan.notifyItemRemoved(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens and results without data are ignored, so the form keeps its previous
        // values.
        if (resultCode == Activity.RESULT_OK && data != null) {//在回调的时候判断是否有参数返回
            when (requestCode) {
                1111 -> {//获取到部门的返回值
                    (data.getSerializableExtra("data") as List<OrgEntity>)
                        ?.let {
                            // Only the first chosen organization is used; its node supplies both
                            // the label and organId.
                            it[0].apply {
                                tvOrgan.text = node.getProjectName()
                                organId = node.organ_id
                            }


                        }
                }

                1112 -> {//获取到选中人员的返回值
                    // Merges every list in the returned map into one list of people.
                    val list: MutableList<PersonE> = mutableListOf()
                    (data.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>)
                        .forEach { (_, value) -> list.addAll(value) }
                    // union keeps the people already selected first, then adds returned people not
                    // equal to any of them, so choosing someone twice does not duplicate them; the
                    // result is written back into the same list the adapter is given.
                    val newAddList = selectedPersonList.union(list).toList()
                    selectedPersonList.clear()
                    selectedPersonList.addAll(newAddList)
                    adapterFlexMan.setNewData(selectedPersonList)

                }

                1013, 2013 -> // 调用相机后返回
                {
                    // Camera results under 1013 and 2013 are handled by the picture widget.
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                8111, SignActivity.SIGN_REQUESTCODE -> {
                    // Approval-process and signature results are handled by the approval widget.
                    approvalProcess.onActivityResult(requestCode, resultCode, data)
                }
            }

        }

    }

    /** 上传信息成功后回调*/
    override fun uploadSuccess() {
        // The success dialog stays up until the timer fires, then the screen finishes.
        val layer = DialogUtil.showSuccess(this, content = R.string.submit_successful)
        layer.show()

        // Kept in the timer field; when the RxTimer fires, the block dismisses the dialog, reports
        // back to the caller and finishes this activity.
        timer = RxTimer()
        timer?.timer {
            layer.dismiss()      //方式一 dialog消失的时候再结束当前的activity
            // For pageType 1 the caller receives RESULT_OK; otherwise the detail screen is closed
            // and an event tagged "internal_documents_refresh" is posted so listeners can reload.
            if(pageType == 1){
                setResult(Activity.RESULT_OK)
            }else{//驳回修改,关闭上一个界面，刷新
                AppManager.getAppManager().killActivity(InternalDocumentsDetailActivity::class.java)
                EventBus.getDefault().post(1, "internal_documents_refresh")
            }
            killMyself()
        }
    }

    /** 判空*/
    private fun checkEmpty(): Boolean {
        // Checks run in order and stop at the first failure: one toast is shown and true is
        // returned, which btnClick treats as abort.
        if (organId == 0) {
            ToastUtil.show(this, "请选择所属机构")
            return true
        }
        if (etFileName.text.toString().isBlank()) {
            ToastUtil.show(this, "请输入文件名称")
            return true
        }


        return false

    }

    /**
     * Returns true so the base activity registers this screen with the event bus.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    override fun needJudgmentLevel(): Boolean {
        return true
    }


}
