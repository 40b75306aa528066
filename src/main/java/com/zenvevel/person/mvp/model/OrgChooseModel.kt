/*
 * Supplies the organ tree for the organ picker by handing the ROrgan request straight to
 * PersonApi.queryOrganTree, fetching the service from the repository manager on each call and
 * returning the Observable unsubscribed for the presenter to run.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.PersonApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OrgChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrgChooseContract.Model {

    /**
     * Unlike the home and picker models, which call queryOrganAccountCountTree, this uses
     * queryOrganTree.
     */
    override fun queryOrganTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryOrganTree(r)
    }
}
