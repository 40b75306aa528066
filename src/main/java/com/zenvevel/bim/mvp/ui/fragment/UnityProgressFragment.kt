/*
 * Shows a dialog listing progress entries for one unit and sub-unit, filtered by one of three time
 * scopes chosen with radio buttons. initData reads the arguments set by newInstance, seeds a time
 * range for each tab and requests the unfiltered list. Each tab change, week pick or day-range
 * pick stores a start/end pair in times and calls getData with that tab's index. getData passes
 * type, the ids and the pair to the presenter, which answers through updateData to replace the
 * adapter's list.
 */
package com.zenvevel.bim.mvp.ui.fragment

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zenvevel.bim.ProgressE
import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerUnityProgressComponent
import com.zenvevel.bim.di.module.UnityProgressModule
import com.zenvevel.bim.mvp.contract.UnityProgressContract
import com.zenvevel.bim.mvp.presenter.UnityProgressPresenter
import com.zenvevel.bim.mvp.ui.adapter.AdapterUnityProgress
import com.zenvevel.km.widgets.RangeDatePickerView
import com.zenvevel.common.base.IBaseDialogFragment
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.dateToLong
import com.zenvevel.common.util.subString2
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.SinglePickDialog
import com.zenvevel.common.widget.SpaceDecoration
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.bim_fragment_unity_progress.*
import kotlin.Pair
import javax.inject.Inject

class UnityProgressFragment : IBaseDialogFragment<UnityProgressPresenter>(), UnityProgressContract.View,
        View.OnClickListener, RangeDatePickerView.CallBack {

    @Inject
    lateinit var mAdapter: AdapterUnityProgress
    lateinit var rangeDatePickerView: RangeDatePickerView

    private var unitId = 0
    private var subUnitId = 0
    /**
     * Sent unchanged with every request; initData overwrites it from the arguments, falling back
     * to 0.
     */
    private var type = 1
    // Time ranges per tab: 0 = all, 1 = week, 2 = day range
    private var times = SparseArray<Pair<Long, Long>>(3)

    /**
     * Builds the component with a module holding this view and injects mAdapter; this must happen
     * before initData, which hands the lateinit mAdapter to the list.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUnityProgressComponent
                .builder()
                .appComponent(appComponent)
                .unityProgressModule(UnityProgressModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.bim_fragment_unity_progress
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no argument bundle each value becomes 0, and Bundle.getInt also returns 0 for an
        // absent key.
        unitId = arguments?.getInt("unitId") ?: 0
        subUnitId = arguments?.getInt("subUnitId") ?: 0
        type = arguments?.getInt("type") ?: 0
        // Every range starts as (0, 0) so getData never finds a missing key. The keys go in as 0,
        // 1, 2 in order, so SparseArray index n equals key n, which the setValueAt calls below
        // rely on.
        times.put(0, Pair(0L, 0L))
        times.put(1, Pair(0L, 0L))
        times.put(2, Pair(0L, 0L))
        rangeDatePickerView = RangeDatePickerView()
        rangeDatePickerView.setCallBack(this)
        listView.run {
            addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(requireContext(), 20f)))
            adapter = mAdapter
        }
        btnMonth.setOnClickListener(this)
        layoutDayTime.setOnClickListener(this)
        // Each tab shows only its own time controls and reloads with its stored range, so the week
        // or day tab requests (0, 0) until a range has been picked.
        rbg.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rbAll) {
                layoutTime.visibility = View.GONE
                getData(0)
            } else if (i == R.id.rbWeek) {
                layoutTime.visibility = View.VISIBLE
                layoutWeekTime.visibility = View.VISIBLE
                layoutDayTime.visibility = View.GONE
                getData(1)
            } else if (i == R.id.rbDay) {
                layoutTime.visibility = View.VISIBLE
                layoutWeekTime.visibility = View.GONE
                layoutDayTime.visibility = View.VISIBLE
                getData(2)
            }
        }
        // The first load uses the all-time pair, since no radio change has fired yet.
        getData(0)
    }

    override fun updateData(d: List<ProgressE>) {
        mAdapter.setNewData(d)
    }

    fun getData(index: Int) {
        // Only indexes 0 to 2 have entries; any other index yields a null pair and fails here.
        mPresenter?.getData(type, unitId, subUnitId, times.get(index).first, times.get(index).second)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnMonth -> {
                // Picking a month shows it, fetches that month's weeks, selects the first week and
                // reloads the week tab.
                DialogUtil.showMonthDialog(requireContext(), date = "-") { _, _, date ->
                    tvMonth.text = date
                    // t may be empty; the first week is only selected when there is one.
                    CommonRequestUtils.getWeekData(requireContext(), this@UnityProgressFragment, date.dateToLong().toInt()) { t ->
                        val weeks = mutableListOf<String>()
                        // weeks is built from t in the same order, so a position chosen in the
                        // dialog indexes t directly.
                        for (i in t) {
                            val week = String.format("第%d周(%s 至 %s)", i.set_up_num, i.set_up_start.subString2(5), i.set_up_end.subString2(5))
                            weeks.add(week)
                        }
                        if (weeks.isNotEmpty()) {
                            tvWeek.text = weeks[0]
                            times.setValueAt(1, Pair(t[0].set_up_start_int.toLong(), t[0].set_up_end_int.toLong()))
                            getData(1)
                        }

                        // Replaced on every month fetch, so the dialog always uses the latest t
                        // and weeks; until a month is picked, btnWeek has no listener from this
                        // class.
                        btnWeek.setOnClickListener {
                            val dialog = SinglePickDialog("", weeks, object : DialogUtil.OnItemSelectedListener {
                                override fun onItemSelected(selStr: String, position: Int) {
                                    tvWeek.text = selStr
                                    times.setValueAt(1, Pair(t[position].set_up_start_int.toLong(), t[position].set_up_end_int.toLong()))
                                    getData(1)
                                }
                            })
                            dialog.show(childFragmentManager, "singlePickDialog")
                        }
                    }
                }
            }
            R.id.layoutDayTime -> {
                rangeDatePickerView.show(childFragmentManager, "progress_chart_time")
            }
        }
    }

    /**
     * Called by rangeDatePickerView; both dates are shown, converted with dateToLong into the day
     * tab's range, then reloaded.
     */
    override fun onDateSel(date1: String, date2: String) {
        tvDay.text = "${date1}至${date2}"
        times.setValueAt(2, Pair(date1.dateToLong(), date2.dateToLong()))
        getData(2)
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        isCancelable = true
        activity?.apply {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (wm != null) {
                val point = Point()
                wm.defaultDisplay.getSize(point)
                // Each side is 80% of the display, e.g. 1080×1920 gives 864×1536; if the window
                // service is null, the size is left as it was.
                params.width = (point.x * 0.8f).toInt()
                params.height = (point.y * 0.8f).toInt()
            }
        }
    }

    companion object {

        /**
         * These keys must match the ones initData reads.
         */
        fun newInstance(unitId: Int, subUnitId: Int, type: Int): UnityProgressFragment {
            val f = UnityProgressFragment()
            val args = Bundle()
            args.putInt("unitId", unitId)
            args.putInt("subUnitId", subUnitId)
            args.putInt("type", type)
            f.arguments = args
            return f
        }
    }

}
