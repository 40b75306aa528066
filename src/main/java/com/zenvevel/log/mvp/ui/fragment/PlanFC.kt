/*
 * Hosts three PlanBasicFragment pages, created with types 0, 1 and 2, in a view pager tied to the
 * radio group. It answers each "PlanUploadOrder" event by posting the index of the page now shown
 * under the "PlanUpload" tag.
 */
package com.zenvevel.log.mvp.ui.fragment

import com.zenvevel.common.base.FragmentAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.log.R
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.log_plan_fc.view.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PlanFC : IBaseFragment<IPresenter>() {

    private lateinit var mAdapter: FragmentAdapter<PlanBasicFragment>

    @Subscriber(tag = "PlanUploadOrder")
    private fun showUploadDialog(pageType: Int) {
        // requireView() throws when the fragment has no view, so this relay only works once the
        // layout exists.
        EventBus.getDefault().post(requireView().viewPager.currentItem, "PlanUpload")
    }


    override fun initView() = R.layout.log_plan_fc

    override fun onLazyLoad() {
        val fragments = ArrayList<PlanBasicFragment>()
        fragments.add(PlanBasicFragment.newInstance(0))
        fragments.add(PlanBasicFragment.newInstance(1))
        fragments.add(PlanBasicFragment.newInstance(2))
        mAdapter = FragmentAdapter(childFragmentManager, fragments)

        // With three pages, a limit of 3 keeps every page alive instead of rebuilding pages that
        // scroll out of view.
        requireView().viewPager.offscreenPageLimit = 3
        requireView().viewPager.adapter = mAdapter
        requireView().viewPager.attachRadioGroup(requireView().rg)
    }

    override fun useEventBus() = true

    companion object {
        fun newInstance() = PlanFC()
    }

}
