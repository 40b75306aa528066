/*
 * Fills a forecast row with four text fields of a predicted situation: two rock values, the result
 * and the advice.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.PredictSituation

class AdapterForecast : BaseAdapter<PredictSituation>(R.layout.km_item_forecast) {

    override fun convert(helper: BaseViewHolder, item: PredictSituation) {
        // Each field passes an empty fallback to defaultValue, so a missing value leaves its view
        // blank instead of showing dashes.
        helper.setText(R.id.tvWyTd, item.predict_situation_rock_dst.defaultValue(""))
            .setText(R.id.tvWyDesign, item.predict_situation_rock_src.defaultValue(""))
            .setText(R.id.tvResult, item.predict_situation_result.defaultValue(""))
            .setText(R.id.tvSuggest, item.predict_situation_advice.defaultValue(""))
    }
}
