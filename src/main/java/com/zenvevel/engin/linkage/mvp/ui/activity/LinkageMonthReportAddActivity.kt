/*
 * Runs the screen for adding or editing a monthly linkage report for a project. The report is
 * split over five module fragments (business, engineering, financial, quality/safety, risk), which
 * are shown as tabs in a ViewPager2 with swiping turned off. On submit, each fragment in turn
 * fills one upload request, and the request is validated before it goes to the presenter. In edit
 * mode, the saved report detail from the intent is pushed into every fragment, and each fragment
 * can submit only its own module's approval. A bottom-sheet dialog with a paged, searchable list
 * lets the user pick the project; the refresh, load-more and item-click callbacks all serve that
 * list.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.zenvevel.engin.linkage.di.component.DaggerLinkageMonthReportAddComponent
import com.zenvevel.engin.linkage.di.module.LinkageMonthReportAddModule
import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract
import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportAddPresenter
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterSearchSelect
import com.zenvevel.engin.linkage.mvp.ui.fragment.BusinessManagementFragment
import com.zenvevel.engin.linkage.mvp.ui.fragment.EngineeringManagementFragment
import com.zenvevel.engin.linkage.mvp.ui.fragment.FinancialManagementFragment
import com.zenvevel.engin.linkage.mvp.ui.fragment.QualitySafetyManagementFragment
import com.zenvevel.engin.linkage.mvp.ui.fragment.RiskManagementFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.engin_activity_linkage_month_report_add.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

/**
 * The tab listener drives the previous/next/submit buttons at the bottom. The three
 * RefreshRecyclerView callbacks belong only to the project picker list that showSearchSelectDialog
 * builds.
 */
class LinkageMonthReportAddActivity : IBaseActivity<LinkageMonthReportAddPresenter>(), LinkageMonthReportAddContract.View, OnTabSelectListener, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * One fragment per tab, in tab order, so tab index = module number - 1 (business is module 1,
     * tab 0).
     */
    private lateinit var businessManagementFragment: BusinessManagementFragment
    private lateinit var engineeringManagementFragment: EngineeringManagementFragment
    private lateinit var financialManagementFragment: FinancialManagementFragment
    private lateinit var qualitySafetyManagementFragment: QualitySafetyManagementFragment
    private lateinit var riskManagementFragment: RiskManagementFragment
    /**
     * Read from the stored "Role"; role 4 hides the bottom bar in edit mode and stops
     * switchFragment from touching the buttons.
     */
    private var linkageRole: Int = 0
    /**
     * Starts as the signed-in account from storage; edit mode replaces it with the report
     * creator's id from the detail.
     */
    private var uploaderId: Int = 0
    /**
     * 0 means no project chosen yet, and submit refuses to send while it is 0.
     */
    private var projectId: Int = 0
    /**
     * Stays 0 when adding; edit mode takes it from the detail so the upload targets the existing
     * report.
     */
    private var linkageId: Int = 0

    /**
     * The report's overall approval state; only 0 keeps the bottom bar and its navigation buttons
     * active in edit mode.
     */
    private var approveTotalType: Int = 0
    // 1 = add a new report, 2 = edit an existing report
    private var pageType: Int = 1

    /**
     * Filled by Dagger in setupActivityComponent; it backs the project picker list, and
     * onItemClick reads the selected row from its data.
     */
    @Inject lateinit var adapterSearchSelect: AdapterSearchSelect
    /**
     * Reassigned every time the picker dialog binds, so it always points at the list in the newest
     * dialog.
     */
    var listView: RefreshRecyclerView? = null
    /**
     * Holds the open picker so onItemClick can dismiss it once a project is chosen.
     */
    private var dialog: DialogLayer? = null
    /**
     * The last trimmed search text, sent with every page request, so load-more pages keep the same
     * filter.
     */
    private var keyword = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLinkageMonthReportAddComponent
                .builder()
                .appComponent(appComponent)
                .linkageMonthReportAddModule(LinkageMonthReportAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.engin_activity_linkage_month_report_add

    /**
     * Runs initEditWidget last, because edit mode needs the fragments created and attached, and it
     * overwrites the project, month and uploader defaults set earlier.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageType = intent.getIntExtra("pageType", 1)
        title = getString(if (pageType == 1) R.string.engin_linkage_monthly_report_add else R.string.engin_linkage_monthly_report_edit)
        // Adding at project level skips the picker: the stored account project becomes the
        // report's project, and the name view is locked.
        if (pageType == 1 && mIsProjectLevel) {
            (DataHelper.getDeviceData(this, "Project") as Entity.AccountProject?)?.run {
                projectId = organ_id
                tvProjectName.text = organ
            }
            tvProjectName.isClickable = false
            ivArrowRight1.gone()
        }
        // Defaults to last month; edit mode later replaces it with the saved report date.
        tvMonth.text = TimeUtil.getLastMonth()
        linkageRole = DataHelper.getIntergerSF(this, "Role")
        uploaderId = DataHelper.getIntergerSF(this, "accountId")

        // Swiping is disabled, so pages change only through the tab layout and the previous/next
        // buttons.
        viewPager.setScanScroll(false)
        // A limit of 5 covers all five pages, so none of them is dropped while switching tabs
        // before submit reads them.
        viewPager.offscreenPageLimit = 5
        businessManagementFragment = BusinessManagementFragment.newInstance()
        // The lambda reads engineeringManagementFragment only when it runs, so it works as long as
        // it fires after the next line assigns that field.
        businessManagementFragment.setProgressChanged { engineeringManagementFragment.updateProgressRatio(it) }
        engineeringManagementFragment = EngineeringManagementFragment.newInstance()
        financialManagementFragment = FinancialManagementFragment.newInstance()
        qualitySafetyManagementFragment = QualitySafetyManagementFragment.newInstance()
        riskManagementFragment = RiskManagementFragment.newInstance()
        val fragmentList = listOf(businessManagementFragment, engineeringManagementFragment,
                financialManagementFragment, qualitySafetyManagementFragment, riskManagementFragment)
        val titleList = listOf(getString(R.string.engin_business_management_center),
                getString(R.string.engin_engineering_management_center),
                getString(R.string.engin_financial_management_center),
                getString(R.string.engin_quality_safety_management_center),
                getString(R.string.engin_risk_management_center))
        tabLayout.setOnTabSelectListener(this)
        tabLayout.attachViewPager2(viewPager, titleList, fragmentList, this)

        initEditWidget()
    }

    /**
     * Does nothing unless pageType is 2.
     */
    private fun initEditWidget() {
        if (pageType == 2) {
            ivArrowRight1.gone()
            ivArrowRight2.gone()
            tvProjectName.isClickable = false
            tvMonth.isClickable = false
            // Each module's submit passes its own module number, so only that module's approver
            // stays set in submit.
            businessManagementFragment.setSubmitCallback { submit(1) }
            engineeringManagementFragment.setSubmitCallback { submit(2) }
            financialManagementFragment.setSubmitCallback { submit(3) }
            qualitySafetyManagementFragment.setSubmitCallback { submit(4) }
            riskManagementFragment.setSubmitCallback { submit(5) }
            val linkageDetailE = intent.getParcelableExtra<Parcelable>("linkageDetailE") as EntityLinkage.LinkageDetailE
            val approvalType = intent.getIntExtra("approvalType", 1)
            linkageDetailE?.run {
                linkageId = project_linkage_id
                approveTotalType = linkage_approve_total_state
                // The bottom bar is hidden once the report has any overall approval state, or for
                // role 4, which leaves only the fragments' own submit callbacks.
                if (approveTotalType != 0 || linkageRole == 4) {
                    layoutBottom.gone()
                }
                projectId = linkage_project_id_un
                uploaderId = project_linkage_create_account_id_un
                tvProjectName.text = linkage_project_name
                tvMonth.text = linkage_project_date
                businessManagementFragment.setData(this)
                engineeringManagementFragment.setData(this)
                financialManagementFragment.setData(this)
                qualitySafetyManagementFragment.setData(this)
                riskManagementFragment.setData(this)
                approve_info?.run {
                    for (info in this) {
                        // Each approval record goes to the fragment whose module number matches
                        // its type; types outside 1..5 are ignored.
                        when (info.linkage_approve_type) {
                            1 -> {
                                businessManagementFragment.setApprovalInfo(info)
                            }
                            2 -> {
                                engineeringManagementFragment.setApprovalInfo(info)
                            }
                            3 -> {
                                financialManagementFragment.setApprovalInfo(info)
                            }
                            4 -> {
                                qualitySafetyManagementFragment.setApprovalInfo(info)
                            }
                            5 -> {
                                riskManagementFragment.setApprovalInfo(info)
                            }
                        }
                    }
                }
            }
            // Opens on the module the caller asked for, e.g. an approvalType of 3 selects tab 2
            // (financial); with no extra, the default of 1 opens tab 0.
            tabLayout.currentTab = approvalType - 1
        }
    }

    override fun onTabSelect(position: Int) {
        switchFragment(position)
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Click handler for the header fields and the bottom buttons; the project and month pickers
     * only matter while those views stay clickable.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProjectName -> {
                showSearchSelectDialog()
            }
            R.id.tvMonth -> {
                DialogUtil.showMonthDialog(this) { _, _, date ->
                    tvMonth.text = date
                }
            }
            R.id.rlPrevious -> {
                // When the bottom bar is shown, switchFragment hides previous on tab 0 and next on
                // tab 4, so these steps stay within 0..4.
                tabLayout.currentTab--
            }
            R.id.rlNext -> {
                tabLayout.currentTab++
            }
            R.id.rlSubmit1 -> {
                submit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes only the first organisation from the returned list as the project.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1111) {//choose Project
            (data.getSerializableExtra("data") as List<OrgEntity>)?.run {
                this[0].let {
                    tvProjectName.text = it.node.organ
                    projectId = it.node.organ_id
                }
            }
        }
    }

    // approvalType -1 submits the whole report; 1..5 submit a single module's approval
    private fun submit(approvalType: Int = -1) {
        if (projectId == 0) {
            ToastUtil.show(this, "请选择工程名称")
            return
        }
        if (tvMonth.text.toString().isEmpty()) {
            ToastUtil.show(this, "请选择所属月份")
            return
        }

        // Each fragment's getData gets the previous fragment's result, so the request is filled in
        // tab order; the value of the last call, from the risk fragment, becomes rUploadLinkage.
        val rUploadLinkage = RequestLinkage.RUploadLinkage().run {
            project_linkage_id = linkageId
            linkage_project_id_un = projectId
            project_linkage_create_account_id_un = uploaderId
            linkage_project_name = tvProjectName.text.toString()
            linkage_project_date = tvMonth.text.toString()

            val businessData = businessManagementFragment.getData(this)
            val engineeringData = engineeringManagementFragment.getData(businessData)
            val financialData = financialManagementFragment.getData(engineeringData)
            val qualitySafetyData = qualitySafetyManagementFragment.getData(financialData)
            riskManagementFragment.getData(qualitySafetyData)
        }
        // A whole-report submit needs all five module approvers; the first one missing is
        // reported, and nothing is sent.
        if (approvalType == -1) {
            if (rUploadLinkage.contract_approve_account_id_un == 0) {
                ToastUtil.show(this, "请选择商务管理审批人")
                return
            }
            if (rUploadLinkage.project_approve_account_id_un == 0) {
                ToastUtil.show(this, "请选择工程管理审批人")
                return
            }
            if (rUploadLinkage.finance_approve_account_id_un == 0) {
                ToastUtil.show(this, "请选择财务管理审批人")
                return
            }
            if (rUploadLinkage.security_approve_account_id_un == 0) {
                ToastUtil.show(this, "请选择质量安全管理审批人")
                return
            }
            if (rUploadLinkage.risk_approve_account_id_un == 0) {
                ToastUtil.show(this, "请选择风控管理审批人")
                return
            }
        }

        // A single-module submit in edit mode zeroes the other four approver ids, so only the
        // submitting module's approver goes up; e.g. module 3 keeps only
        // finance_approve_account_id_un.
        if (pageType == 2 && approvalType != -1) {
            when (approvalType) {
                1 -> {
                    rUploadLinkage.project_approve_account_id_un = 0
                    rUploadLinkage.finance_approve_account_id_un = 0
                    rUploadLinkage.security_approve_account_id_un = 0
                    rUploadLinkage.risk_approve_account_id_un = 0
                }
                2 -> {
                    rUploadLinkage.contract_approve_account_id_un = 0
                    rUploadLinkage.finance_approve_account_id_un = 0
                    rUploadLinkage.security_approve_account_id_un = 0
                    rUploadLinkage.risk_approve_account_id_un = 0
                }
                3 -> {
                    rUploadLinkage.contract_approve_account_id_un = 0
                    rUploadLinkage.project_approve_account_id_un = 0
                    rUploadLinkage.security_approve_account_id_un = 0
                    rUploadLinkage.risk_approve_account_id_un = 0
                }
                4 -> {
                    rUploadLinkage.contract_approve_account_id_un = 0
                    rUploadLinkage.project_approve_account_id_un = 0
                    rUploadLinkage.finance_approve_account_id_un = 0
                    rUploadLinkage.risk_approve_account_id_un = 0
                }
                5 -> {
                    rUploadLinkage.contract_approve_account_id_un = 0
                    rUploadLinkage.project_approve_account_id_un = 0
                    rUploadLinkage.finance_approve_account_id_un = 0
                    rUploadLinkage.security_approve_account_id_un = 0
                }
            }
        }

        // pageType goes along with the request so the presenter can tell an add from an edit;
        // success comes back through uploadSuccess.
        mPresenter?.uploadProjectInfoProjectLinkage(rUploadLinkage, pageType)
    }

    private fun switchFragment(module: Int) {

        // Button states change only while the bottom bar can be in use: when adding, or when
        // editing a report whose overall state is 0.
        if (pageType == 1 || approveTotalType == 0) {
            if (linkageRole == 4) return
            when (module) {
                0 -> {//module == 0 first module
                    rlPrevious.gone()
                    rlNext.visible()
                    rlSubmit1.gone()
                }
                1, 2, 3 -> {//底部两边都是next/previous
                    rlPrevious.visible()
                    rlNext.visible()
                    rlSubmit1.gone()
                }
                4 -> {//module == 4 last module
                    rlPrevious.visible()
                    rlNext.gone()
                    rlSubmit1.visible()
                }
            }
        }
    }

    /**
     * Posts the "update_linkage_list" tag so list screens can reload. It then shows a success
     * dialog, and when the RxTimer fires it closes the dialog and finishes the activity.
     */
    override fun uploadSuccess() {
        EventBus.getDefault().post(1, "update_linkage_list")
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        timer = RxTimer()
        timer?.timer {
            dialog.dismiss()
            killMyself()
        }
    }

    /**
     * Stores the server's total page count as the bound onLoadMore checks, then hands this page's
     * rows to the list.
     */
    override fun updateProjectNameList(listExt: NetListExt<EntityLinkage.LinkageProjectE>) {
        setPageCount(listExt.total_pages)
        listView?.notifyData(listExt.result)
    }

    /**
     * Builds a new bottom dialog on each call, with a height of 70% of the screen (e.g. 2000 px
     * gives 1400 px). bindData then wires its list and search controls to this activity.
     */
    private fun showSearchSelectDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.engin_dialog_search_select, null, false)
        val mlp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mlp.height = (DeviceUtil.getScreenHeight(this) * 0.7f).toInt()
        dialogView.layoutParams = mlp
        dialog = AnyLayer.dialog(this)
        dialog?.contentView(dialogView)
                ?.gravity(Gravity.BOTTOM)
                ?.backgroundColorRes(R.color.color_dialog_background)
                ?.cancelableOnTouchOutside(true)
                ?.cancelableOnClickKeyBack(true)
                ?.contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                ?.bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val etSearch = layer.getView<EditText>(R.id.etSearch)
                        listView = layer.getView(R.id.listItem)
                        // The activity is registered as the list's refresh, load-more and
                        // item-click callback, so those overrides below serve this list.
                        listView?.init(LinearLayoutManager(this@LinkageMonthReportAddActivity), adapterSearchSelect, this@LinkageMonthReportAddActivity, this@LinkageMonthReportAddActivity, true, this@LinkageMonthReportAddActivity)

                        val btnSearch = layer.getView<ImageView>(R.id.btnSearch)
                        btnSearch.setOnClickListener {
                            keyword = etSearch.text.toString().trim()
                            search(etSearch)
                        }
                        // The keyboard's search action behaves like the search button and consumes
                        // the event; other actions are passed on.
                        etSearch.setOnEditorActionListener { _, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                keyword = etSearch.text.toString().trim()
                                search(etSearch)
                                true
                            } else false
                        }
                    }
                })
                ?.show()
    }

    /**
     * Hides the keyboard, then forces the list to refresh, which reloads from the first page with
     * the new keyword.
     */
    fun search(etSearch: EditText) {
        KeyBoardUtil.hideSoftInput(baseContext, etSearch)
        listView?.forceRefresh()
    }

    /**
     * A refresh always restarts at page 0.
     */
    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before the check. With total_pages 3, pages 1 and 2 load, and the next
     * call reaches 3, which is not below 3, so the list is marked as having no more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView?.setNoMore()
        }
    }

    /**
     * Picking a row sets both the shown name and projectId from that row, then closes the picker.
     */
    override fun onItemClick(position: Int) {
        val data = adapterSearchSelect.data[position] as EntityLinkage.LinkageProjectE
        tvProjectName.text = data.project
        projectId = data.project_id
        dialog?.dismiss()
    }

    /**
     * Searches the base organisation's projects with the current keyword and page; results arrive
     * in updateProjectNameList, and failures arrive in loadListError.
     */
    override fun loadListData() {
        mPresenter?.queryProjectInfoProjectName(mBaseOrganId, keyword, getPage())
    }

    /**
     * Lets the list leave its loading state when a page request fails.
     */
    override fun loadListError() {
        listView?.loadFail()
    }

    override fun needJudgmentLevel() = true
    override fun useFragment() = true
    override fun useEventBus() = true

}
