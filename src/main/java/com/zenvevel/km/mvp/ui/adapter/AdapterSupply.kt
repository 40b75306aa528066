/*
 * Binds each EMaterialSupplier into km_item_material_supply with its name, address, contact line,
 * types, a dial button and a star rating. The Parcelable side carries no state, so a restored
 * instance is a new adapter on the same layout with no data.
 */
package com.zenvevel.km.mvp.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.EMaterialSupplier
import com.jess.arms.utils.DeviceUtils
import com.willy.ratingbar.ScaleRatingBar

class AdapterSupply : BaseAdapter<EMaterialSupplier>, Parcelable {

    constructor() : super(R.layout.km_item_material_supply)
    constructor(parcel: Parcel) : this()

    override fun convert(helper: BaseViewHolder, item: EMaterialSupplier) {
        // The address row and call button are shown only when their text is non-blank. Supplier
        // type 100 reads 材料, 200 reads 设备, and any other code, including 0, reads 其他.
        helper.setText(R.id.tvName, item.supply_unit.defaultValue("— —"))
                .setText(R.id.tvAdr, item.supply_unit_location.defaultValue(""))
                .setGone(R.id.layoutAdr, !item.supply_unit_location.isNullOrBlank())
                .setText(R.id.tvPerson, "联系人：${item.supply_unit_contractor}\u2003${item.supply_unit_contractor_tel}")
                .setGone(R.id.btnCall, !item.supply_unit_contractor_tel.isNullOrBlank())
                .setText(R.id.tvType1, "供应商类型：${when (item.supply_unit_type) {
                    100 -> "材料"
                    200 -> "设备"
                    else -> "其他"
                }}")
                .setOnClickListener(R.id.btnCall, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A new listener is set on every bind, so it dials the phone number of the
                        // item currently shown in that row.
                        DeviceUtils.openDial(mContext, item.supply_unit_contractor_tel)
                    }

                })
                .setText(R.id.tvType2, "经营类型：${item.supply_unit_run_type}")

        val ratingBar = helper.getView<ScaleRatingBar>(R.id.ratingBar)
        // Visibility is set in both branches so a recycled row drops the previous supplier's
        // stars. An assess of 3 shows three stars, and 0 or less hides the bar.
        if (item.supply_unit_assess > 0) {
            ratingBar.visibility = View.VISIBLE
            ratingBar.numStars = item.supply_unit_assess
        } else {
            ratingBar.visibility = View.GONE
        }
    }

    /**
     * This writes nothing, which matches the parcel constructor ignoring its input.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdapterSupply> {
        override fun createFromParcel(parcel: Parcel): AdapterSupply {
            return AdapterSupply(parcel)
        }

        override fun newArray(size: Int): Array<AdapterSupply?> {
            return arrayOfNulls(size)
        }
    }
}
