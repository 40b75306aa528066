/*
 * Drives a screen that shows loop detail records with their procedure steps, and also fetches rock
 * and lining records, machine lists and uploads build details. Each public method sends one model
 * request through RxUtils.load with the view and this presenter, and routes errors to the injected
 * mErrorHandler. Results go to a matching view update method. getCycleDetailListData chains into
 * getProcessConfig, which merges the fetched loop records with the procedure definitions to build
 * the step list shown, usually appending one next step.
 */
package com.zenvevel.ring.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.ring.Entity
import com.zenvevel.ring.Request
import com.zenvevel.ring.mvp.contract.Clock2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class Clock2Presenter @Inject constructor(model: Clock2Contract.Model, rootView: Clock2Contract.View)
    : BasePresenter<Clock2Contract.Model, Clock2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 查询循环详情数据列表
     * @param [r]
     */
    fun getCycleDetailListData(r: Request.RLoopDetail) {
        // The detail list is passed on unchanged as the second argument. Procedure definitions are
        // fetched with a default request only after the loop records arrive, so the view is
        // updated once both have loaded.
        mModel.queryProcessConvergeCycleDetailList(r).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler) {
            override fun onNext(t: NetListExt<Entity.LoopDE>) {
                getProcessConfig(Request.RProcessDefine(), t)
            }
        })
    }

    /**
     * 获取流程工序配置
     * @param [r]
     * @param [entity]
     */
    fun getProcessConfig(r: Request.RProcessDefine, entity: NetListExt<Entity.LoopDE>) {
        // NetListExtFunc unwraps the response to a plain list before onNext receives it.
        mModel.queryProcessConvergeProcedure(r).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc()).subscribe(object : ErrorHandleSubscriber<List<Entity.ProcessDefineE>>(mErrorHandler) {
            override fun onNext(t: List<Entity.ProcessDefineE>) {
                val buildList = mutableListOf<Entity.LoopBuildE>()
                // With no loop records, the view gets one new entry for each definition whose
                // procedure_id is 1, and nothing else.
                if (entity.result.isNullOrEmpty()) {
                    t.forEach {
                        if (it.procedure_id == 1) {
                            buildList.add(Entity.LoopBuildE(procedure_id = it.procedure_id, procedure = it.procedure.defaultValue("")))
                        }
                    }
                    mRootView.updateCycleDetailListData(buildList)
                } else {
                    // In this branch result is non-empty, so this[lastIndex] below is in range.
                    entity.result?.run {
                        forEach {
                            // buildList first collects every existing build entry of every record,
                            // in order. The next step is appended after them.
                            if (!it.build_list.isNullOrEmpty()) {
                                buildList.addAll(it.build_list!!)
                            }
                        }
                        // 最后一项
                        val last = this[lastIndex]
                        // 最后一项的build_list里面最后一个buildPrdIdUn
                        val buildPrdIdUn = last.build_list?.lastOrNull()?.build_prd_id_un
                        // When the last entry's build_prd_id_un is -1, definitions with
                        // procedure_id -1 are dropped before the view gets them. Otherwise the
                        // full list is sent.
                        if (buildPrdIdUn == -1) {//过滤掉procedure_id为-1的工序
                            val processTemp = mutableListOf<Entity.ProcessDefineE>()
                            t.forEach {
                                if (it.procedure_id != -1) {
                                    processTemp.add(it)
                                }
                            }
                            mRootView.updateProcessDefineData(processTemp)
                        } else {
                            mRootView.updateProcessDefineData(t)
                        }
                        val processTemp = mutableListOf<Entity.ProcessDefineE>()
                        t.forEach {
                            if (buildPrdIdUn != -1) {
                                processTemp.add(it)
                            }
                        }
                        // Chooses the next procedure from the last record. An empty build_list, or
                        // a last build_prd_id_un of 8, restarts at procedure_id 1. A value below
                        // 8, say 3, appends the definition with procedure_id 4. A value above 8
                        // appends nothing.
                        t.forEach {
                            if (last.build_list.isNullOrEmpty()) {
                                if (it.procedure_id == 1) {
                                    buildList.add(Entity.LoopBuildE(procedure_id = it.procedure_id, procedure = it.procedure.defaultValue("")))
                                }
                            } else {
                                var nextProcordNo = buildPrdIdUn!!
                                if (nextProcordNo == 8) {//已经完整的循环
                                    if (it.procedure_id == 1) {
                                        buildList.add(Entity.LoopBuildE(procedure_id = it.procedure_id, procedure = it.procedure.defaultValue("")))
                                    }
                                } else if (buildPrdIdUn == -1) {
                                    // 取倒数第二个工序的buildPrdIdUn
                                    nextProcordNo = last.build_list!!.getOrNull(last.build_list!!.lastIndex - 1)?.build_prd_id_un ?: 0
                                    if (it.procedure_id == nextProcordNo + 1) {
                                        buildList.add(Entity.LoopBuildE(procedure_id = it.procedure_id, procedure = it.procedure.defaultValue("")))
                                    }
                                } else if (nextProcordNo < 8) {//未完成的循环
                                    nextProcordNo++
                                    if (it.procedure_id == nextProcordNo) {
                                        buildList.add(Entity.LoopBuildE(procedure_id = it.procedure_id, procedure = it.procedure.defaultValue("")))
                                    }
                                }
                            }
                        }
                        // The view receives the last record together with the existing entries
                        // plus any appended next step.
                        mRootView.updateProcess(last, buildList)
                    }
                }

            }
        })
    }

    /**
     * 查询围岩衬砌记录
     * @param [r]
     */
    fun queryWYCQ(r: Request.RQueryWYCQ) {
        mModel.queryTunnelDailyRecordRockAndLining(r).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc()).subscribe(object : ErrorHandleSubscriber<List<Entity.QueryWYCQE>>(mErrorHandler) {
            override fun onNext(t: List<Entity.QueryWYCQE>) {
                // The unwrapped list is passed to the view as is.
                mRootView.updateWYCQData(t)
            }
        })
    }

    /**
     * 查询指定机械
     * @param [r]
     */
    fun queryAppointMachine(r: Request.RAppointMachine) {
        mModel.queryProcessConvergeSpecifyMachine(r).compose(RxUtils.load(mRootView, this)).map(NetListExtFunc()).subscribe(object : ErrorHandleSubscriber<List<Entity.AppointMachineE>>(mErrorHandler) {
            override fun onNext(t: List<Entity.AppointMachineE>) {
                // The unwrapped machine list is passed to the view as is.
                mRootView.updateAppointMachineData(t)
            }
        })
    }

    /**
     * 上传工序施工详情
     * @param [r]
     */
    fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail) {
        mModel.uploadProcessConvergeBuildDetail(r).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                // The view is told of success on each emitted value. Failures go to mErrorHandler
                // instead.
                mRootView.setUploadSuc()
            }
        })
    }
}
