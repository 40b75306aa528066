/*
 * Binds each leased-equipment record to a row of the device_item_own_equipment layout: title,
 * number, spec, lease company and a QR image. The QR icon and the row body are registered as child
 * click targets, which the hosting list reports by view id.
 */
package com.zenvevel.device.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.device.R
import com.zenvevel.device.entity.LeaseEquipmentListE
import javax.inject.Inject

class AdapterLeaseEquipment @Inject constructor() :
    BaseAdapter<LeaseEquipmentListE>(R.layout.device_item_own_equipment) {
    override fun convert(helper: BaseViewHolder, item: LeaseEquipmentListE) {
        // The title joins organ, department and name, the last two each passed through
        // addPrefix("-"). The caption views get lease captions because this layout is shared with
        // AdapterOwnEquipment.
        helper.setText(
            R.id.tvTitle,
            item.organ + item.equipment_lease_standing_book_depart.addPrefix("-") + item.equipment_lease_standing_book_name.addPrefix(
                "-"
            )
        )
            .setText(R.id.tvAssetNumberDesc, mContext.getString(R.string.device_self_number_1))
            .setText(R.id.tvAssetNumber, item.equipment_lease_standing_book_no)
            .setText(R.id.tvSpecModel, item.equipment_lease_standing_book_spec)
            .setText(R.id.tvParkingPlaceDesc, mContext.getString(R.string.device_lease_company_1))
            .setText(R.id.tvParkingPlace, item.equipment_lease_standing_book_lease)
            .addOnClickListener(R.id.ivQRCode, R.id.rlContent)
        GlideUtil.display(mContext, item.equipment_lease_standing_book_qrcode, helper.getView(R.id.ivQRCode))
    }
}
