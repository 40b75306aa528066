/*
 * Defines the login contract: the model returns two network observables, one signing in with an
 * account and code and one listing the account's organ nodes, and the view is only told when login
 * has finished.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface Login2Contract {
    interface View : BaseView {
        fun loginSuccessful()
    }

    interface Model : IModel {
        fun login(account: String, code: String): Observable<NetResponse<NetListExt<LoginE>>>

        fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>>
    }
}
