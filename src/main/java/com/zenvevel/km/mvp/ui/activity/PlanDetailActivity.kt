/*
 * adapterBanner is filled by the inject in setupActivityComponent, so that must have run before
 * initData reads it; initView supplies the layout, and initData wires the close button, banner and
 * file list before asking the presenter for the detail. The presenter answers through
 * updateDetail, which fills every field and both adapters at once.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerPlanDetailComponent
import com.zenvevel.km.di.module.PlanDetailModule
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.contract.PlanDetailContract
import com.zenvevel.km.mvp.presenter.PlanDetailPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterBanner
import com.jess.arms.di.component.AppComponent
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.km_activity_plan_detail.*
import javax.inject.Inject

/**
 * A plan's detail, opened from the plan lists with the plan's "id" and "name": its pictures in the
 * banner, its figures and texts, and its attached files.
 */
class PlanDetailActivity : IBaseKmAty<PlanDetailPresenter>(), PlanDetailContract.View {

    @Inject
    lateinit var adapterBanner: AdapterBanner

    private val fileAdapter = AdapterFileList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanDetailComponent.builder().appComponent(appComponent)
            .planDetailModule(PlanDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.km_activity_plan_detail

    override fun initData(savedInstanceState: Bundle?) {
        btnClose.setOnClickListener { finish() }
        // Shown before the request returns; updateDetail overwrites it with the plan's own name.
        tvTitle.text = intent.getStringExtra("name").defaultValue("")
        // The synthetic banner property lacks Banner's type arguments; the cast supplies them so
        // setAdapter accepts AdapterBanner, and at runtime it is checked only as far as Banner.
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<String, AdapterBanner>).setAdapter(adapterBanner)
        listFile.layoutManager = LinearLayoutManager(this)
        listFile.adapter = fileAdapter
        // A missing id extra gives 0, and the request is still sent.
        mPresenter?.getDetail(intent.getIntExtra("id", 0))
    }

    override fun updateDetail(detail: PlanE) {
        tvTitle.text = detail.plan_name.defaultValue("")
        tvCategory.text = detail.plan_category_name.defaultValue("")
        tvQuantities.text = detail.plan_quantities.addSuffix(detail.getUnity())
        tvDay.text = detail.plan_day.defaultValue("")
        tvMoney.text = detail.plan_total_money.defaultValue("")
        tvContent.text = detail.plan_content.defaultValue("")
        tvAttention.text = detail.plan_attention.defaultValue("")
        // Only picture URLs go to the banner; a null pic_list becomes an empty list.
        adapterBanner.setDatas(detail.pic_list.orEmpty().map { it.url })
        fileAdapter.setNewData(detail.file_enclosure_list)
    }
}
