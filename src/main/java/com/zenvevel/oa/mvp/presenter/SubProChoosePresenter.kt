/*
 * Fetches sub units and their parts for a chooser screen and turns them into a two-level tree of
 * OrgEntity nodes for the view. querySubUnitUnionAndPart runs the model request through
 * RxUtils.load, bound to the view and this presenter, and unwraps the list with NetListExtFunc. It
 * then builds each sub unit with the two getOrgEntity overloads before handing the finished list
 * to setSubUnitUnionAndPart. Request errors go to the injected RxErrorHandler rather than onNext.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.SubProChooseContract
import com.zenvevel.oa.mvp.ui.adapter.Node
import com.zenvevel.oa.mvp.ui.adapter.OrgEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SubProChoosePresenter @Inject
constructor(model: SubProChooseContract.Model, rootView: SubProChooseContract.View) :
        BasePresenter<SubProChooseContract.Model, SubProChooseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun querySubUnitUnionAndPart(r: Request.RSubUnitProject) {
        mModel.querySubUnitUnionAndPart(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.SubUnitProjectE>>(mErrorHandler) {
                override fun onNext(t: List<Entity.SubUnitProjectE>) {
                    // An empty result shows the no-data toast and never calls the view, so
                    // whatever list the view already shows stays in place.
                    if (t.isNotEmpty()) {
                        val nodes = mutableListOf<OrgEntity>()
                        t.forEach {
                            nodes.add(getOrgEntity(it))
                        }
                        mRootView.setSubUnitUnionAndPart(nodes)
                    } else
                        ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                }
            })
    }

    // Top-level node for a sub unit, with its parts as level-1 leaves
    private fun getOrgEntity(subUnit: Entity.SubUnitProjectE): OrgEntity {
        val subs = mutableListOf<OrgEntity>()
        subUnit.part_list.forEach {
            subs.add(getOrgEntity(it))
        }
        // The root Node carries the sub unit's name, id, an empty string and its project type, and
        // its leaves are the part nodes built just above.
        val orgEntity = OrgEntity(subs, Node(subUnit.sub_unit_name, subUnit.sub_unit_id, "", subUnit.sub_unit_proj_type))
        orgEntity.level = 0
        // Each leaf's parenNode points back at the root node, so a selected part can be traced to
        // its sub unit.
        orgEntity.leaves.forEach {
            it.parenNode = orgEntity.node
        }
        return orgEntity
    }

    // A part node has no children and fills only the name and type value of Node, so it carries no
    // id of its own.
    private fun getOrgEntity(part: Entity.PartE): OrgEntity {
        val orgEntity = OrgEntity(mutableListOf(), Node(part.part_type_name, organ_type_value = part.part_type_value))
        orgEntity.level = 1
        return orgEntity
    }

}
