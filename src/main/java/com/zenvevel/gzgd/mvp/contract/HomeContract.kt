/*
 * Defines the home screen's MVP contract. The Model exposes two network queries as Observables
 * that emit NetResponse-wrapped NetListExt lists. The View receives already-unwrapped results:
 * version info, the module list also used by AdapterMain and AdapterSecond, and project
 * statistics.
 */
package com.zenvevel.gzgd.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        fun updateVersionInfo(versionInfo: VersionE)
        fun updateModules(modules: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>)
        fun updateProjectState(state: Entity.ProjectStatE)
    }

    interface Model : IModel {
        /**
         * Takes the full url as an argument instead of relying on a fixed endpoint, and passes the
         * RVersion body along with it.
         */
        fun queryVersion(url: String, r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>
        fun queryProjectInfoProjectSummary(r: Request.RProjectStat): Observable<NetResponse<NetListExt<Entity.ProjectStatE>>>
    }
}
