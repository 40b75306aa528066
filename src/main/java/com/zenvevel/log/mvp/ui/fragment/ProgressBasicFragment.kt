/*
 * Shows one page of daily progress records (tunnel, bridge or roadbed, chosen by pageType) for a
 * selected day, together with that day's weather. The date chooser drives everything: picking a
 * day refreshes the paged list and asks the presenter for the weather, and the presenter answers
 * through the contract callbacks, which fill the list, set the weather view or open a unit picker.
 * Event-bus messages tagged with a pageType let other screens ask this page to refresh its list or
 * start an upload. Uploading progress is blocked until hasWeather is true.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toDate
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.datechooseview.DateChooseDayView
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.zenvevel.log.di.component.DaggerProgressBasicComponent
import com.zenvevel.log.di.module.ProgressBasicModule
import com.zenvevel.log.mvp.contract.ProgressBasicContract
import com.zenvevel.log.mvp.presenter.ProgressBasicPresenter
import com.zenvevel.log.mvp.ui.activity.ProgressAddBridgeActivity
import com.zenvevel.log.mvp.ui.activity.ProgressAddRoadbedActivity
import com.zenvevel.log.mvp.ui.activity.ProgressAddTunnelActivity
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressPBridge
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressPRoadbed
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressPTunnel
import com.zenvevel.log.widgets.ViewWeather
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import kotlinx.android.synthetic.main.log_fragment_progress_basic.*

import org.simple.eventbus.Subscriber

/**
 * Implements the list's refresh, load-more and item-child callbacks, the date chooser callback and
 * the weather callback itself, so each widget reports straight back into this fragment.
 */
class ProgressBasicFragment : IBaseFragment<ProgressBasicPresenter>(), ProgressBasicContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, DateChooseDayView.OnDateChooseCallback, ViewWeather.WeatherCallback, View.OnClickListener {

    /**
     * Read from the arguments in onLazyLoad: 0 selects the tunnel adapter and entities, 1 the
     * bridge ones, any other value the roadbed ones.
     */
    private var pageType: Int = 0
    /**
     * Both values come from the same "ProjectOrganIdUnion" entry; the string form goes to getData
     * and getUnit, the Int form to the weather calls.
     */
    private val organNodes = DataHelper.getIntergerSF(activity, "ProjectOrganIdUnion").toString()
    private val projectId = DataHelper.getIntergerSF(activity, "ProjectOrganIdUnion")

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "ProgressUpload")
    private fun showUploadDialog(pageType: Int) {
        // Several instances can listen to the same tag, one per pageType, so only the page whose
        // type matches the event payload reacts.
        if (pageType == this.pageType) {
            // Progress can only be reported once the selected day has weather; otherwise a toast
            // is shown and no units are requested.
            if (hasWeather) {
                // Before noon the reference day is still yesterday
                val calendar = Calendar.getInstance()
                if (calendar.get(Calendar.HOUR_OF_DAY) < 12) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                }
                val selected = dayChoose.getSelectedDate().dateToLong()
                val now = calendar.timeInMillis.toDate().toStr("yyyy-MM-dd").dateToLong()
                if (mPresenter != null)
                    // Asks for the reportable units of this page type for the selected day; the
                    // update*Unit methods below open the picker for such lists.
                    mPresenter!!.getUnit(organNodes, pageType, selected)
            } else {
                ToastUtil.show(context, "请先上传天气")
            }
        }
    }

    @Subscriber(tag = "progress_tunnel")
    private fun updateTunnel(pageType: Int) {
        // forceRefresh reloads the list from the start, so a record added or edited on another
        // screen shows up here.
        if (pageType == this.pageType)
            listView!!.forceRefresh()
    }

    @Subscriber(tag = "progress_roadbed")
    private fun updateRoadbed(pageType: Int) {
        if (pageType == this.pageType)
            listView!!.forceRefresh()
    }

    @Subscriber(tag = "progress_bridge")
    private fun updateBridge(pageType: Int) {
        if (pageType == this.pageType)
            listView!!.forceRefresh()
    }

    override fun deleteSuccessful() {
        listView!!.forceRefresh()
    }

    /**
     * Set true when weather is added, updated or loaded for the selected day, and false when
     * updateWeatherError runs; it starts false, so uploads are refused until the weather state is
     * known.
     */
    private var hasWeather = false
    override fun addWeatherSuccessful(weatherId: Int) {
        hasWeather = true
        val it = viewWeather
        // Hands the id of the newly added weather record to the weather view.
        it.updateWeatherId(weatherId)
        ToastUtil.show(requireContext(), "上传天气成功！")
    }

    override fun updateWeatherSuccessful() {
        hasWeather = true
        ToastUtil.show(requireContext(), "修改天气成功！")
    }

    override fun updateWeatherError() {
        hasWeather = false
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        val selected = dayChoose.getSelectedDate().dateToLong()
        val now = calendar.timeInMillis.toDate().toStr("yyyy-MM-dd").dateToLong()
        val diff = if (selected < now) -1 else if (selected == now) 0 else 1
        // Calls setWeather with isUpload = false, so the view shows the selected day as having no
        // uploaded weather.
        viewWeather.setWeather(isUpload = false, type = 1)
    }

    override fun updateWeather(weather: Entity.WeatherE) {
        hasWeather = true
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        val selected = dayChoose.getSelectedDate().dateToLong()
        val now = calendar.timeInMillis.toDate().toStr("yyyy-MM-dd").dateToLong()
        val diff = if (selected < now) -1 else if (selected == now) 0 else 1
        // Each text field goes through defaultValue(""), and the uploaded flag is passed as true
        // along with the record's weather_id.
        viewWeather.setWeather(weather.weather.defaultValue(""), weather.weather_temperature.defaultValue(""),
                weather.weather_wind.defaultValue(""), weather.weather_humidity.defaultValue(""), true, weather.weather_id, 1)
    }

    override fun updateTunnelSubUnit(subUnit: Triple<List<String>, MutableList<Int>, MutableList<Int>>) {
        // The three lists are aligned by index: the dialog shows first, and the chosen position
        // picks the unit id from second and the sub-unit id from third, so all three must have the
        // same length.
        DialogUtil.showSingleLoopDialog(requireContext(), "", subUnit.first, "去上报")
        { name, position ->
            launchActivity(Intent(context, ProgressAddTunnelActivity::class.java).apply {
                putExtra("subUnitName", name)
                putExtra("unitId", subUnit.second[position])
                putExtra("subUnitId", subUnit.third[position])
                putExtra("date", dayChoose.getSelectedDate())
            })
        }
    }

    override fun updateBridgeUnit(subUnit: Pair<List<String>, MutableList<Pair<Int, Int>>>) {
        // Each entry of second is a (unitId, subUnitId) pair at the same index as its name in
        // first.
        DialogUtil.showSingleLoopDialog(requireContext(), "", subUnit.first, "去上报")
        { name, position ->
            launchActivity(Intent(context, ProgressAddBridgeActivity::class.java).apply {
                putExtra("unitName", name)
                putExtra("subUnitId", subUnit.second[position].second)
                putExtra("unitId", subUnit.second[position].first)
                putExtra("date", dayChoose.getSelectedDate())
            })
        }
    }

    override fun updateRoadbedUnit(subUnit: Pair<List<String>, MutableList<Int>>) {
        // Roadbed units carry only a unit id, taken from second at the index of the chosen name.
        DialogUtil.showSingleLoopDialog(requireContext(), "", subUnit.first, "去上报")
        { name, position ->
            launchActivity(Intent(context, ProgressAddRoadbedActivity::class.java).apply {
                putExtra("unitName", name)
                putExtra("unitId", subUnit.second[position])
                putExtra("date", dayChoose.getSelectedDate())
            })
        }
    }

    override fun updateRoadbed(roadbed: NetListExt<Entity.ProgressRoadbedE>) {
        // pageCount is what onLoadMore compares page against to decide when to stop loading.
        pageCount = roadbed.total_pages
        listView.notifyData(roadbed.result)
    }

    override fun updateBridge(bridge: NetListExt<Entity.ProgressBridgeE>) {
        pageCount = bridge.total_pages
        listView.notifyData(bridge.result)
    }

    override fun updateTunnel(tunnel: NetListExt<Entity.ProgressTunnelE>) {
        pageCount = tunnel.total_pages
        listView.notifyData(tunnel.result)
    }

    override fun loadListData() {
        if (mPresenter != null)
            // Loads the current page for the day shown in the date chooser; the presenter's result
            // arrives in updateTunnel, updateBridge or updateRoadbed.
            mPresenter!!.getData(organNodes, pageType, page, dayChoose.getSelectedDate())
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onLazyLoad() {
        // pageType has to be read first, because the weather request and the adapter choice below
        // both depend on it.
        arguments?.let {
            pageType = it.getInt("pageType")
        }

        dayChoose.setCallback(this)
        // Links the date chooser to the list it drives.
        dayChoose.setRecyclerView(listView)
        viewWeather.setCallback(this)
        if (mPresenter != null)
            // The selected date is sent as a number built from its digits with no separator.
            mPresenter!!.getWeather(projectId, pageType, dayChoose.getSelectedDate("").toLong())
        // Each adapter matches the entity type that onItemChildClick casts to, so changing one
        // needs the same change in the other.
        when (pageType) {
            0 -> listView.init(LinearLayoutManager(context), AdapterProgressPTunnel(), this, this, itemChildClickCallBack = this, itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(requireContext(), 10F)))
            1 -> listView.init(LinearLayoutManager(context), AdapterProgressPBridge(), this, this, itemChildClickCallBack = this, itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(requireContext(), 10F)))
            else -> listView.init(LinearLayoutManager(context), AdapterProgressPRoadbed(), this, this, itemChildClickCallBack = this, itemDecoration = SpaceDecoration(DeviceUtil.dpToPixel2(requireContext(), 10F)))
        }
    }


    override fun onRefresh() {
        // Pages count from 0, so a refresh reloads the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check: with pageCount 3, pages 0 to 2 load and the call that
        // reaches 3 shows the no-more state instead of loading.
        page += 1
        if (page >= pageCount)
            listView.setNoMore()
        else
            loadListData()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Reads daily_record_id from the row, cast to the entity type of this page; the result is
        // 0 if the adapter, its data or the id is null.
        val recordId = when (pageType) {
            0 -> (listView.adapter?.data?.get(position) as Entity.ProgressTunnelE?)?.daily_record_id?:0
            1 -> (listView.adapter?.data?.get(position) as Entity.ProgressBridgeE?)?.daily_record_id?:0
            else -> (listView.adapter?.data?.get(position) as Entity.ProgressRoadbedE?)?.daily_record_id?:0
        }
        when (clickId) {
            R.id.btnEdit -> {
                // The editor opens only when the UPDATE permission query returns true, and it gets
                // just the record id.
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, PermissionOperateUtil.Action.UPDATE) {
                    if (it) {
                        launchActivity(Intent(context, when (pageType) {
                            0 -> ProgressAddTunnelActivity::class.java
                            1 -> ProgressAddBridgeActivity::class.java
                            else -> ProgressAddRoadbedActivity::class.java
                        }).apply {
                            putExtra("id", recordId)
                        })
                    }
                }
            }
            R.id.btnDelete -> {
                PermissionOperateUtil.queryPermission(requireContext(), PermissionOperateUtil.ModuleParentEng.TunnelDailyRecord, PermissionOperateUtil.Action.DELETE) {
                    if (it) {
                        // Deletion needs the DELETE permission and a confirmation; after a
                        // successful delete, deleteSuccessful reloads the list.
                        DialogUtil.showAskDialog(requireActivity(), "是否删除此条数据？", {
                            if (mPresenter != null)
                                mPresenter!!.delData(pageType, recordId)
                        })
                    }
                }
            }
        }
    }


    override fun onDateChoose(year: Int, month: Int, day: Int) {
        // A new day invalidates both the list and the weather, so both are reloaded for it.
        listView.forceRefresh()
        if (mPresenter != null)
            mPresenter!!.getWeather(projectId, pageType, dayChoose.getSelectedDate().dateToLong())
    }

    override fun onUploadWeather(rUploadWeather: Request.WeatherAddR) {
        // The request gets the selected date twice: as a "-" separated string and as a number made
        // from its bare digits.
        rUploadWeather.weather_time = dayChoose.getSelectedDate("-")
        rUploadWeather.weather_time_int = dayChoose.getSelectedDate("").toLong()
        if (mPresenter != null)
            mPresenter!!.uploadWeather(projectId, pageType, rUploadWeather)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view of the module and injects the
        // presenter.
        DaggerProgressBasicComponent
                .builder()
                .appComponent(appComponent)
                .progressBasicModule(ProgressBasicModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.log_fragment_progress_basic
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Stores pageType in the arguments, which onLazyLoad reads back before it sets up the list
         * and weather.
         */
        fun newInstance(pageType: Int): ProgressBasicFragment {
            val fragment = ProgressBasicFragment()
            val args = Bundle()
            args.putInt("pageType", pageType)
            fragment.arguments = args
            return fragment
        }
    }


}
