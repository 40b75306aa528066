/*
 * Shows a tabbed screen whose pages depend on the user's permissions. The ts titles and fs
 * fragments are filled in parallel inside the permission callback and only then handed to the tab
 * layout, so index i of each list describes the same tab. The tab-select listener and the calendar
 * button later read the same fs list. They use the fragment type at a position to decide whether
 * the date button shows and which EventBus tag gets the date request.
 */
package com.zenvevel.processconnection.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.mvp.ui.fragment.LenRankFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessLoopFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessRankFragment
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessTimeFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.connect_activity_home.*
import org.simple.eventbus.EventBus

class HomeActivity : IBaseActivity<IPresenter>(){
    override fun useFragment() = true
    override fun initView(savedInstanceState: Bundle?) = R.layout.connect_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        viewPager.setScanScroll(false)
        val fs = ArrayList<Fragment>()
        val ts = ArrayList<String>()
        // The callback receives the granted modules; when it is null no tabs are added, but
        // attachViewPager below still runs with empty lists.
        PermissionOperateUtil.queryPermission(this,
            arrayOf(PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle,
                PermissionOperateUtil.ModuleParentEng.ProcessConvergeSta), PermissionOperateUtil.Action.QUERY){it?.run {
                for (ern in this) {
                    // ProcessConvergeCycle adds one tab and any other granted module adds three,
                    // so granting both modules gives four tabs, in the order the modules are
                    // returned.
                    when (ern) {
                        PermissionOperateUtil.ModuleParentEng.ProcessConvergeCycle -> {
                            ts.add("工序循环")
                            fs.add(ProcessLoopFragment.newInstance())
                        }
                        else -> {
                            ts.add("工序用时")
                            fs.add(ProcessTimeFragment.newInstance())

                            ts.add("工序排行榜")
                            fs.add(ProcessRankFragment.newInstance())

                            ts.add("进尺排行榜")
                            fs.add(LenRankFragment.newInstance())
                        }
                    }
                }
            }
            tabLayout.attachViewPager(viewPager, ts, fs, this)
        }
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The date button shows only on the two rank tabs.
                val f = fs.getOrNull(position)
                if (f !is ProcessRankFragment && f !is LenRankFragment) btnCalendar.visibility = View.GONE
                else btnCalendar.visibility = View.VISIBLE
            }

            override fun onTabReselect(position: Int) {

            }
        })
        btnCalendar.setOnClickListener {
            // Picks the tag from the current page's fragment type; posting 1 under a tag reaches
            // only subscribers registered for that tag, and on any other page nothing is posted.
            when(fs.getOrNull(viewPager.currentItem)){
                is ProcessRankFragment ->  EventBus.getDefault().post(1, "tag_date_rank_process")
                is LenRankFragment ->  EventBus.getDefault().post(1, "tag_date_rank_len")
            }
        }
    }
}
