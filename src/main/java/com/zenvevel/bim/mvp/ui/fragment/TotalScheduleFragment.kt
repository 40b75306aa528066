/*
 * Dialog that pages through several schedules, one ItemBimScheduleFragment per schedule, in a
 * ViewPager. newInstance stores the list in the arguments, and init rebuilds the page fragments
 * from it each time.
 */
package com.zenvevel.bim.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zenvevel.bim.R
import com.zenvevel.bim.ScheduleE
import com.zenvevel.common.base.BaseDialog

import java.util.ArrayList

class TotalScheduleFragment : BaseDialog() {
    private val fragments = ArrayList<ItemBimScheduleFragment>()
    val schedules: List<ScheduleE> get() = arguments!!.getParcelableArrayList<ScheduleE>("schedules")!!
    override fun getLayout(): Int = R.layout.bim_fragment_bim_total_schedule

    override fun init(view: View, savedInstanceState: Bundle?) {
        val pager: ViewPager = view.findViewById(R.id.gallery)
        // Cleared first so a second init call does not append duplicate pages.
        fragments.clear()
        for (e in schedules) {
            fragments.add(ItemBimScheduleFragment.newInstance(e))
        }
        // Uses childFragmentManager because the pages are nested inside this dialog fragment.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Leaves a 60-pixel gap between pages, and clipChildren false lets neighbouring pages draw
        // outside the pager's bounds.
        pager.setPageMargin(60)
        pager.clipChildren = false
    }

    companion object {
        fun newInstance(schedules: List<ScheduleE>): TotalScheduleFragment {
            val f = TotalScheduleFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList requires that
            // type.
            args.putParcelableArrayList("schedules", ArrayList(schedules))
            f.arguments = args
            return f
        }
    }
}
