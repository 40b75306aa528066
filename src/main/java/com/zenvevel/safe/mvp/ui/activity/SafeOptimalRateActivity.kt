/*
 * Opens with a section, month and sort type from newsIntent and asks the shared report presenter
 * for the duty list with those values. The presenter's result fills the injected
 * AdapterOptimalRate, and an empty result shows the default empty layout. The
 * SafeReportContract.View callbacks for other report data are empty, because this screen only uses
 * the duty list.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeReportComponent
import com.zenvevel.safe.di.module.SafeReportModule
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE
import com.zenvevel.safe.entity.QuerySafeDailySectionListE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.mvp.contract.SafeReportContract
import com.zenvevel.safe.mvp.presenter.SafeReportPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterOptimalRate
import com.zenvevel.safe.request.RQuerySafeDailyDutyList
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_safe_optimal_rate.*
import javax.inject.Inject

/**
 * Every inspector of the report's section and month, ranked by pass rate (the report shows the first three).
 */
class SafeOptimalRateActivity : IBaseActivity<SafeReportPresenter>(), SafeReportContract.View {

    companion object {
        /**
         * Callers should start this screen with this intent so that the four extras are named and
         * typed as initData reads them.
         */
        fun newsIntent(context: Context, sectionId: Int, sectionName: String, month: String, sortType: Int): Intent =
            Intent(context, SafeOptimalRateActivity::class.java)
                .putExtra("sectionId", sectionId).putExtra("sectionName", sectionName)
                .putExtra("month", month).putExtra("sortType", sortType)
    }

    @Inject
    lateinit var adapterOptimalRate: AdapterOptimalRate

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeReportComponent.builder()
                .appComponent(appComponent)
                .safeReportModule(SafeReportModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_safe_optimal_rate

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_optimal_rate)
        // A missing month becomes an empty string, which is both shown and sent in the query.
        val month = intent.getStringExtra("month") ?: ""
        // Shows the section name and month separated by two spaces, for example "A  3" for section
        // "A" and month "3".
        tvSection.text = "${intent.getStringExtra("sectionName") ?: ""}  $month"
        listView.layoutManager = LinearLayoutManager(this)
        // The empty view is attached before the adapter is set on listView.
        adapterOptimalRate.setEmptyView(R.layout.default_empty_layout, listView)
        listView.adapter = adapterOptimalRate
        // A missing sectionId becomes -1 and a missing sortType becomes 0; the other arguments are
        // fixed.
        mPresenter?.querySafeDailyDutyList(RQuerySafeDailyDutyList(0, 999, month, intent.getIntExtra("sectionId", -1), intent.getIntExtra("sortType", 0), 16, null))
    }

    override fun setQuerySafeDailyDutyListSuc(mSafeSubTypeList: List<QuerySafeDailyDutyListE>) {
        // Replaces all rows with the presenter's list in the order it arrives.
        adapterOptimalRate.setNewData(mSafeSubTypeList)
    }

    /**
     * Left empty because this screen never asks for these results.
     */
    override fun setReportSuc(mSafeSubTypeList: List<AllSectionInfoE>) {}

    override fun setQuerySafeDailySectionListSuc(mSafeSubTypeList: List<QuerySafeDailySectionListE>) {}

    override fun setSafeInspectionStatSectionSuc(data: List<SectionInfoE>) {}
}
