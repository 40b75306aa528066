/*
 * Binds one coloured money entry per row, with its name labelled in yuan and its preformatted
 * amount. Three type fields, set by the caller, decide whether the label icon and the edit icon
 * show, and ivEdit clicks go to the adapter's child-click listener.
 */
package com.zenvevel.assess.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.assess.R
import com.zenvevel.assess.entity.CustomMoneyEachE
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeCost
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.common.base.BaseAdapter

class AdapterMoneyEach : BaseAdapter<CustomMoneyEachE>(R.layout.assess_item_money_each){

    var typeCostEach: TypeCost = TypeCost.NONE
    var typeAreaEach: TypeArea = TypeArea.NONE
    var typeTimeEach: TypeTime = TypeTime.NONE

    override fun convert(helper: BaseViewHolder, item: CustomMoneyEachE) {
        helper.setBackgroundColor(R.id.viewEachIcon, ContextCompat.getColor(mContext, item.eachColorId))
            .setText(R.id.tvEachName, item.eachName + "(元)")
            .setText(R.id.tvEachMoney, item.eachMoney)
            .setGone(R.id.ivLabel, if (typeAreaEach == TypeArea.ALL) typeCostEach != TypeCost.IN else typeCostEach != TypeCost.IN)
            .setGone(R.id.ivEdit, (typeAreaEach != TypeArea.ALL && typeCostEach == TypeCost.IN && typeTimeEach != TypeTime.YEAR && typeTimeEach != TypeTime.TOTAL))
            .addOnClickListener(R.id.ivEdit)
    }
}
