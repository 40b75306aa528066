/*
 * Backs the person picker's model by passing each request to the matching PersonApi call, the
 * organ tree with counts and a page of people. Each method asks the repository manager for the
 * service anew and returns the Observable unsubscribed, so threading and errors are left to the
 * presenter.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.PersonChooseContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.PersonApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PersonChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonChooseContract.Model {

    /**
     * Same endpoint as MainModel uses for the home tree.
     */
    override fun queryOrganAccountCountTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryOrganAccountCountTree(r)
    }

    /**
     * The RPerson carries the page, keyword and organ scope that the picker's presenter fills in.
     */
    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryAccount(r)
    }
}
