/*
 * Shows a paged list of video monitors for one organisation and lets the user open a live view,
 * move an item to the top, pick another organisation or a month, and open the capture screen. The
 * presenter answers queries through updateData, updateCount, updateOrg and updateTop, and
 * RefreshRecyclerView drives paging through onRefresh and onLoadMore. All of these share orgId: it
 * starts from the stored "permission_node_id" value, changes when the user picks an organisation,
 * and is sent with every list query and capture launch. initData must run first, because it wires
 * the list and click listeners that start everything else.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerVideoMonitorFragmentComponent
import com.zenvevel.safe.di.module.VideoMonitorFragmentModule
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.mvp.contract.VideoMonitorFragmentContract
import com.zenvevel.safe.mvp.presenter.VideoMonitorFragmentPresenter
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity
import com.zenvevel.common.view.mvp.ui.activity.MonitorPlayActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject

class VideoMonitorFragment : IBaseFragment<VideoMonitorFragmentPresenter>(), VideoMonitorFragmentContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack,
    DialogUtil.OnItemSelectedListener,
    View.OnClickListener {
    companion object {
        fun newInstance(): VideoMonitorFragment {
            return VideoMonitorFragment()
        }
    }

    /**
     * Read when the fragment is constructed; initData reads the same key again through mContext
     * and overwrites orgId.
     */
    private val organIdDefault: Int = DataHelper.getIntergerSF(context, "permission_node_id")
    private var orgId = organIdDefault

    @Inject
    lateinit var adapterVideo: AdapterVideo

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVideoMonitorFragmentComponent
            .builder()
            .appComponent(appComponent)
            .videoMonitorFragmentModule(VideoMonitorFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_video_monitor
    }

    override fun onLazyLoad() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        orgId = DataHelper.getIntergerSF(mContext, "permission_node_id")
        // The date button starts on the current month in "yyyy-MM" form, and a date picked later
        // replaces this text.
        requireView().findViewById<TextView>(R.id.btnDate).text = TimeUtil.getCurrentTime("yyyy-MM")
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(
            LinearLayoutManager(mContext), adapterVideo, this, this,
            onItemChildClickCallBack = this
        )
        // The count is requested only once here, and the reply arrives through updateCount.
        mPresenter?.getViolateCount(orgId)

        requireView().findViewById<TextView>(R.id.tvCapture).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCount).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlSection).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnDate).setOnClickListener(this)
    }

    override fun updateData(data: NetListExt<MonitorE>) {
        // total_pages is stored first, so onLoadMore has an upper bound even when the page is
        // empty.
        pageCount = data.total_pages
        // An empty result still clears the list rather than leaving old rows on screen.
        if (data.result.isEmpty()) {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(emptyList<MonitorE>())
            return
        }
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun updateOrg(org: ArrayList<String>) {
        DialogUtil.showSinglePickDialog(
            mContext, getString(R.string.safe_monitor_org),
            org, this
        )
    }

    // Moves the item at the given position to the top of the list
    override fun updateTop(position: Int) {
        // The entity is captured before removal so it can be reinserted, for example moving
        // position 3 of [A,B,C,D] gives [D,A,B,C]; the whole list is redrawn.
        val entity = adapterVideo.data[position]
        adapterVideo.data.removeAt(position)
        adapterVideo.data.add(0, entity)
        adapterVideo.notifyDataSetChanged()
    }

    override fun updateCount(count: Int) {
        requireView().findViewById<TextView>(R.id.tvCount).text = count.toString()
    }

    override fun loadListData() {
        mPresenter?.queryVideo(page, orgId)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // Pages count from zero, so a refresh asks for page 0 again.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is increased before the check, so with pageCount 3 and page 2 the next call makes
        // page 3, which is not below 3, so the list is marked as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val entity = adapterVideo.getData()[position]
        if (clickId == R.id.itemContent) {
            val intent = Intent(mContext, MonitorPlayActivity::class.java)
            // A live view needs both serial and channel; if either is null or blank, a toast is
            // shown and no activity starts.
            if (entity.camera_dev_serial.isNullOrBlank() || entity.camera_channel.isNullOrBlank()) {
                ToastUtil.show(mContext, getString(R.string.safe_monitor_err))
                return
            }
            intent.putExtra("deviceSerial", entity.camera_dev_serial)
            intent.putExtra("channel", entity.camera_channel)
            intent.putExtra("control", entity.camera_control)
            startActivity(intent)
        } else if (clickId == R.id.btnTop) {
            // The first item is already on top, so no request is sent; the reorder itself happens
            // in updateTop.
            if (position == 0) return
            mPresenter?.top(position, adapterVideo.getData()[position].video_id)
        }
    }

    override fun onItemSelected(selStr: String, position: Int) {
        // Falls back to 0 when the presenter or the selected organisation is null.
        orgId = mPresenter?.getOrg(position)?.organ_id ?: 0
        requireView().findViewById<TextView>(R.id.tvSection).text = mPresenter?.getOrgStr(position) ?: ""
        // Forces a reload so the next queryVideo call uses the newly chosen orgId.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The capture button and the count both open the capture screen for the current orgId.
            R.id.tvCapture, R.id.tvCount -> {
                val intent = Intent(mContext, CaptureActivity::class.java)
                intent.putExtra("organId", orgId)
                startActivity(intent)
            }
            R.id.rlSection -> {
                val id = DataHelper.getIntergerSF(mContext, "permission_node_id")
                // A stored -1 is sent as 0; the returned names come back through updateOrg as a
                // single-pick dialog.
                mPresenter?.queryOrg(if (id != -1) id else 0)
            }
            R.id.btnDate -> {
                // context!! throws if the fragment is no longer attached when the date button is
                // clicked.
                DialogUtil.showDatePickerDialog2(context!!, object : DatePickerDialog2.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strs: Array<String>, timeStr: String) {
                        requireView().findViewById<TextView>(R.id.btnDate).text = timeStr
                        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                    }
                })
            }
        }
    }

}
