/*
 * Binds each owned-equipment record to a row of the device_item_own_equipment layout: title, asset
 * number, spec, parking place and a QR image. The QR icon and the row body are registered as child
 * click targets, reported to the hosting list by view id.
 */
package com.zenvevel.device.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.device.R
import com.zenvevel.device.entity.OwnEquipmentListE
import javax.inject.Inject

class AdapterOwnEquipment @Inject constructor() :
    BaseAdapter<OwnEquipmentListE>(R.layout.device_item_own_equipment) {
    override fun convert(helper: BaseViewHolder, item: OwnEquipmentListE) {
        // The title is organ plus department and name, each passed through addPrefix("-"). The
        // caption views are set here to asset-number and parking-place text because
        // AdapterLeaseEquipment reuses this layout with other captions.
        helper.setText(
            R.id.tvTitle,
            item.organ + item.equipment_standing_book_depart.addPrefix("-") + item.equipment_standing_book_name.addPrefix(
                "-"
            )
        )
            .setText(R.id.tvAssetNumberDesc, mContext.getString(R.string.device_asset_number_1))
            .setText(R.id.tvAssetNumber, item.equipment_standing_book_no)
            .setText(R.id.tvSpecModel, item.equipment_standing_book_spec)
            .setText(R.id.tvParkingPlaceDesc, mContext.getString(R.string.device_parking_place_1))
            .setText(R.id.tvParkingPlace, item.equipment_standing_book_addr)
            .addOnClickListener(R.id.ivQRCode, R.id.rlContent)
        GlideUtil.display(mContext, item.equipment_standing_book_qrcode, helper.getView(R.id.ivQRCode))
    }
}
