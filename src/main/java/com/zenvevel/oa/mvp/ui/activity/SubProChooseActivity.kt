/*
 * Lets the user tick sub-unit projects and their parts in a two-level list and returns the choice
 * to the caller. The caller builds the intent with newIntent, passing an organ node and the
 * earlier selection. initData reads these, sets up the adapter and asks the presenter for the
 * tree. The result arrives in setSubUnitUnionAndPart, which re-applies the earlier ticks and
 * flattens the tree into one list. Tapping tvRight turns every top-level node and its parts into
 * the "data" result and finishes.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerSubProChooseComponent
import com.zenvevel.oa.di.module.SubProChooseModule
import com.zenvevel.oa.mvp.contract.SubProChooseContract
import com.zenvevel.oa.mvp.presenter.SubProChoosePresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterSubProChoose
import com.zenvevel.oa.mvp.ui.adapter.OrgEntity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_sub_pro_choose.*
import java.io.Serializable

class SubProChooseActivity : IBaseActivity<SubProChoosePresenter>(), SubProChooseContract.View {

    companion object {
        /**
         * A null title falls back to the default, and the earlier selection travels as a
         * parcelable list so initData can restore its ticks.
         */
        fun newIntent(
            activity: Activity,
            organNode: Int,
            title: String? = null,
            select: ArrayList<Entity.SubUnitProjectE>
        ): Intent {
            return Intent(activity, SubProChooseActivity::class.java)
                .putExtra("title", title ?: "子单位工程选择")
                .putExtra("organ_node", organNode)
                .putParcelableArrayListExtra("old_data", select)
        }
    }

    private var organNode: Int = 0
    /**
     * Holds the presenter's tree at first and is then replaced by the flattened list, with each
     * unit followed by its parts.
     */
    private var data: List<OrgEntity> = emptyList()
    private var oldData: ArrayList<Entity.SubUnitProjectE> = arrayListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubProChooseComponent.builder()
            .appComponent(appComponent)
            .subProChooseModule(SubProChooseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_sub_pro_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title") ?: "子单位工程选择")
        organNode = intent.getIntExtra("organ_node", 0)
        oldData = intent.getParcelableArrayListExtra("old_data") ?: arrayListOf()

        initRecyclerView()
        initEvent()
        mPresenter?.querySubUnitUnionAndPart(Request.RSubUnitProject(organ_node = organNode))
    }


    /**
     * A unit matches an earlier entry only when both its id and name are equal, and its parts
     * match by type value alone, within that unit. If several earlier entries match the same node,
     * the last one's flag wins.
     */
    override fun setSubUnitUnionAndPart(data: List<OrgEntity>) {
        this.data = data

        // 匹配历史数据
        oldData.forEach { subPro ->
            this.data.forEach { unit ->
                if (unit.node.organ_id == subPro.sub_unit_id && unit.node.organ == subPro.sub_unit_name) {
                    unit.node.checked = subPro.select
                    subPro.part_list.forEach {
                        unit.leaves.forEach { part ->
                            if (it.part_type_value == part.node.organ_type_value) {
                                part.node.checked = it.select
                            }
                        }
                    }
                }
            }
        }
        // Level-0 units are expanded and followed by their leaves; other entries are appended as
        // they are. Units A (parts a1, a2) and B give [A, a1, a2, B].
        val list = arrayListOf<OrgEntity>()
        this.data.forEach {
            if (it.level == 0) {
                it.expand = true//默认展开
                list.add(it)
                it.leaves.forEach { part ->
                    list.add(part)
                }
            } else {
                list.add(it)
            }
        }
        this.data = list
        adapter.setNewData(list)
    }

    override fun loadListData() {
        // Reloads the same organNode; the answer again comes back through setSubUnitUnionAndPart.
        mPresenter?.querySubUnitUnionAndPart(
            Request.RSubUnitProject(
                organ_node = organNode
            )
        )
    }

    override fun loadListError() {
    }


    /**
     * Created with the activity, so it already exists when initRecyclerView attaches it and sets
     * its callbacks.
     */
    private val adapter = AdapterSubProChoose()

    private fun initRecyclerView() {
        listView.layoutManager = LinearLayoutManager(baseContext)
        // Unticking a unit unticks all its parts, while ticking a unit leaves its parts as they
        // were.
        adapter.onParentSelect = { org, position, isChecked ->
            org.node.checked = isChecked
            if (!isChecked) {
                org.leaves.forEach {
                    it.node.checked = isChecked
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Ticking a part also ticks its parent, but unticking the last part leaves the parent
        // ticked; every change redraws the whole list.
        adapter.onChildSelect = { org, position, isChecked ->
            org.node.checked = isChecked
            if (isChecked) {
                org.parenNode?.checked = true
            }
            adapter.notifyDataSetChanged()
        }
        listView.adapter = adapter
    }

    private fun initEvent() {
        tvRight.setOnClickListener {
            finishWithData()
        }
    }

    private fun checkData() {
        data.forEach {
            if (it.level == 0 && it.leaves.isNotEmpty()) {
                val index = it.leaves.indexOfFirst {
                    !it.node.checked
                }
                if (index == -1) {
                    it.node.checked = true
                }
            }
        }
    }

    /**
     * Reused across calls and cleared first, so a second tap does not duplicate entries.
     */
    private val dataList = arrayListOf<Entity.SubUnitProjectE>()

    /**
     * Only level-0 entries are turned into results, and their parts come along through toSubPro;
     * the list goes out as a Serializable extra under "data".
     */
    private fun finishWithData() {
        dataList.clear()
        data.forEach {
            if (it.level == 0)
                dataList.add(toSubPro(it))
        }
        val intent = Intent().putExtra("data", dataList as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each part keeps its name, type value and tick, and the unit keeps its id, name, type and its
     * own tick, which is independent of its parts.
     */
    private fun toSubPro(orgEntity: OrgEntity): Entity.SubUnitProjectE {
        val partList = arrayListOf<Entity.PartE>()
        orgEntity.leaves.forEach {
            partList.add(
                Entity.PartE(
                    it.node.organ,
                    it.node.organ_type_value,
                    it.node.checked
                )
            )
        }
        return Entity.SubUnitProjectE(
            partList,
            orgEntity.node.organ_id,
            orgEntity.node.organ,
            orgEntity.node.organ_type,
            orgEntity.node.checked
        )
    }
}
