package com.zenvevel.oa.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A vote option chosen on the supplier list: its id, the name shown, and its contact and phone.
 */
@Parcelize
data class VoteChooseData(
    val id: Int = 0,
    val showName: String? = null,
    val name: String? = null,
    val phone: String? = null
) : Parcelable
