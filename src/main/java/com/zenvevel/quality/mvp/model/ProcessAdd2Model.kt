/*
 * Implements the screen's model by forwarding each call to the QualityApi Retrofit service
 * obtained from the repository manager. It returns that service's Observable as is, with no
 * subscribing, mapping or caching. The two queries that take request objects pass them through
 * unchanged. Every other call first reads the string stored under "UserId" with
 * DataHelper.getStringSF and sends it as the service's first argument. Those reads use
 * mApplication, so injection must finish before any of those calls run.
 */
package com.zenvevel.quality.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.BridgeItemList
import com.zenvevel.quality.entity.BridgeType
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.mvp.contract.ProcessAdd2Contract
import com.zenvevel.quality.request.BridgeIdEntity
import com.zenvevel.quality.request.BridgeItemListEntity
import com.zenvevel.quality.request.QueryBridgeReport
import com.zenvevel.quality.request.QueryTunnelReport
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.zenvevel.quality.request.UploadProcedureInspectReport
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ProcessAdd2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessAdd2Contract.Model {

    /**
     * Field-injected after the constructor runs. Reading it before injection throws
     * UninitializedPropertyAccessException, which would break every method here that reads
     * "UserId" or "prjid".
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends the caller's RQueryTunnel unchanged and adds no "UserId" argument, unlike the Int
     * overload of queryTunnel below.
     */
    override fun queryTunnel(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryTunnelSubUnit(r)

    }

    override fun queryBridge(r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>> {
       return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryBridgeSubUnit(r)

    }

    /**
     * Wraps the bare id in BridgeIdEntity, so the service receives an object in the body position
     * instead of an Int.
     */
    override fun queryBridgeById(bridgeId: Int): Observable<NetResponse<NetListExt<BridgeType>>> {
        return mRepositoryManager
                .obtainRetrofitService(QualityApi::class.java)
                .queryBridgeById(DataHelper.getStringSF(mApplication,"UserId"),
                        BridgeIdEntity(bridgeId))
    }

    /**
     * Wraps section in QueryBridgeReport; the Int overload of queryTunnel does the same with
     * QueryTunnelReport.
     */
    override fun queryBridge(section: Int): Observable<NetResponse<NetListExt<BridgeEntity>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java)
                .queryBridge(DataHelper.getStringSF(mApplication, "UserId"), QueryBridgeReport(section))
    }

    override fun queryTunnel(section: Int): Observable<NetResponse<NetListExt<TunnelEntity>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java)
                .queryTunnel(DataHelper.getStringSF(mApplication, "UserId"), QueryTunnelReport(section))
    }

    /**
     * Passes the caller's BridgeItemListEntity unchanged, adding only the stored "UserId" string
     * in front.
     */
    override fun queryBridgeQuantitiesItemList(bridgeItemListEntity: BridgeItemListEntity): Observable<NetResponse<NetListExt<BridgeItemList>>> {
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java)
                .queryBridgeQuantitiesItemList(DataHelper.getStringSF(mApplication, "UserId"), bridgeItemListEntity)
    }

    /**
     * The parameter order differs from the order in which UploadProcedureInspectReport takes its
     * values, so the body below rearranges them by position.
     */
    override fun uploadProcedureInspect(
            organ_id_union: Int,
            project_unit_type: Int,
            project_unit_id: Int,
            project_unit_part: String,
            project_unit_no: String,
            project_unit_desc: String,
            procedure_inspect_pic: String,
            procedure_inspect_quality: Int,
            procedure_inspect_hide: Int,
            procedure_inspect_record: String,
            procedure_inspect_record_id: Int,
            procedure_inspect_address: String,
            procedure_inspect_longitude: String,
            procedure_inspect_latitude: String,
            procedure_inspect_checker: Int
    ): Observable<NetResponse<Any>> {

        // The report also gets two values the caller does not supply: the int read with
        // getIntergerSF under "prjid", in second position, and a literal 0 placed after
        // procedure_inspect_record_id. Arguments are matched by position only. For example,
        // procedure_inspect_address, the twelfth parameter, goes third into the report. Reordering
        // neighbours of the same type, such as latitude and longitude, would still compile and
        // silently swap them.
        return mRepositoryManager
                .obtainRetrofitService(QualityApi::class.java)
                .uploadProcedureInspect(
                        DataHelper.getStringSF(mApplication,"UserId"),
                        UploadProcedureInspectReport(
                                organ_id_union,
                                DataHelper.getIntergerSF(mApplication, "prjid"),
                                procedure_inspect_address,
                                procedure_inspect_checker,
                                procedure_inspect_hide,
                                procedure_inspect_latitude,
                                procedure_inspect_longitude,
                                procedure_inspect_pic,
                                procedure_inspect_quality,
                                procedure_inspect_record,
                                procedure_inspect_record_id,
                                0,
                                project_unit_desc,
                                project_unit_id,
                                project_unit_no,
                                project_unit_part,
                                project_unit_type
                        ))

    }

}
