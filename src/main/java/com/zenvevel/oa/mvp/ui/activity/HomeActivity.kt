/*
 * Builds the OA home screen as a sectioned RecyclerView of shortcut tiles and refreshes two badge
 * counts whenever it resumes. initListView fills a flat list in which header sections and item
 * sections alternate in a fixed order, and the badge code later finds tiles by their position in
 * that list. Tiles with an Intent open only after a permission query returns a non-negative value,
 * and tiles without one are routed by their title. onResume reads mAdapter, so initListView must
 * have run first.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.oa.Entity.HomeItem
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerHomeComponent
import com.zenvevel.oa.di.module.HomeModule
import com.zenvevel.oa.mvp.contract.HomeContract
import com.zenvevel.oa.mvp.presenter.HomePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterHome
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

/**
 * 首页
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    /**
     * Assigned only in initListView. onResume and updateCaseCount read it, so it has to be set
     * before either runs or the lateinit access throws.
     */
    private lateinit var mAdapter: AdapterHome

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        initListView()
    }

    /**
     * Index order matters: header at 0, "我的待办" at 1, headers at 5 and 14, and "系统消息" at 18 of 20
     * entries. onResume and updateCaseCount address tiles by these positions, so adding, removing
     * or reordering entries moves the badges.
     */
    private fun initListView() {
        val list = ArrayList<HomeSection>()
        list.add(HomeSection("我的待办"))
        // The four case tiles open the same screen and differ only in the "type" extra, 1 to 4.
        // They pass no permission module.
        list.add(HomeSection(HomeItem("我的待办", R.mipmap.icon_oa_todo, Intent(this, MyCaseActivity::class.java).putExtra("type", 1))))
        list.add(HomeSection(HomeItem("我的已办", R.mipmap.icon_oa_done, Intent(this, MyCaseActivity::class.java).putExtra("type", 2))))
        list.add(HomeSection(HomeItem("我的申请", R.mipmap.icon_oa_application, Intent(this, MyCaseActivity::class.java).putExtra("type", 3))))
        list.add(HomeSection(HomeItem("我的待阅", R.mipmap.icon_oa_read, Intent(this, MyCaseActivity::class.java).putExtra("type", 4))))
        list.add(HomeSection("申请事项"))
        list.add(HomeSection(HomeItem("用款申请", R.mipmap.icon_oa_money, Intent(this, UseMoneyActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAMoneyApproval)))
        list.add(HomeSection(HomeItem("合同申请", R.mipmap.icon_oa_contract, Intent(this, ContractActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAContractApproval)))
        list.add(HomeSection(HomeItem("采购申请", R.mipmap.icon_oa_buy, Intent(this, PurchaseActivity::class.java),PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval)))
        list.add(HomeSection(HomeItem("用章申请", R.mipmap.icon_oa_seal, Intent(this, SealActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAStampApproval)))
        list.add(HomeSection(HomeItem("请假申请", R.mipmap.icon_oa_leave, Intent(this, LeaveListActivity::class.java), PermissionOperateUtil.ModuleParentEng.OALeave)))
        list.add(HomeSection(HomeItem("投票比选", R.mipmap.icon_oa_vote, Intent(this, VoteActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAVote)))
        list.add(HomeSection(HomeItem("调拨申请", R.mipmap.icon_oa_diaobo, Intent(this, TransferActivity::class.java), PermissionOperateUtil.ModuleParentEng.OATransfer)))
        list.add(HomeSection(HomeItem("发票共享", R.mipmap.icon_oa_invoice, Intent(this, InvoiceActivity::class.java), PermissionOperateUtil.ModuleParentEng.OAInvoiceShare)))
        list.add(HomeSection("其他事项"))
        // This tile and the two titled "电子邮箱" and "系统消息" have no Intent, so the click callback
        // routes them by title in the when block.
        list.add(HomeSection(HomeItem("自由谈", R.mipmap.icon_oa_talk)))
        list.add(HomeSection(HomeItem("制度发布", R.mipmap.icon_oa_rule, Intent(this, ZDActivity::class.java), PermissionOperateUtil.ModuleParentEng.OASystemRelease)))
        list.add(HomeSection(HomeItem("电子邮箱", R.mipmap.icon_oa_diary)))
        list.add(HomeSection(HomeItem("系统消息", R.mipmap.icon_oa_message)))
        list.add(HomeSection(HomeItem("系统日志", R.mipmap.icon_oa_diary)))
        // The callback receives the tile's permission module, its title and its Intent. A non-null
        // Intent takes priority over the title.
        mAdapter = AdapterHome(list) { permission, s, intent ->
            if (intent != null) {
                PermissionOperateUtil.queryShowPermission(baseContext, permission) {
                    // A negative result blocks navigation. Any other value is passed on as
                    // "showType" so the target screen gets the level that was queried.
                    if (it >= 0) {
                        intent.putExtra("showType", it)
                        launchActivity(intent)
                    }
                }
            } else if (s != null) {
                // Matching is by exact title string, so renaming a tile here without also changing
                // its HomeItem title breaks its navigation.
                when (s) {
                    "自由谈" -> NavigateUtil.navigation(baseContext, "/chat/ChatActivity")
                    "电子邮箱" -> NavigateUtil.navigation(baseContext, "/email/HomeActivity")
                    "系统消息" -> NavigateUtil.navigation(baseContext, "/msg/HomeActivity")
                }
            }
        }
        val view = findViewById<RecyclerView>(R.id.listView)
        view.adapter = mAdapter
    }

    /**
     * Click handler for the week-plan add controls. It follows the same permission-then-launch
     * pattern as the list tiles, using the OAPlanWeek module.
     */
    fun btnClick(view: View) {
        when (view.id) {
        //周计划
            R.id.btnAddTv, R.id.btnAddIcon -> {
                PermissionOperateUtil.queryShowPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAPlanWeek) {
                    if (it >= 0) {
                        val intent = Intent(this, WeekPlanActivity::class.java)
                        intent.putExtra("showType", it)
                        launchActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 刷新消息
     */
    override fun onResume() {
        super.onResume()
        // With 20 entries, data.size - 2 is 18, which is the "系统消息" tile. That tile receives the
        // new message count.
        CommonRequestUtils.getNewMsg(this, this) { _, msgCount ->
            (mAdapter.data[mAdapter.data.size - 2] as HomeSection).t.msgCount = msgCount
            mAdapter.notifyDataSetChanged()
        }
        // The account id comes from the value stored under "accountId". The case count this
        // requests is expected back through updateCaseCount.
        mPresenter?.getCaseCount(Request.RApprovalInfo(-2, 0, null, DataHelper.getIntergerSF(baseContext, "accountId").toString(), null, null, 2))
    }

    /**
     * 刷新角标
     */
    override fun updateCaseCount(count: Int) {
        (mAdapter.data[1] as HomeSection).t.msgCount = count
        // The line above writes into index 1, the "我的待办" tile, since index 0 is its section
        // header.
        mAdapter.notifyDataSetChanged()
    }
}
