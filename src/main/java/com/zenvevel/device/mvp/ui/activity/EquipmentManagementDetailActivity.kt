/*
 * Shows the detail of one owned or leased piece of equipment, chosen by intent extras, and builds
 * a card image of it. initData reads the type, id and organ extras, sets the title and asks the
 * presenter for the matching detail. The presenter answers through updateOwnEquipmentDetailSuc or
 * updateLeaseEquipmentDetailSuc, which fill the screen fields from the first list entry. Each then
 * posts a task that inflates a summary card with setViewData and passes it to getBitmapSuc. That
 * method adds the card to the contentView frame and stores a screenshot in bitmapCache, which
 * btnClick previews for the ivQRCode view.
 */
package com.zenvevel.device.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ScreenShotUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.device.R
import com.zenvevel.device.config.TypeEquipment
import com.zenvevel.device.di.component.DaggerEquipmentManagementDetailComponent
import com.zenvevel.device.di.module.EquipmentManagementDetailModule
import com.zenvevel.device.entity.LeaseEquipmentDetailE
import com.zenvevel.device.entity.OwnEquipmentDetailE
import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract
import com.zenvevel.device.mvp.presenter.EquipmentManagementDetailPresenter
import com.jess.arms.di.component.AppComponent

class EquipmentManagementDetailActivity : IBaseActivity<EquipmentManagementDetailPresenter>(), EquipmentManagementDetailContract.View {

    /**
     * Picks the title and the query in initData; NONE, or any other value, leaves the screen with
     * no title change and no query.
     */
    private var typeEqu = TypeEquipment.NONE
    /**
     * Stays 0 when the intent has no "id" extra, because initData passes the current value as the
     * default.
     */
    private var id = 0

    /**
     * Project name shown in tvProject and used as the start of the card title; empty when the
     * extra is missing.
     */
    private var organ = ""
    /**
     * Only the ivQRCode view is handled, and it does nothing while bitmapCache is still null, that
     * is, before the first screenshot has been stored.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivQRCode -> bitmapCache?.let {
                PicSelUtil.previewPic(this, 0, it)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEquipmentManagementDetailComponent
            .builder()
            .appComponent(appComponent)
            .equipmentManagementDetailModule(EquipmentManagementDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.device_activity_equipment_management_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        typeEqu = intent.getSerializableExtra("typeEqu") as TypeEquipment

        id = intent.getIntExtra("id", id)
        organ = intent.getStringExtra("organ") ?: ""

        // Only OWN and LEASE start a request; the reply comes back through the matching update…Suc
        // method.
        when (typeEqu) {
            TypeEquipment.OWN -> {
                setTitle(getString(R.string.device_own_equipment_detail))
                mPresenter?.queryOwnEquipmentDetail(id)
            }
            TypeEquipment.LEASE -> {
                setTitle(getString(R.string.device_rental_equipment_detail))
                mPresenter?.queryLeaseEquipmentDetail(id)
            }
            else -> {
            }
        }

    }

    override fun updateOwnEquipmentDetailSuc(t: List<OwnEquipmentDetailE>) {
        // An empty result stops here, so no fields are filled, no card is built and bitmapCache
        // stays null.
        if (t.isEmpty()) return
        findViewById<View>(R.id.layoutOwn).visible()
        // Only the first entry is shown; any further entries are ignored.
        val ownE = t[0]

        findViewById<TextView>(R.id.tvProject).text = organ
        findViewById<TextView>(R.id.tvReportingDepart).text = ownE.equipment_standing_book_depart
        findViewById<TextView>(R.id.tvOwnAssetNumber).text = ownE.equipment_standing_book_no
        findViewById<TextView>(R.id.tvOwnAssetName).text = ownE.equipment_standing_book_name
        findViewById<TextView>(R.id.tvOwnSpecModel).text = ownE.equipment_standing_book_spec
        findViewById<TextView>(R.id.tvOwnProductionCapacity).text = ownE.equipment_standing_book_level
        findViewById<TextView>(R.id.tvOwnManufacturer).text = ownE.equipment_standing_book_factor
        findViewById<TextView>(R.id.tvOwnSerialNumber).text = ownE.equipment_standing_book_factor_no
        findViewById<TextView>(R.id.tvOwnPurchasePeriod).text = ownE.equipment_standing_book_year
        findViewById<TextView>(R.id.tvOwnParkingPlace).text = ownE.equipment_standing_book_addr
        val date = ownE.equipment_standing_book_date
        // Keeps only the first 10 characters: a 19-character value is cut to 10, while a value of
        // 10 or fewer characters is shown unchanged.
        findViewById<TextView>(R.id.tvOwnImportTime).text = if (date.length > 10) date.substring(0, 10) else date

        GlideUtil.display(this, ownE.equipment_standing_book_qrcode, findViewById<RoundImageView>(R.id.ivQRCode))
        // Queues the card build on this thread's looper, so it runs after the current callback
        // returns.
        Handler().post {
            val view = setViewData(ownE)
            getBitmapSuc(view)
        }
    }

    /**
     * Mirrors the owned version with the lease fields; the start and end dates are shown as
     * received, without trimming.
     */
    override fun updateLeaseEquipmentDetailSuc(t: List<LeaseEquipmentDetailE>) {
        if (t.isEmpty()) return
        findViewById<View>(R.id.layoutLease).visible()

        val leaseE = t[0]

        findViewById<TextView>(R.id.tvProject).text = organ
        findViewById<TextView>(R.id.tvReportingDepart).text = leaseE.equipment_lease_standing_book_depart
        findViewById<TextView>(R.id.tvLeaseSelfNumbered).text = leaseE.equipment_lease_standing_book_no
        findViewById<TextView>(R.id.tvLeaseEquipmentName).text = leaseE.equipment_lease_standing_book_name
        findViewById<TextView>(R.id.tvLeaseSpecModel).text = leaseE.equipment_lease_standing_book_spec
        findViewById<TextView>(R.id.tvLeaseManufacturer).text = leaseE.equipment_lease_standing_book_factor
        findViewById<TextView>(R.id.tvLeaseRentalCompany).text = leaseE.equipment_lease_standing_book_lease
        findViewById<TextView>(R.id.tvLeasePriceDescription).text = leaseE.equipment_lease_standing_book_lease_info
        findViewById<TextView>(R.id.tvLeaseRegisteredName).text = leaseE.equipment_lease_standing_book_username
        findViewById<TextView>(R.id.tvLeaseRegisterPhone).text = leaseE.equipment_lease_standing_book_phone
        findViewById<TextView>(R.id.tvLeaseStatus).text = leaseE.equipment_lease_standing_book_state
        findViewById<TextView>(R.id.tvLeaseStartDate).text = leaseE.equipment_lease_standing_book_start_time
        findViewById<TextView>(R.id.tvLeaseEndDate).text = leaseE.equipment_lease_standing_book_end_time

        GlideUtil.display(this, leaseE.equipment_lease_standing_book_qrcode, findViewById<RoundImageView>(R.id.ivQRCode))
        Handler().post {
            val view = setViewData(leaseE)
            getBitmapSuc(view)
        }
    }

    /**
     * Written only by the screenshot success callback, which replaces it on every capture; read by
     * btnClick.
     */
    private var bitmapCache: Bitmap? = null

    // Adds the item view to the content frame and, once laid out, caches a screenshot of it (again
    // once its QR code has loaded)
    private fun getBitmapSuc(view: View) {
        // Each call adds one more child to the frame; each detail reply calls this once.
        findViewById<FrameLayout>(R.id.contentView).addView(view)
        findViewById<FrameLayout>(R.id.contentView).apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<FrameLayout>(R.id.contentView).also {
                        // The card's QR code loads after the first pass, and showing it lays the
                        // card out again: the listener stays until then, so the card is captured
                        // again with it, and later layout passes take no new screenshot.
                        if (view.findViewById<RoundImageView>(R.id.ivQRCode).drawable != null)
                            it.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    }
                    // Captures the whole contentView frame, not only the card, with white passed
                    // as the background colour.
                    val bitmap = ScreenShotUtil.shotSpecificView(findViewById<FrameLayout>(R.id.contentView),
                        R.color.white)
                    // On success the new bitmap replaces bitmapCache; a failure is only logged,
                    // and any earlier bitmap is kept.
                    RxUtils.getScreenShotBitmap(bitmap!!,
                        {
                            bitmapCache = it
                        },
                        {
                            AppLog.e("item图片失败->" + it.message)
                        })
                }
            })
        }
    }

    /**
     * Inflates one card layout for both entity types and fills it by checking the item's runtime
     * type. A value of any other type returns the card with only the layout's own content. The
     * same slots take different labels: asset number or self number, and parking place or rental
     * company.
     */
    private fun <T> setViewData(item: T): View {
        // Inflated with no parent, so the card is not attached until getBitmapSuc adds it to the
        // frame.
        val view = LayoutInflater.from(this).inflate(R.layout.device_item_own_equipment, null, false)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvAssetNumberDesc = view.findViewById<TextView>(R.id.tvAssetNumberDesc)
        val tvAssetNumber = view.findViewById<TextView>(R.id.tvAssetNumber)
        val tvSpecModel = view.findViewById<TextView>(R.id.tvSpecModel)
        val tvParkingPlaceDesc = view.findViewById<TextView>(R.id.tvParkingPlaceDesc)
        val tvParkingPlace = view.findViewById<TextView>(R.id.tvParkingPlace)
        val ivQRCode = view.findViewById<RoundImageView>(R.id.ivQRCode)

        if (item is OwnEquipmentDetailE) {
            // Title is organ followed by the department and the name, each passed through
            // addPrefix("-").
            tvTitle.text =
                organ + item.equipment_standing_book_depart.addPrefix("-") + item.equipment_standing_book_name.addPrefix(
                    "-")
            tvAssetNumberDesc.text = getString(R.string.device_asset_number_1)
            tvAssetNumber.text = item.equipment_standing_book_no
            tvSpecModel.text = item.equipment_standing_book_spec
            tvParkingPlaceDesc.text = getString(R.string.device_parking_place_1)
            tvParkingPlace.text = item.equipment_standing_book_addr
            // The QR code loads into the card asynchronously; the layout listener in getBitmapSuc
            // waits until this drawable is set.
            GlideUtil.display(this, item.equipment_standing_book_qrcode, ivQRCode)
        }
        // Checked separately from the owned case rather than as an else branch, so a value
        // matching neither type goes through both checks and changes nothing.
        if (item is LeaseEquipmentDetailE) {
            tvTitle.text = organ + item.equipment_lease_standing_book_depart.addPrefix(
                "-") + item.equipment_lease_standing_book_name.addPrefix("-")
            tvAssetNumberDesc.text = getString(R.string.device_self_number_1)
            tvAssetNumber.text = item.equipment_lease_standing_book_no
            tvSpecModel.text = item.equipment_lease_standing_book_spec
            tvParkingPlaceDesc.text = getString(R.string.device_lease_company_1)
            tvParkingPlace.text = item.equipment_lease_standing_book_lease
            GlideUtil.display(this, item.equipment_lease_standing_book_qrcode, ivQRCode)
        }
        return view
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size over the default background
     * colour. Bitmap.createBitmap throws if the width or height is 0, so the view must already be
     * laid out.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val drawable = ColorDrawable()
        drawable.setColor(ContextCompat.getColor(v.context, com.zenvevel.common.R.color.color_default_background))
        c.drawColor(drawable.color)

        // Lays the view out at the origin with its own size before drawing, so it draws into the
        // bitmap at the top-left corner.
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

}
