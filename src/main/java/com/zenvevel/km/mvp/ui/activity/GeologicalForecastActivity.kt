/*
 * Shows a geological forecast for one tunnel sub-unit. It reads a starting sub-unit id and
 * forecast id from the intent, asks the presenter for sub-units, and once the matching sub-unit is
 * found in updateSubUnit it requests that sub-unit's forecasts. updateData then fills the adapter
 * with one forecast's predicted situations. It picks the forecast whose id equals forecastId, or
 * the first one, or the one the user chooses from a list. subUnitId and forecastId are the shared
 * state, and choosing another sub-unit resets both the forecast id and the mileage label.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle

import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerGeologicalForecastComponent
import com.zenvevel.km.di.module.GeologicalForecastModule
import com.zenvevel.km.mvp.ForecastE
import com.zenvevel.km.mvp.PredictSituation
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.zenvevel.km.mvp.contract.GeologicalForecastContract
import com.zenvevel.km.mvp.presenter.GeologicalForecastPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterForecast
import com.zenvevel.km.widgets.SingleChooseView
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.km_activity_geological_forecast.*

import org.simple.eventbus.EventBus

class GeologicalForecastActivity : IBaseKmAty<GeologicalForecastPresenter>(), GeologicalForecastContract.View {

    @Inject
    lateinit var mAdapter: AdapterForecast

    private var subUnitId: Int = 0 //子单位id
    /**
     * Set to -1 when the user picks another sub-unit, so no stale id is matched for that sub-unit.
     */
    private var forecastId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGeologicalForecastComponent.builder()
            .appComponent(appComponent)
            .geologicalForecastModule(GeologicalForecastModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts payload 1 under the "closeDialog" tag on the default EventBus after this activity
        // is torn down.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_geological_forecast
    }

    override fun initData(savedInstanceState: Bundle?) {
        btnClose.setOnClickListener { finish() }

        // Both fall back to 0 when the extras are missing, so updateSubUnit then matches only a
        // sub-unit whose id is 0.
        subUnitId = intent.getIntExtra("subUnitId", 0)
        forecastId = intent.getIntExtra("forecastId", 0)

        listView.adapter = mAdapter
        // This empty layout appears when updateData clears the adapter for an empty forecast list.
        mAdapter.setEmptyView(R.layout.km_empty_layout, listView)

        btnSubUnit.setOnClickListener { mPresenter?.getSubUnit(true) }

        btnZh.setOnClickListener {
            // No sub-unit label means none was matched or chosen yet, so no forecast request is
            // made.
            if (tvSubUnit.text.isNullOrBlank()) return@setOnClickListener
            mPresenter?.getForecast(subUnitId, true, false)
        }

        // Non-dialog request, so the intent's sub-unit can be matched silently.
        mPresenter?.getSubUnit(false)
    }

    override fun updateSubUnit(subUnits: List<TunnelSubUnitE>, isDialog: Boolean) {
        // The first sub-unit whose id equals subUnitId wins and return stops the scan. If none
        // match, the label stays empty and no forecast is requested.
        if (!isDialog) {
            subUnits.forEach {
                if (it.sub_unit_id == subUnitId) {
                    tvSubUnit.text = defaultValue(it.sub_unit_name, "— —")
                    mPresenter?.getForecast(subUnitId, false, false)
                    return
                }
            }
        } else {
            // Labels keep the order of subUnits, so the chosen index maps straight back to the
            // sub-unit.
            SingleChooseView(mutableListOf<String>().apply { addAll(subUnits.map { defaultValue(it.sub_unit_name, "— —") }) }) { str, index ->
                tvSubUnit.text = str
                forecastId = -1
                subUnitId = subUnits[index].sub_unit_id
                tvZh.text = ""
                mPresenter?.getForecast(subUnitId, false, true)
            }.show()
        }
    }

    override fun updateData(data: List<ForecastE>, isDialog: Boolean, isDefault: Boolean) {
        // Clears the list but leaves tvZh showing the previous mileage text.
        if (data.isEmpty()) {
            mAdapter.setNewData(null)
            return
        }
        if (isDialog) {
            // A forecast with predict_start 100 and predict_end 250 is listed as "起止桩号100--250".
            SingleChooseView(mutableListOf<String>().apply { addAll(data.map { "起止桩号${it.predict_start}--${it.predict_end}" }) }) { str, index ->
                tvZh.text = str
                setDetail(data[index].predict_situations)
            }.show()
        } else {
            if (isDefault) {
                tvZh.text = "起止桩号${data[0].predict_start}--${data[0].predict_end}"
                setDetail(data[0].predict_situations)
            } else {
                // Matches by forecastId. If nothing matches, the label and the list keep their
                // previous content.
                data.forEach {
                    if (it.predict_id == forecastId) {
                        tvZh.text = "起止桩号${it.predict_start}--${it.predict_end}"
                        setDetail(it.predict_situations)
                        return
                    }
                }
            }
        }
    }

    private fun setDetail(detail: MutableList<PredictSituation>) {
        mAdapter.setNewData(detail)
    }

}
