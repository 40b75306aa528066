/*
 * Lets a dialog hand a finished request to its host.
 */
package com.zenvevel.processconnection.mvp.ui.dialog

import com.zenvevel.processconnection.Request

interface ProcessAddCallBack {
    fun onIntentData(t: Request.RUploadBuildDetail)
}
