/*
 * Shows a dialog listing building structure types for a type code, lets the user pick one and
 * hands the pick back to the caller as JSON. Dagger injects the adapter and presenter. initData
 * wires the close button and list, then asks the presenter for types, which return through
 * updateTypes into the adapter. A child-view tap closes the dialog and then calls onNext with key
 * "1100".
 */
package com.zenvevel.km.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerBuildTypeComponent
import com.zenvevel.km.di.module.BuildTypeModule
import com.zenvevel.km.mvp.BuildTypeE
import com.zenvevel.km.mvp.contract.BuildTypeContract
import com.zenvevel.km.mvp.presenter.BuildTypePresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmDialogFragment
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildType
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import org.json.JSONObject
import org.simple.eventbus.EventBus

class BuildTypeFragment(private val type: Int, val onNext: ((key: String, data: String) -> Unit)) :
    IBaseKmDialogFragment<BuildTypePresenter>(), BuildTypeContract.View,
    BaseQuickAdapter.OnItemChildClickListener {

    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's callback is not there then, so onCreate closes it.
    constructor() : this(0, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @Inject
    lateinit var mAdapter: AdapterBuildType

    override fun setBackGroundRes(): Int = R.color.km_color_blur

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBuildTypeComponent.builder()
            .appComponent(appComponent)
            .buildTypeModule(BuildTypeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.km_fragment_build_type


    override fun initData(savedInstanceState: Bundle?) {
        view!!.findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                // Posts 1 under the "closeDialog" tag only on this button, so EventBus subscribers
                // can tell a user close from a selection.
                EventBus.getDefault().post(1, "closeDialog")
                dismissAllowingStateLoss()
            }
        mAdapter.onItemChildClickListener = this
        view!!.findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        // Item spacing is 20dp turned into pixels for this screen's density.
        view!!.findViewById<RecyclerView>(R.id.listView).addItemDecoration(
            SpaceDecoration(
                DeviceUtil.dpToPixel2(
                    context!!,
                    20F
                )
            )
        )
        // With a null presenter no request is made and the list stays empty.
        mPresenter?.getTypes(type)
    }

    override fun updateTypes(d: List<BuildTypeE>) {
        // setNewData replaces the whole list, so positions in onItemChildClick index this latest
        // list.
        mAdapter.setNewData(d)
    }

    override fun addSuccess() {
        dismissAllowingStateLoss()
    }

    // Passes the chosen structure to the caller as a JSON string
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val json = JSONObject()
        // All four values come from the same entry and are renamed, e.g. bim_structure_id goes out
        // as building_structures_id.
        json.put("building_structures_id", mAdapter.data[position].bim_structure_id)
        json.put("building_type", mAdapter.data[position].bim_structure_type)
        json.put("building_name", mAdapter.data[position].bim_structure_name)
        json.put("building_bim_tag", mAdapter.data[position].bim_structure_tag)
        // The dialog closes first, and the callback still runs because the fragment keeps its own
        // reference to onNext.
        dismissAllowingStateLoss()
        onNext.invoke("1100", "${json}")
    }

    companion object {
        /**
         * Private, so callers go through show, which sets the "buildTypeDialog" tag.
         */
        private fun newInstance(type: Int, onNext: ((key: String, data: String) -> Unit)) =
            BuildTypeFragment(type, onNext)

        fun show(manager: FragmentManager, type: Int, onNext: (key: String, data: String) -> Unit) {
            newInstance(type, onNext).show(manager, "buildTypeDialog")
        }
    }
}
