/*
 * Shows one labour provider. It first fills the header from the ELabour passed in the launching
 * intent, then asks the presenter for the full record by its id. updateDetail later overwrites
 * several of the same views with the fetched ELabourDetail and hands its achievement list to the
 * injected adapter, so the list-level values appear at once and are replaced when the detail
 * arrives.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerLabourDetailComponent
import com.zenvevel.oa.di.module.LabourDetailModule
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.ELabourDetail
import com.zenvevel.oa.mvp.contract.LabourDetailContract
import com.zenvevel.oa.mvp.presenter.LabourDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterLabourDetail
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

class LabourDetailActivity : IBaseActivity<LabourDetailPresenter>(), LabourDetailContract.View {
    /**
     * Supplied by inject(this) in setupActivityComponent; it must be set before initData attaches
     * it to the list, and updateDetail later replaces its contents.
     */
    @Inject
    lateinit var mAdapter: AdapterLabourDetail

    private lateinit var data: ELabour

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLabourDetailComponent
            .builder()
            .appComponent(appComponent)
            .labourDetailModule(LabourDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_labour_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        // The caller must put an ELabour under "data"; the cast throws if the extra is missing or
        // of another type.
        data = intent.getParcelableExtra<Parcelable>("data") as ELabour
        findViewById<TextView>(R.id.tvName).text = data.company_name.defaultValue()
        findViewById<TextView>(R.id.tvAddress).text =
            "地区：" + data.area.defaultValue("")
        findViewById<TextView>(R.id.tvFzr).text = data.person_name.defaultValue("")
        findViewById<TextView>(R.id.tvSgfw).text = data.work_type.defaultValue("")
        findViewById<TextView>(R.id.tvDesc).text = data.info.defaultValue("")
        // Null or blank iscompany gives an empty label, exactly "1" gives the company label, and
        // any other value, such as "0", gives the crew label.
        findViewById<TextView>(R.id.tvLwxz).text =
            if (data.iscompany.isNullOrBlank()) ""
            else if(data.iscompany == "1") "公司"
            else "工班"
        GlideUtil.display(baseContext, data.picture.defaultValue(), findViewById<RoundImageView>(R.id.img))
        findViewById<RecyclerView>(R.id.listViewDetail).addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(baseContext, 10f)))
        findViewById<RecyclerView>(R.id.listViewDetail).adapter = mAdapter
        // The result comes back through updateDetail, which replaces the name, image and work type
        // set above with the fetched values.
        mPresenter?.getDetail(data.id)
    }

    override fun updateDetail(detail: ELabourDetail) {
        findViewById<TextView>(R.id.tvTeam).text = detail.team.defaultValue("")
        findViewById<TextView>(R.id.tvName).text = detail.company_name
        GlideUtil.display(baseContext, detail.getIcon().defaultValue(), findViewById<RoundImageView>(R.id.img))
        // A blank detail info keeps the description taken from the intent instead of clearing it.
        if(detail.info.isNotBlank()) findViewById<TextView>(R.id.tvDesc).text = detail.info
        findViewById<TextView>(R.id.tvSgfw).text = detail.work_type
        mAdapter.setNewData(detail.achieve_list)
    }
}
