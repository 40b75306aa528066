/*
 * Loads the home screen's projects, unit projects, tunnel sub-units and schedules, and hands each
 * result back to the view. queryProject rebuilds two parallel lists, the projects and their short
 * names, which the getters then expose. Because of that, a position chosen from getProjectNameList
 * maps straight to getProject. Model-backed queries go through RxUtils.load and a Net*Func mapper
 * before they reach the view, and errors go to mErrorHandler.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application
import com.zenvevel.bim.RSchedule
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Holds the latest queryProject result; entry i matches entry i of projectNameList.
     */
    private var projectList = ArrayList<Entity.EProject>()
    private var projectNameList = ArrayList<String>()

    fun queryProject(organNodes: String) {
        CommonRequestUtils.queryProject(
            mApplication,
            mRootView,
            Request.RProject(organ_nodes = organNodes)
        ) { list ->
            projectList.clear()
            // Both lists are cleared together so a repeated query replaces old entries instead of
            // appending, which keeps the two lists aligned.
            projectNameList.clear()
            list.forEach {
                projectList.add(it)
                // One name is added per project even when short names are missing, so list
                // positions stay in step.
                projectNameList.add(defaultValue(it.project_simple, ""))
            }
            // The view is told only after both lists have been fully rebuilt.
            mRootView.updateProject()
        }
    }

    fun getProjectList(): List<Entity.EProject> {
        // Returns the backing list itself, so a later queryProject changes what the caller holds.
        return projectList
    }

    fun getProject(position: Int): Entity.EProject {
        // The position must fall within the current list, or this throws
        // IndexOutOfBoundsException.
        return projectList[position]
    }

    fun getProjectNameList(): List<String> {
        return projectNameList
    }

    /**
     * Only units whose unit_project_is_show equals 1 reach the view; for flags 1, 0, 1, two units
     * are passed on.
     */
    fun queryUnitProject(projectId: Int) {
        CommonRequestUtils.queryUnitProject(
            mApplication,
            mRootView,
            Request.RUnitProject(organ_node = projectId)
        ) { list ->
            mRootView.updateUnitProject(list.filter { it.unit_project_is_show == 1 })
        }
    }

    fun queryTunnelSubUnit(unit: Entity.UnitProjectE) {
        mModel.queryTunnelSubUnit(
            RTunnelSubUnit(
                unit.unit_id
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<TunnelSubUnitE>(mErrorHandler) {
                override fun onNext(t: TunnelSubUnitE) {

                }
            })
    }

    /**
     * The response is unwrapped to a list by NetListExtFunc and passed to updateSchedule; failures
     * go to mErrorHandler instead.
     */
    fun querySchedule(projectId: Int) {
        mModel.queryUnitUnionProcess(RSchedule(projectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ScheduleE>>(mErrorHandler) {
                override fun onNext(t: List<ScheduleE>) {
                    mRootView.updateSchedule(t)
                }
            })
    }
}
