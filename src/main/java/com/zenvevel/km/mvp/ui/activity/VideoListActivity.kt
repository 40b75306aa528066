/*
 * Shows a list of organizations beside a two-column grid of camera entries, and tapping a camera
 * opens MonitorPlayActivity with that camera's serial, channel and control. initData wires the
 * views and asks the presenter for organizations. The presenter answers through updateOrg, which
 * loads the first organization's cameras. It then answers through updateData, which fills the
 * grid. The adapters are injected by the Dagger component built in setupActivityComponent, so that
 * method must run before initData touches them.
 */
package com.zenvevel.km.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.MonitorPlayActivity
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerVideoListComponent
import com.zenvevel.km.di.module.VideoListModule
import com.zenvevel.km.mvp.MonitorE
import com.zenvevel.km.mvp.VideoOrgE
import com.zenvevel.km.mvp.contract.VideoListContract
import com.zenvevel.km.mvp.presenter.VideoListPresenter
import com.zenvevel.km.mvp.ui.adapter.AdapterVideo
import com.zenvevel.km.mvp.ui.adapter.AdapterVideoTitle
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_activity_video_list.*
import org.simple.eventbus.EventBus

class VideoListActivity : IBaseKmAty<VideoListPresenter>(), VideoListContract.View {

    @Inject
    lateinit var orgAdapter: AdapterVideoTitle
    @Inject
    lateinit var videoAdapter: AdapterVideo

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoListComponent.builder()
            .appComponent(appComponent)
            .videoListModule(VideoListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_activity_video_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Deferred with post so it runs after layoutLeft is laid out. On notched screens it moves
        // the close button inward by the notch height plus the usual side margin.
        layoutLeft.post {
            if (ImmersionBar.hasNotchScreen(this)) {
                val notchHeight = ImmersionBar.getNotchHeight(this)
                btnClose.layoutParams = (btnClose.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = notchHeight + resources.getDimensionPixelSize(R.dimen.margin_left_right)
                }
            }
        }
        btnClose.setOnClickListener { finish() }

        listOption.adapter = orgAdapter
        listView.layoutManager = GridLayoutManager(baseContext, 2)
        listView.addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(baseContext, 10f)))
        listView.adapter = videoAdapter
        // Looks the clicked camera up in the adapter's current data. A blank serial or channel
        // shows a toast and opens nothing, because the player needs both to find a stream.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val data = videoAdapter.data[position]

            val intent = Intent(this, MonitorPlayActivity::class.java)
            if (data.camera_dev_serial.isNullOrBlank() || data.camera_channel.isNullOrBlank()) {
                ToastUtil.show(baseContext, "无效数据")
                return@setOnItemClickListener
            }
            intent.putExtra("deviceSerial", data.camera_dev_serial)
            intent.putExtra("channel", data.camera_channel)
            intent.putExtra("control", data.camera_control)
            launchActivity(intent)
        }

        mPresenter?.queryOrg()
    }

    override fun updateOrg(org: List<VideoOrgE>) {
        orgAdapter.setNewData(org)
        // The listener is replaced on every update and captures this call's org list, so a clicked
        // position always indexes the list it was built from. selPos marks the highlighted row,
        // and notifyDataSetChanged redraws every row so the old highlight clears.
        orgAdapter.setOnItemClickListener { adapter, view, position ->
            orgAdapter.selPos = position
            orgAdapter.notifyDataSetChanged()

            mPresenter?.queryVideo(org[position].organ_id)
        }
        // The first organization's cameras load without a click. Its row is shown as selected only
        // if the adapter's selPos already defaults to 0.
        mPresenter?.queryVideo(org[0].organ_id)
    }

    override fun updateData(data: List<MonitorE>) {
        videoAdapter.setNewData(data)
    }

    override fun handleNotTouchSelf() = true

    override fun onDestroy() {
        super.onDestroy()
        // Posts the value 1 under the tag "closeDialog" on the default EventBus, so subscribers
        // registered for that tag react when this screen closes.
        EventBus.getDefault().post(1, "closeDialog")
    }
}
