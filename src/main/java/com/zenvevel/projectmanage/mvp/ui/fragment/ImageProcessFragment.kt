/*
 * Shows a paged, refreshable list of progress entries that the user filters by project, progress
 * type and month. Each picker dialog stores its choice in a field or label, then calls
 * listView.forceRefresh. The list reloads through onRefresh and loadListData, which build the
 * request from projectId, type and the text of tvMonth. The presenter then answers with updateData
 * or loadListError.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.module.ImageProcessModule
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import com.zenvevel.projectmanage.mvp.presenter.ImageProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterImageProcess
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_image_process.*
import javax.inject.Inject

class ImageProcessFragment : IBaseFragment<ImageProcessPresenter>(), ImageProcessContract.View, RefreshRecyclerView.OnRefreshCallBack, View.OnClickListener {
    companion object {
        fun newInstance(): ImageProcessFragment {
            return ImageProcessFragment()
        }
    }

    @Inject
    lateinit var mAdapter: AdapterImageProcess

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // inject fills the lateinit mAdapter, so the adapter must not be read before this call has
        // run. The module gets this fragment as its view.
        com.zenvevel.projectmanage.di.component.DaggerImageProcessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .imageProcessModule(ImageProcessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.pm_fragment_image_process

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to the current month in yyyy-MM form. This label text is also the month sent in
        // the request, so it must stay in that form.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        listView.init(LinearLayoutManager(activity), mAdapter, this, null, false)
        btnProject.setOnClickListener(this)
        btnType.setOnClickListener(this)
        btnMonth.setOnClickListener(this)
    }

    // 1 = monthly progress (month filter applies), 2 = cumulative progress
    private var type: Int = 0
    /**
     * Holds its initial value until a project is picked, and that value is sent as is.
     */
    private var projectId: String = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnProject -> ProjectUtil.showDialog(
                context!!,
                this,
                false,
            ) { name, id ->
                projectId = id.toString()
                tvProject.text = name
                listView.forceRefresh()
            }
            R.id.btnType -> DialogUtil.showSinglePickDialog(
                context!!,
                "请选择类型",
                listOf("月进度", "累计进度")
            ) { selStr: String, selPos: Int ->
                tvType.text = selStr
                // Maps the list position to the type code: position 0 gives 1 (monthly), which
                // shows the month option, and position 1 gives 2 (cumulative), which hides it.
                type = selPos + 1
                if (type == 1) layoutOption2.visible() else layoutOption2.gone()
                listView.forceRefresh()
            }
            R.id.btnMonth -> DialogUtil.showDatePickerDialog2(context!!, object : DatePickerDialog2.OnDateSelectedListener {
                override fun onDateSelected(choosedYMD: IntArray?, choosedChs: Array<out String>?, choosedSign: String?) {
                    // The label is updated and the list reloaded, so loadListData reads the new
                    // month from tvMonth.
                    tvMonth.text = choosedSign
                    listView.forceRefresh()
                }
            })
        }
    }

    override fun onLazyLoad() {}

    override fun loadListData() {
        // The month from tvMonth is only sent when type is 1. With the initial type 0 or with type
        // 2, a blank month goes out instead.
        mPresenter?.getData(Request.RXXJD(
                if (type == 1) tvMonth.text.toString() else "",
                projectId,
            page = page
        ))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting page to 0 makes every refresh, including forceRefresh after a filter change,
        // start again from the first page.
        page = 0
        loadListData()
    }

    override fun updateData(result: List<Entity.PartType>) {
        // Hands the presenter's result for the current page to the list.
        listView.notifyData(result)
    }
}
