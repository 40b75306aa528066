/*
 * On open, the screen shows monthly counts for the organ id from the intent and the current
 * calendar year, and each year picked later queries again. The presenter answers through
 * updateData, which replaces the adapter's rows. Each row shows the month and its education count
 * on the shared common item layout.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerEduMonthlyStatisticsComponent
import com.zenvevel.safe.di.module.EduMonthlyStatisticsModule
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.mvp.contract.EduMonthlyStatisticsContract
import com.zenvevel.safe.mvp.presenter.EduMonthlyStatisticsPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_edu_monthly_statistics.*
import java.util.Calendar

/**
 * 宣教月度统计：所选工区（"organId"）一年中每月的宣教次数，年份可选。
 */
class EduMonthlyStatisticsActivity : IBaseActivity<EduMonthlyStatisticsPresenter>(), EduMonthlyStatisticsContract.View {

    /**
     * Falls back to 0 when the intent has no "organId", and that 0 is still sent to the query.
     */
    private var organId = 0

    private val adapter = object : BaseAdapter<EduMonthlyStatisticsE>(R.layout.safe_item_common) {
        override fun convert(helper: BaseViewHolder, item: EduMonthlyStatisticsE) {
            // The count is turned into text because the Int overload of setText would be read as a
            // string resource id.
            helper.setText(R.id.tvTitle, item.education_month)
                .setText(R.id.tvDateDesc, R.string.safe_education_counts)
                .setText(R.id.tvDate, item.education_counts.toString())
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEduMonthlyStatisticsComponent.builder()
            .appComponent(appComponent)
            .eduMonthlyStatisticsModule(EduMonthlyStatisticsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_edu_monthly_statistics

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_monthly_statistics)
        organId = intent.getIntExtra("organId", 0)
        // The year text is the query's year parameter as well as the label, so both start at the
        // current year.
        tvYear.text = Calendar.getInstance().get(Calendar.YEAR).toString()
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        // The year is read back from the label, so the first query uses exactly what is shown.
        mPresenter?.querySafeEducationMonthStat(organId, tvYear.text.toString())
    }

    fun btnClick(view: View) {
        if (view.id == R.id.tvYear) DialogUtil.showDatePickerDialogYear(this) { _, _, date ->
            tvYear.text = date
            mPresenter?.querySafeEducationMonthStat(organId, date)
        }
    }

    override fun updateData(list: List<EduMonthlyStatisticsE>) {
        // Replaces all rows, so a year with an empty result clears the list.
        adapter.setNewData(list)
    }
}
