/*
 * Shows a dialog that lists plans for a structure picked by a negative type code (-1, -2, -11 or
 * -12) and lets the user narrow the list. The list's refresh goes through getData, which asks the
 * presenter for ids via RPlanUnion. updateUnions turns those ids into an RPlan request, and
 * updateData fills the list. The type and range buttons fetch choices that open a
 * SingleChooseView. A choice there rewrites the shared filter fields and forces a refresh.
 * Dismissing posts a "closeDialog" event.
 */
package com.zenvevel.km.mvp.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerProgramXcjComponent
import com.zenvevel.km.di.module.ProgramXcjModule
import com.zenvevel.km.mvp.BridgePartE
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.ZhE
import com.zenvevel.km.mvp.contract.ProgramXcjContract
import com.zenvevel.km.mvp.presenter.ProgramXcjPresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmDialogFragment
import com.zenvevel.km.mvp.ui.activity.PlanDetailActivity
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj
import com.zenvevel.km.widgets.SingleChooseView
import com.zenvevel.common.base.NetListExt
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.km_fragment_program_xcj.*
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject
import org.simple.eventbus.EventBus

class ProgramXcjFragment : IBaseKmDialogFragment<ProgramXcjPresenter>(), ProgramXcjContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // Read from the arguments, so that a dialog the system rebuilds shows the same plans.
    private var type: Int = 0
    private val unitId: Int get() = arguments?.getInt("unitId") ?: 0//单位工程id
    private val subUnitId: Int get() = arguments?.getInt("subUnitId") ?: 0//分部/桥梁id
    /**
     * JSON text read only for type -12; it must hold the three bridge_component keys, or
     * JSONObject.getInt/getString throws in initData.
     */
    private val params: String? get() = arguments?.getString("params")

    companion object {
        fun show(manager: FragmentManager, type: Int, unitId: Int = 0, subUnitId: Int = 0, params: String? = null) {
            // Tag "dialogXcj" names the shown dialog in the manager.
            return newInstance(type, unitId, subUnitId, params).show(manager, "dialogXcj")
        }

        private fun newInstance(type: Int, unitId: Int = 0, subUnitId: Int = 0, params: String? = null): ProgramXcjFragment {
            return ProgramXcjFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("unitId", unitId)
                    putInt("subUnitId", subUnitId)
                    putString("params", params)
                }
            }
        }
    }

    @Inject
    lateinit var mAdapter: AdapterProgramXcj
    /**
     * Starts equal to type, which is negative, so updateUnions sends 0 until a tree category with
     * a positive project type is chosen.
     */
    private var selType = 0
    private var plan_category_id = 0
    /**
     * Bridge component filter for type -12, seeded from params and replaced by updateBridgePart;
     * the project id comes only from params.
     */
    private var bridge_component_type = 0
    private var bridge_component_number = ""
    private var bridge_component_project_id_union = 0
    /**
     * Pile range used for types -1/-2; both stay zero until a range is chosen in updateZh.
     */
    private var plan_union_start_pile = BigDecimal(0)
    private var plan_union_end_pile = BigDecimal(0)

    override fun setBackGroundRes(): Int {
        return R.color.km_color_blur
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProgramXcjComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .programXcjModule(ProgramXcjModule(this))
                .build()
                .inject(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including a back press, so listeners under the "closeDialog"
        // tag always hear of the close.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(): Int {
        return R.layout.km_fragment_program_xcj
    }

    override fun onRefresh() {
        getData()
    }

    /**
     * Each type sends a different filter; any other type sends nothing, so the list keeps its
     * contents. For example, type -2 after choosing a range from 100 to 250 sends RPlanUnion(-2,
     * 0, 100, 250, null, unitId, 0, 0).
     */
    private fun getData() {
        when (type) {
            -1,
            -2 -> {
                mPresenter?.getIds(RPlanUnion(type, 0, plan_union_start_pile,
                        plan_union_end_pile, null, unitId, 0, 0))
            }
            -11 -> {
                mPresenter?.getIds(RPlanUnion(type, 0, null, null,
                        null, subUnitId, 0, 0))
            }
            -12 -> {
                mPresenter?.getIds(RPlanUnion(type, bridge_component_type, null, null,
                        bridge_component_number, bridge_component_project_id_union, 0, 0))
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, PlanDetailActivity::class.java)
        // Position indexes the adapter's current data, so it must match what the list shows.
        intent.putExtra("id", mAdapter.data[position].plan_id)
        intent.putExtra("name", mAdapter.data[position].plan_name.defaultValue(""))
        launchActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posted so the padding is set after the view is attached; the left inset is the notch
        // height plus the side margin.
        layoutRoot.post {//延时执行
            val i = ImmersionBar.getNotchHeight(this) + resources.getDimensionPixelSize(R.dimen.margin_left_right)
            layoutRoot.setPadding(i, 0, 0, 0)
        }
        // Read here rather than at construction; until initData runs, getData sees type 0 and
        // requests nothing.
        type = arguments?.getInt("type") ?: 0
        selType = type
        tvTitle.text = when (type) {
            -2,
            -1 -> {
                // Only the tunnel types show btnWy, the sole way to choose a pile range.
                btnWy.visible()
                "隧道方案优选"
            }
            -11 -> {
                "桥梁方案优选"
            }
            -12 -> {
                val obj = JSONObject(params.defaultValue("{}"))
                bridge_component_project_id_union = obj.getInt("bridge_component_project_id_union")
                bridge_component_type = obj.getInt("bridge_component_type")
                bridge_component_number = obj.getString("bridge_component_number")
                "桥梁方案优选"
            }
            else -> ""
        }
        btnClose.setOnClickListener {
            dismissAllowingStateLoss()
            EventBus.getDefault().post(1, "closeDialog")
        }
        btnWy.setOnClickListener {
            mPresenter?.getZh(unitId)
        }
        // The choices offered depend on the type: a config tree for tunnels or type -11, and
        // bridge parts of subUnitId for -12.
        btnType.setOnClickListener {
            when (type) {
                -1,
                -2 -> {
                    mPresenter?.getTree(2)
                }
                -11 -> {
                    mPresenter?.getTree(3)
                }
                -12 -> {
                    mPresenter?.getBridgePart(subUnitId)
                }
            }

        }
        listView.init(LinearLayoutManager(context), mAdapter, this, null, true, this,
                null, null, R.layout.km_empty_layout)
        // Only a -12 dialog with a nonzero component type from params gets a preset label.
        if (bridge_component_type != 0)
            tvType.text = PileUtils.getBridgePartNameUnit(bridge_component_type, false) + bridge_component_number.defaultValue("")
    }

    override fun updateUnions(ids: String) {
        // Example: after choosing a category whose project type is 3, the request carries 3;
        // before any choice it carries 0.
        mPresenter?.getData(RPlan(0, ids, 0, 0, -1, 0, if (selType > 0) selType else 0))
    }

    override fun updateData(d: NetListExt<PlanE>?) {
        if (d == null) {
            listView.notifyData(null, autoHide = false)
        } else {
            // The total count is kept for paging before the page's rows are shown.
            pageCount = d.total_count
            listView.notifyData(d.result, autoHide = false)
        }
    }

    override fun updateTree(tree: List<EConfig>) {
        // The labels keep the tree's order, so the picked position indexes tree directly.
        SingleChooseView(tree.map {
            return@map it.plan_category_name.defaultValue("")
        }, listView.width, onNext = { value, position ->
            tvType.text = value
            selType = tree[position].plan_category_project_type
            plan_category_id = tree[position].plan_category_id
            listView.forceRefresh()
        }).show()
    }

    override fun updateBridgePart(parts: List<BridgePartE>) {
        SingleChooseView(parts.map {
            return@map "${PileUtils.getBridgePartNameUnit(it.build_type, false)}" +
                    "${it.build_number.defaultValue("")}"
        }, listView.width, onNext = { value, position ->
            tvType.text = value
            bridge_component_type = parts[position].build_type
            bridge_component_number = parts[position].build_number
            listView.forceRefresh()
        }).show()
    }

    /**
     * Each label shows the prefixed start and end pile joined by "--".
     */
    override fun updateZh(t: List<ZhE>) {
        SingleChooseView(t.map {
            return@map "起止桩号${it.rock_pile_prefix}${it.rock_pile_start_string}--" +
                    "${it.rock_pile_prefix}${it.rock_pile_end_string}"
        }, listView.width, onNext = { value, position ->
            tvWy.text = value
            plan_union_start_pile = t[position].rock_pile_start
            plan_union_end_pile = t[position].rock_pile_end
            type = -2
            listView.forceRefresh()
        }).show()
    }
}
