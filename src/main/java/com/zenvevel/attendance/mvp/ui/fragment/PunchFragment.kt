/*
 * Shows one month of the signed-in user's attendance records in a list, and sends taps to the
 * punch, detail or leave screens. Dagger injects the presenter and the list adapter. On lazy load
 * the month picker is wired up and notified, which reaches onChoose. onChoose stores the year and
 * month and asks the presenter through queryData1, and the presenter answers through updateData.
 * An "update_punch" event runs the same query again for the stored month.
 */
package com.zenvevel.attendance.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchComponent
import com.zenvevel.attendance.di.module.PunchModule
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.mvp.presenter.PunchPresenter
import com.zenvevel.attendance.mvp.ui.activity.PunchAddActivity
import com.zenvevel.attendance.mvp.ui.activity.PunchDetailActivity
import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch1
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.common.widget.datechooseview.DateChooseMonthView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class PunchFragment : IBaseFragment<PunchPresenter>(), PunchContract.View, DateChooseMonthView.OnChooseCallback,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by setupFragmentComponent, which has to run before initData attaches this adapter to
     * the list.
     */
    @Inject
    lateinit var adapter: AdapterPunch1

    /**
     * year and month stay 0 until the month view calls onChoose, and updateCount reuses whatever
     * values they hold.
     */
    private var year = 0
    private var month = 0

    /**
     * Event bus handler, active because useEventBus returns true. The payload is ignored, and
     * unlike onChoose it does not branch on a missing stored user.
     */
    @Subscriber(tag = "update_punch")
    private fun updateCount(any: Any) {
        mPresenter?.queryData1(DataHelper.getDeviceData<LoginE>(context, "user").account_id, year, month)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPunchComponent
                .builder()
                .appComponent(appComponent)
                .punchModule(PunchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.attend_fragment_punch
    }

    override fun initData(savedInstanceState: Bundle?) {

        view!!.findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(context)

        adapter.setOnItemChildClickListener(this)

        view!!.findViewById<RecyclerView>(R.id.listView).adapter = adapter

        view!!.findViewById<View>(R.id.btnPunch).setOnClickListener { toPunch() }

    }

    override fun onLazyLoad() {

        // The callback is set before notice(), so anything notice() reports goes to onChoose.
        view!!.findViewById<DateChooseMonthView>(R.id.monthView).setCallback(this)
        view!!.findViewById<DateChooseMonthView>(R.id.monthView).notice()

    }

    override fun onChoose(year: Int, month: Int) {

        this.year = year
        this.month = month

        // With no stored "user", the login screen opens and no query runs, but year and month have
        // already been saved for later refreshes.
        if (DataHelper.getDeviceData<LoginE>(context, "user") == null) {

            launchActivity(LoginActivity::class.java)

            return

        }
        mPresenter?.queryData1(DataHelper.getDeviceData<LoginE>(context, "user").account_id, year, month)

    }

    /**
     * The punch setting is passed to the adapter only when it is non-null, so a null first value
     * keeps the previous setting. The list itself is always replaced.
     */
    override fun updateData(pair: Pair<PunchSetE?, List<PunchE>?>) {

        pair.first?.let {

            adapter.setPunchSetE(it)

        }

        adapter.setNewData(pair.second)

        // The empty view shows for both a null list and an empty list, for example when the chosen
        // month has no records.
        if (pair.second == null || pair.second!!.isEmpty()) {

            view!!.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE

        } else {

            view!!.findViewById<View>(R.id.emptyView).visibility = View.GONE

        }

    }

    fun toPunch() {

        val p = DataHelper.getDeviceData<LoginE>(context, "user")

        // Punching is allowed only when account_attend_method is 1. A missing user makes this
        // false, so the toast shows.
        val punch = p?.account_attend_method == 1

        if (punch) {

            launchActivity(PunchAddActivity::class.java)

        } else {

            ToastUtil.show(context, R.string.attend_punch_not_tip)

        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

        // The record comes from the fragment's own adapter, because the adapter parameter has the
        // same name.
        val data = this.adapter.data[position]

        val size = data.attendance_info?.size ?: 0

        // Records with no attendance_info entries ignore every child click.
        if (size == 0) return

        // Clicks on btn_wdk_* open PunchAddActivity with "round" and "in_or_out" extras. Clicks on
        // layout_dk_* open PunchDetailActivity with one attendance_info entry and "in_or_out".
        when (view?.id) {

            R.id.btn_wdk_sw_sb -> {

                val intent = Intent(context, PunchAddActivity::class.java)

                intent.putExtra("round", 1)
                intent.putExtra("in_or_out", 1)
                launchActivity(intent)

            }
            R.id.btn_wdk_sw_xb -> {

                val intent = Intent(context, PunchAddActivity::class.java)

                intent.putExtra("round", 1)
                intent.putExtra("in_or_out", 2)
                launchActivity(intent)

            }
            R.id.btn_wdk_xw_sb -> {


                val intent = Intent(context, PunchAddActivity::class.java)

                intent.putExtra("round", 2)
                intent.putExtra("in_or_out", 1)
                launchActivity(intent)

            }
            R.id.btn_wdk_xw_xb -> {


                val intent = Intent(context, PunchAddActivity::class.java)

                // With a single attendance_info entry this button sends round 1, in_or_out 2, the
                // same as btn_wdk_sw_xb. With two or more entries it sends round 2.
                if (size == 1) {

                    intent.putExtra("round", 1)
                    intent.putExtra("in_or_out", 2)

                } else {

                    intent.putExtra("round", 2)
                    intent.putExtra("in_or_out", 2)

                }
                launchActivity(intent)

            }
            R.id.layout_dk_sw_sb -> {

                val intent = Intent(context, PunchDetailActivity::class.java)

                intent.putExtra("data", data.attendance_info!![0])
                intent.putExtra("in_or_out", 1)

                launchActivity(intent)

            }
            R.id.layout_dk_sw_xb -> {

                val intent = Intent(context, PunchDetailActivity::class.java)

                intent.putExtra("data", data.attendance_info!![0])
                intent.putExtra("in_or_out", 2)

                launchActivity(intent)

            }
            R.id.layout_dk_xw_sb -> {

                val intent = Intent(context, PunchDetailActivity::class.java)

                // Reads the second attendance_info entry.
                intent.putExtra("data", data.attendance_info!![1])
                intent.putExtra("in_or_out", 1)

                launchActivity(intent)

            }
            R.id.layout_dk_xw_xb -> {

                val intent = Intent(context, PunchDetailActivity::class.java)

                // Same rule as btn_wdk_xw_xb: a size of 1 uses entry 0, otherwise entry 1 is used.
                if (size == 1) {

                    intent.putExtra("data", data.attendance_info!![0])
                    intent.putExtra("in_or_out", 2)

                } else {

                    intent.putExtra("data", data.attendance_info!![1])
                    intent.putExtra("in_or_out", 2)

                }

                launchActivity(intent)

            }

            // All four leave layouts share this branch and differ only in the id stored in their
            // tag.
            R.id.layout_sw_qj_sb,
            R.id.layout_sw_qj_xb,
            R.id.layout_xw_qj_sb,
            R.id.layout_xw_qj_xb -> {

                // The view's tag holds the leave record id
                val id = view.tag as Int

                // Opens the leave screen by route path with the id extra. The safe call skips
                // navigation if putExtra returns null.
                NavigateUtil.newIntent("/oa/OaLeaveActivity").putExtra("id", id)?.navigation(mContext)

            }

        }

    }

    /**
     * Returning true makes the fragment register with the event bus, which is what lets
     * updateCount receive "update_punch".
     */
    override fun useEventBus(): Boolean {

        return true

    }

    companion object {

        /**
         * Factory that takes no arguments. No bundle is attached to the fragment.
         */
        fun newInstance(): PunchFragment {
            return PunchFragment()
        }

    }

}
