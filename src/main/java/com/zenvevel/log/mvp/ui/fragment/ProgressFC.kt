/*
 * Hosts three ProgressBasicFragment pages, created with types 0, 1 and 2, in a view pager tied to
 * the radio group. It answers each "ProgressUploadOrder" event by posting the index of the page
 * now shown under the "ProgressUpload" tag.
 */
package com.zenvevel.log.mvp.ui.fragment

import com.zenvevel.common.base.FragmentAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.log.R
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.log_progress_fc.view.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ProgressFC : IBaseFragment<IPresenter>() {

    private lateinit var mAdapter: FragmentAdapter<ProgressBasicFragment>

    @Subscriber(tag = "ProgressUploadOrder")
    private fun showUploadDialog(pageType: Int) {
        // requireView() throws when the fragment has no view, so this relay only works once the
        // layout exists.
        EventBus.getDefault().post(requireView().viewPager.currentItem, "ProgressUpload")
    }


    override fun initView() = R.layout.log_progress_fc

    override fun onLazyLoad() {
        val fragments = ArrayList<ProgressBasicFragment>()
        fragments.add(ProgressBasicFragment.newInstance(0))
        fragments.add(ProgressBasicFragment.newInstance(1))
        fragments.add(ProgressBasicFragment.newInstance(2))
        mAdapter = FragmentAdapter(childFragmentManager, fragments)

        // With three pages, a limit of 3 keeps every page alive instead of rebuilding pages that
        // scroll out of view.
        requireView().viewPager.offscreenPageLimit = 3
        requireView().viewPager.adapter = mAdapter
        requireView().viewPager.attachRadioGroup(requireView().rg)
    }

    override fun useEventBus() = true

    companion object {
        fun newInstance() = ProgressFC()
    }

}
