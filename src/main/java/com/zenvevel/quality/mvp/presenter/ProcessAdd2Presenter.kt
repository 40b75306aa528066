/*
 * Loads bridge or tunnel projects for a group, looks up a project's numbers and quantity items,
 * and submits a procedure inspection once its images are processed. Each public method makes one
 * model request, passes it through RxUtils.load with the view and this presenter, and hands the
 * result to one matching view setter. Failures go to the injected RxErrorHandler instead of the
 * setter, so the view only hears about successful responses.
 */
package com.zenvevel.quality.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.BridgeItemList
import com.zenvevel.quality.entity.BridgeType
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.mvp.contract.ProcessAdd2Contract
import com.zenvevel.quality.request.BridgeItemListEntity
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import java.util.ArrayList

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ProcessAdd2Presenter @Inject
constructor(model: ProcessAdd2Contract.Model, rootView: ProcessAdd2Contract.View) : BasePresenter<ProcessAdd2Contract.Model, ProcessAdd2Contract.View>(model, rootView) {
    // Shared by every subscriber below; when a request errors, onNext is skipped and the error is
    // passed here.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Used only as the context for RxUtils.getFileName when uploading inspection images.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The flag picks the endpoint: true queries bridges and fills setBridgeList, false queries
    // tunnels and fills setTunnelList; for example queryProject(false, 5) sends only the tunnel
    // request for group 5.
    fun queryProject(b: Boolean, groupId: Int) {
        if (b) {
            mModel.queryBridge(groupId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<BridgeEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<BridgeEntity>) {
                        mRootView.setBridgeList(t.result)
                    }
                })
        } else {
            mModel.queryTunnel(groupId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<TunnelEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<TunnelEntity>) {
                        mRootView.setTunnelList(t.result)
                    }
                })
        }
    }

    // Same bridge/tunnel switch as queryProject, but the group id is wrapped in RQueryBridge or
    // RQueryTunnel, and the results go to setBridgeData or setTunnelData instead.
    fun queryProject1(b: Boolean, groupId: Int) {
        if (b) {
            mModel.queryBridge(RQueryBridge(groupId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryBridgeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryBridgeE>) {
                        mRootView.setBridgeData(t.result)
                    }
                })
        } else {
            mModel.queryTunnel(RQueryTunnel(groupId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryTunnelE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryTunnelE>) {
                        mRootView.setTunnelData(t.result)
                    }
                })
        }
    }

    // Only the bridge lookup is called here, whatever type the project is.
    fun queryProjectById(projectId: Int) {
        mModel.queryBridgeById(projectId)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<BridgeType>>(mErrorHandler) {
                override fun onNext(t: NetListExt<BridgeType>) {
                    // An empty result is replaced by emptyList(), so setNumberList receives a list
                    // in both branches.
                    if (t.result.isEmpty()) {
                        mRootView.setNumberList(emptyList())
                    } else {
                        mRootView.setNumberList(t.result)
                    }
                }
            })
    }

    // The request object is forwarded unchanged to the model; results go to setNumberList1, with
    // the same empty-result handling as queryProjectById.
    fun queryBridgeQuantitiesItemList(r: BridgeItemListEntity) {
        mModel.queryBridgeQuantitiesItemList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<BridgeItemList>>(mErrorHandler) {
                override fun onNext(t: NetListExt<BridgeItemList>) {
                    if (t.result.isEmpty()) {
                        mRootView.setNumberList1(emptyList())
                    } else {
                        mRootView.setNumberList1(t.result)
                    }
                }
            })
    }

    // flatMap chains the steps, so the inspection request is made only after getFileName emits,
    // once per emission. If getFileName fails, nothing is submitted and the error goes to
    // mErrorHandler.
    fun uploadProcedureInspect(organ_id_union: Int, project_unit_type: Int, project_unit_id: Int, project_unit_part: String, project_unit_no: String, project_unit_desc: String, imgList: ArrayList<String>, procedure_inspect_quality: Int, procedure_inspect_hide: Int, procedure_inspect_record: String, procedure_inspect_record_id: Int, procedure_inspect_address: String, procedure_inspect_longitude: String, procedure_inspect_latitude: String, procedure_inspect_checker: Int) {
        // Upload the images first, then submit the inspection with the returned file names
        RxUtils
            .getFileName(mApplication, imgList, "")
            .flatMap {
                // it is what getFileName emitted, sent in the slot that follows project_unit_desc,
                // in place of the raw imgList paths.
                mModel.uploadProcedureInspect(organ_id_union, project_unit_type, project_unit_id,
                    project_unit_part, project_unit_no, project_unit_desc, it, procedure_inspect_quality,
                    procedure_inspect_hide, procedure_inspect_record, procedure_inspect_record_id,
                    procedure_inspect_address, procedure_inspect_longitude, procedure_inspect_latitude,
                    procedure_inspect_checker)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // The response body is not read; uploadSuccess runs only when the chained upload
                // emits.
                override fun onNext(t: Any) {
                    mRootView.uploadSuccess()
                }
            })
    }
}
