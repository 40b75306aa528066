/*
 * Shows one schedule's project name and its line items in a list, taking everything from the
 * Parcelable passed to newInstance. Dagger supplies the list adapter in setupFragmentComponent.
 * initData then reads the schedule from the arguments and hands its list to that adapter.
 */
package com.zenvevel.bim.mvp.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.bim.R
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.di.component.DaggerItemBimScheduleFragmentComponent
import com.zenvevel.bim.di.module.ItemBimScheduleFragmentModule
import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract
import com.zenvevel.bim.mvp.presenter.ItemBimScheduleFragmentPresenter
import com.zenvevel.bim.mvp.ui.adapter.AdapterSchedule
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.defaultValue
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

class ItemBimScheduleFragment :

        IBaseFragment<ItemBimScheduleFragmentPresenter>(), ItemBimScheduleFragmentContract.View {
    /**
     * Only set once the inject call in setupFragmentComponent has run, and reading it earlier
     * throws.
     */
    @Inject
    lateinit var mAdapter: AdapterSchedule

    /**
     * Unparcelled again from the arguments on each access. It throws if the fragment was built
     * without newInstance or without the "schedule" key.
     */
    val schedule: ScheduleE get() = arguments!!.getParcelable("schedule")!!

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerItemBimScheduleFragmentComponent
                .builder()
                .appComponent(appComponent)
                .itemBimScheduleFragmentModule(ItemBimScheduleFragmentModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.bim_fragment_item_bim_schedule
    }

    /**
     * Nothing loads here, because all content comes from the schedule passed to newInstance.
     */
    override fun onLazyLoad() {
    }

    /**
     * Needs the fragment's view to exist already, since both lookups force-unwrap view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        view!!.findViewById<TextView>(R.id.tvName).text = defaultValue(schedule.project_name, "— —")
        view!!.findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        // The adapter must be attached to the RecyclerView first so this data is shown.
        mAdapter.setNewData(schedule.list)
    }

    companion object {
        fun newInstance(schedule: ScheduleE): ItemBimScheduleFragment {
            val f = ItemBimScheduleFragment()
            val args = Bundle()
            // The key must match the one read by the schedule getter.
            args.putParcelable("schedule", schedule)
            f.arguments = args
            return f
        }
    }
}
