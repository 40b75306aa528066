/*
 * Shows a dialog with a paged, refreshable list of labour entries that can be filtered by search
 * keyword, work type and gang, plus a detail panel for one entry. The presenter returns filter
 * options through updateGz and updateBz, which open a single-choice picker. Picking an option
 * stores its id and asks the list to refresh. loadListData then builds the request from the
 * current page and filters, and results come back through updateData and updateDetail. While the
 * detail panel is open, the search and filter controls are disabled until back is pressed.
 */
package com.zenvevel.km.mvp.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerLabourComponent
import com.zenvevel.km.di.module.LabourModule
import com.zenvevel.km.mvp.ELabour
import com.zenvevel.km.mvp.ELabourDetail
import com.zenvevel.km.mvp.RData1
import com.zenvevel.km.mvp.contract.LabourContract
import com.zenvevel.km.mvp.presenter.LabourPresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmDialogFragment
import com.zenvevel.km.mvp.ui.adapter.AdapterLabour
import com.zenvevel.km.mvp.ui.adapter.AdapterLabourDetail
import com.zenvevel.km.widgets.SingleChooseView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_fragment_labour.*
import org.simple.eventbus.EventBus

class LabourFragment :
    IBaseKmDialogFragment<LabourPresenter>(),
    LabourContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack
{
    // Id of the chosen work type. It starts at 0 and is only sent when tvGz shows text, so the
    // label text acts as the "selected" flag.
    private var gzId=0
    // Id of the chosen gang. It can only be picked after a work type, because the gang list is
    // requested with gzId.
    private var bzId=0

    companion object {
        fun newInstance(): LabourFragment {
            return LabourFragment()
        }

        fun show(manager: FragmentManager) {
            newInstance().show(manager, "labour")
        }
    }

    @Inject
    lateinit var mListAdapter: AdapterLabour

    @Inject
    lateinit var mDetailAdapter: AdapterLabourDetail

    override fun setBackGroundRes(): Int {
        return R.color.km_color_blur
    }

    // After the normal dismiss, posts 1 under the tag "closeDialog" on the default EventBus. This
    // covers any dismissal, not only the close button.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLabourComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .labourModule(LabourModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.km_fragment_labour
    }


    // Always sends page, and adds keyword, work_type and gangs only when their text is non-blank.
    // For example, on page 2 with no keyword and work type id 5 chosen, the request is {page=2,
    // work_type=5}.
    override fun loadListData() {
        val parameters = mutableMapOf<String, String>().apply {
            this["page"] = page.toString()
            if (!searchTv.text.isNullOrBlank()) {
                this["keyword"] = searchTv.text.toString()
            }
            if (!tvGz.text.isNullOrBlank()) {
                this["work_type"] = gzId.toString()
            }
            if(!tvGb.text.isNullOrBlank()){
                this["gangs"] = bzId.toString()
            }
        }
        mPresenter?.getData(parameters)
    }

    // Undoes the increment made by onLoadMore so that a retry asks for the same page. Page 1 is
    // never decremented below 1.
    override fun loadListError() {
        if (page > 1) page--
        listView.loadFail()
    }


    override fun onRefresh() {
        page = 1
        loadListData()
    }

    // page is incremented before it is compared. With pageCount 3 and page 3, page becomes 4,
    // which is greater than 3, so the list is marked as having no more and no request is sent.
    override fun onLoadMore() {
        page++
        if (page > pageCount) {
            listView.setNoMore()
        } else
            loadListData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posting waits until the layout has run so the current padding values can be read. The
        // notch height is then added to the left margin so the content clears a display cutout.
        layoutLeft.post(object :Runnable{
            override fun run() {
                val paddingLeft = ImmersionBar.getNotchHeight(this@LabourFragment) +
                        resources.getDimensionPixelSize(R.dimen.margin_left_right)
                layoutLeft.setPadding(
                    paddingLeft,
                    layoutLeft.paddingTop,
                    layoutLeft.paddingRight,
                    layoutLeft.paddingBottom
                )
            }
        })

        page=1

        btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Reverses showDetail: re-enables the search and filter controls, clears the detail rows
        // and hides the detail layout.
        btnBack.setOnClickListener {
            setOptionEnable()
            mDetailAdapter.setNewData(null)
            layoutRight.goneView(layoutDetail)
        }

        btnGz.setOnClickListener {
            mPresenter?.getGz()
        }

        // The gang list depends on the work type id, so a toast is shown and no request is sent
        // until a work type is chosen.
        btnGb.setOnClickListener {
            if(tvGz.text.isNullOrBlank()){
                ToastUtil.show(context, "请选择工种")
                return@setOnClickListener
            }
            mPresenter?.getBz(gzId)
        }

        searchTv.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 3 equals EditorInfo.IME_ACTION_SEARCH. Blank text returns false, so the action
                // is not consumed and no refresh happens.
                return if (actionId == 3 && !searchTv.text.isNullOrBlank()) {
                    DeviceUtils.hideSoftKeyboard(context, searchTv)
                    listView.forceRefresh()
                    true
                } else
                    false
            }
        })

        listView.init(LinearLayoutManager(context), mListAdapter, this, this, true, this, null, null, R.layout.km_empty_layout)

        listViewDetail.adapter=mDetailAdapter
        listViewDetail.addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(context!!,10f)))
    }

    override fun updateData(d: RData1<ELabour>) {
        // Stored as the upper bound that onLoadMore checks before requesting another page.
        pageCount = d.pageCount
        listView.notifyData(d.list)
    }

    override fun updateDetail(detail: ELabourDetail) {
        tvTeam.text=detail.team.defaultValue("")
        mDetailAdapter.setNewData(detail.achieve_list)
    }

    // Fills the header fields at once from the clicked row in mListAdapter.data, then requests the
    // detail by id. The team and achievement list arrive later through updateDetail. An iscompany
    // value of "1" shows the company label, and any other value shows the gang label.
    override fun onItemClick(position: Int) {
        showDetail()
        val labour=mListAdapter.data[position]
        tvNameD.text=labour.company_name.defaultValue()
        tvAddress.text="地区：" + labour.area.defaultValue("")
        tvFzrD.text=labour.person_name.defaultValue("")
        tvSgfw.text=labour.work_type.defaultValue("")
        tvDesc.text=labour.info.defaultValue("")
        tvLwxz.text=if(labour.iscompany=="1") "公司" else "工班"
        GlideUtil.display(context!!,labour.picture.defaultValue(),img)
        mPresenter?.getDetail(labour.id)
    }

    // Defaults to enabling. showDetail passes false so that filters cannot change while the detail
    // panel is open.
    private fun setOptionEnable(enable:Boolean=true) {
        searchTv.isEnabled=enable
        btnGz.isEnabled=enable
        btnGb.isEnabled=enable
    }


    private fun showDetail() {
        setOptionEnable(false)
        layoutRight.showView(layoutDetail)
    }


    // names and ids are parallel lists, and the picked index i selects the id. Choosing a
    // different work type clears the gang label, so gangs is no longer sent even though bzId keeps
    // its old value. Re-picking the same type keeps the gang.
    override fun updateGz(names: List<String>, ids: List<Int>) {
        val dialog=SingleChooseView(names,layoutRight.width,onNext={ str,i->
            tvGz.text=str
            if(gzId!=ids[i]) tvGb.text=""
            gzId=ids[i]
            listView.forceRefresh()
        })
        dialog.show(childFragmentManager,"single1")
    }

    // Stores the picked gang id by the same index rule, then refreshes the list with the gang
    // filter included.
    override fun updateBz(names: List<String>, ids: List<Int>) {
        val dialog=SingleChooseView(names,layoutRight.width,onNext={ str,i->
            tvGb.text=str
            bzId=ids[i]
            listView.forceRefresh()
        })
        dialog.show(childFragmentManager,"single2")
    }

}
