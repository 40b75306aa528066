/*
 * Presenter that sends each request through the model, wraps it with RxUtils.load bound to the
 * view and this presenter, and passes successful results to view update methods. Loading the cycle
 * screen is a two-step chain: getCycleDetailListData fetches the loop detail wrapper, and on
 * success hands it to getProcessConfig, which fetches the process definitions and merges both into
 * the build list shown next. The remaining request methods are independent single calls. Every
 * subscriber is built with mErrorHandler, so failures go there and skip onNext.
 */
package com.zenvevel.processconnection.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.Request
import com.zenvevel.processconnection.mvp.contract.Clock2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class Clock2Presenter @Inject constructor(model: Clock2Contract.Model, rootView: Clock2Contract.View): BasePresenter<Clock2Contract.Model, Clock2Contract.View>(model, rootView){
    /**
     * Field-injected after construction, so it must be set before any request method subscribes.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    /**
     * Starts the cycle chain; getProcessConfig is only reached when this request succeeds.
     */
    fun getCycleDetailListData(r:Request.RLoopDetail){
        mModel.queryProcessConvergeCycleDetailList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.LoopDE>>(mErrorHandler){
                    // The whole wrapper is passed on, not mapped to a list, so getProcessConfig
                    // can test result for null or empty itself.
                    override fun onNext(t: NetListExt<Entity.LoopDE>) {
                        getProcessConfig(Request.RProcessDefine(),t)
                    }
                })
    }

    /**
     * Builds the list of existing build records plus the next procedure to perform, using the loop
     * details as history and t as the procedure catalogue.
     */
    fun getProcessConfig(r: Request.RProcessDefine,entity: NetListExt<Entity.LoopDE>){
        mModel.queryProcessConvergeProcedure(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.ProcessDefineE>>(mErrorHandler){
                    override fun onNext(t: List<Entity.ProcessDefineE>) {
                        // With no loop history, the list holds only catalogue entries whose
                        // procedure_id is 1.
                        if (entity.result.isNullOrEmpty()){
                            val temp = arrayListOf<Entity.LoopBuildE>()
                            for (item in t){
                                if (item.procedure_id  == 1){
                                    temp.add(Entity.LoopBuildE(procedure = item.procedure.defaultValue(""),procedure_id = item.procedure_id))
                                }
                            }
                            mRootView.updateCycleDetailListData(temp)
                        }else{
                            val temp = arrayListOf<Entity.LoopBuildE>()
                            // Concatenates every loop's build_list in order, skipping null or
                            // empty ones, so past builds come first in temp.
                            for (item in entity.result!!){
                                if (item.build_list.isNullOrEmpty()){
                                    continue
                                }else {
                                    temp.addAll(item.build_list!!)
                                }
                            }
                            // Result is non-empty in this branch, so last() does not throw; only
                            // the final loop record decides the next step.
                            val lastProcess = entity.result!!.last()
                            val lastBuildList = entity.result!!.last().build_list.orEmpty()
                            val lastBuild = lastBuildList.lastOrNull()

                            val match = arrayListOf<Entity.ProcessDefineE>()
                            // A null lastBuild compares unequal to -1, so the view then receives
                            // the full catalogue.
                            if (lastBuild?.build_prd_id_un == -1){
                                t.filterTo(match){it.procedure_id != -1 }
                                mRootView.updateProcessDefineData(match)
                            }else{
                                mRootView.updateProcessDefineData(t)
                            }
                            t.filterTo(match){lastBuild?.build_prd_id_un != -1 }

                            for (item in t){
                                // Exactly one of the branches below applies to every catalogue
                                // item; each matching item is appended after the history.
                                if (lastBuildList.isEmpty()){
                                    // 尚无施工记录时，从第一个工序开始
                                    if (item.procedure_id == 1){
                                        temp.add(Entity.LoopBuildE(procedure = item.procedure.defaultValue(""),procedure_id = item.procedure_id))
                                    }
                                }else{
                                    val id = lastBuildList.last().build_prd_id_un
                                    if (id  == -1){
                                        // 最后一条为 -1 时，取倒数第二条的下一个工序
                                        if (item.procedure_id  == (lastBuildList.getOrNull(lastBuildList.size - 2)?.build_prd_id_un ?: 0) + 1){
                                            temp.add(Entity.LoopBuildE(procedure = item.procedure.defaultValue(""),procedure_id = item.procedure_id))
                                        }
                                    }else{
                                        // Example: last id 3 selects procedure 4, last id 8 wraps
                                        // to procedure 1.
                                        if (id == 8){
                                            // 最后一个工序完成后回到第一个工序
                                            if (item.procedure_id  == 1){
                                                temp.add(Entity.LoopBuildE(procedure = item.procedure.defaultValue(""),procedure_id = item.procedure_id))
                                            }
                                        }else if (id < 8){
                                            if (item.procedure_id  == id+1){
                                                temp.add(Entity.LoopBuildE(procedure = item.procedure.defaultValue(""),procedure_id = item.procedure_id))
                                            }
                                        }
                                    }
                                }

                            }

                            // The view receives the final loop record together with the merged
                            // history and next-step list.
                            mRootView.updateProcess(lastProcess,temp)
                        }

                    }
                })
    }

    /**
     * The response is mapped through NetListExtFunc into a plain list and handed to the view
     * unchanged.
     */
    fun queryWYCQ(r: Request.RQueryWYCQ) {
        mModel.queryTunnelDailyRecordRockAndLining(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.QueryWYCQE>>(mErrorHandler){
                override fun onNext(t: List<Entity.QueryWYCQE>) {
                    mRootView.updateWYCQData(t)
                }
            })
    }

    /**
     * Same shape as queryWYCQ: the mapped list goes directly to updateAppointMachineData.
     */
    fun queryAppointMachine(r: Request.RAppointMachine) {
        mModel.queryProcessConvergeSpecifyMachine(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object :ErrorHandleSubscriber<List<Entity.AppointMachineE>>(mErrorHandler){
                override fun onNext(t: List<Entity.AppointMachineE>) {
                    mRootView.updateAppointMachineData(t)
                }
            })
    }

    /**
     * The response body is ignored; any successful emission only signals the view through
     * setUploadSuc.
     */
    fun uploadProcessConvergeBuildDetail(r: Request.RUploadBuildDetail) {
        mModel.uploadProcessConvergeBuildDetail(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.setUploadSuc()
                }
            })
    }
}
