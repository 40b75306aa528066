/*
 * Shows a paged, filterable list of trip applications and opens the detail and creation screens
 * from it. The filter fields are read by loadListData, which sends them with the inherited page
 * number to the presenter. The presenter answers through updateTripWayListSuc or loadListError.
 * Every filter change calls listView.forceRefresh, and RefreshRecyclerView then drives onRefresh
 * and onLoadMore. A "TripWay" EventBus message, posted after a new application is saved, also
 * forces a refresh so that the list shows the addition.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerTripWayComponent
import com.zenvevel.oa.di.module.TripWayModule
import com.zenvevel.oa.entity.TripWayE
import com.zenvevel.oa.mvp.contract.TripWayContract
import com.zenvevel.oa.mvp.presenter.TripWayPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterTripWayList
import com.zenvevel.oa.request.RTripWay
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oa_activity_trip_way.*
import org.simple.eventbus.Subscriber

/**
 * 出差申请
 */
class TripWayActivity : IBaseActivity<TripWayPresenter>(), TripWayContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack {

    // Date filter set from the DateChooseActivity result; it is empty until a range is chosen, and
    // endTime stays empty when a single day is picked.
    private var startTime = ""
    private var endTime = ""
    // Stays 0 unless the activity was started with showType 1, in which case initData loads the
    // stored accountId once for the life of the screen.
    private var accountId = 0
    // State filter sent in RTripWay; btnClick sets it from the ids list according to the dialog
    // position.
    private var typeState = 0  //出差申请状态

    @Inject
    lateinit var adapterTripWayList: AdapterTripWayList

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTripWayComponent
                .builder()
                .appComponent(appComponent)
                .tripWayModule(TripWayModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus() = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_trip_way
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oa_trip_way_apply))
        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }

        listView.init(LinearLayoutManager(this), adapterTripWayList, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                // The add screen opens only when the UPLOAD permission check for trip approval
                // passes.
                PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.OATripWayApproval, Action.UPLOAD) {
                    if (it) {
                        launchActivity(TripWayAddActivity::class.java)
                    }
                }

            }
            R.id.layoutDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.layoutState -> {
                // The dialog position indexes this list, so the oa_apply_state entries must follow
                // the same order; for example, position 1 sets typeState to 2.
                val ids = listOf(0, 2, 3, 4, 5)
                val strings = resources.getStringArray(R.array.oa_apply_state).toMutableList()
                DialogUtil.showSingleLoopDialog(this, "", strings) { text, postion ->
                    tvState.text = text
                    typeState = ids[postion]
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1102) {
            // The result extra is a Pair of start and end; when both are equal, for example the
            // same day chosen twice, endTime is cleared and only the start date is sent.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            startTime = pair.first.toString()
            endTime = if (pair.first == pair.second) {
                ""
            } else {
                pair.second.toString()
            }
            tvDate.text = startTime + "至" + endTime
            listView.forceRefresh()
        }
    }

    override fun loadListData() {
        mPresenter?.queryTripWayList(RTripWay(mBaseOrganId, startTime, endTime, typeState, accountId, page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Starts again from page 0 so that the request covers the first page with the current
        // filters.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3 after a refresh, successive calls load pages 1 and 2; the third raises
        // page to 3 and shows no more instead of sending a request.
        ++page
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.OATripWayApproval, Action.QUERY) {
            if (it) {
                launchActivity(Intent(this, TripWayDetailActivity::class.java).putExtra("id", adapterTripWayList.data[position].evection_id))
            }
        }
    }

    override fun updateTripWayListSuc(t: NetListExt<TripWayE>) {
        // Stores total_pages so that onLoadMore knows where to stop.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    @Subscriber(tag = "TripWay")
    fun updateList(type: Int) {
        // The Int payload is ignored; any message with this tag, such as the one
        // TripWayAddActivity posts after a successful submit, reloads the list.
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }
}
