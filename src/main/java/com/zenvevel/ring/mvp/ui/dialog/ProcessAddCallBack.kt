/*
 * Callback through which a dialog hands its finished upload request to a listener.
 */
package com.zenvevel.ring.mvp.ui.dialog

import com.zenvevel.ring.Request

interface ProcessAddCallBack {

    fun onIntentData(t: Request.RUploadBuildDetail)

}
