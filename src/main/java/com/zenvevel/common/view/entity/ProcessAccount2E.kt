package com.zenvevel.common.view.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * An account that may review one level of an approval process. Status 2 marks an account that
 * is not offered as a reviewer.
 */
@Parcelize
data class ProcessAccount2E(
    val account_id: Int = 0,
    val account_name: String? = null,
    val account_status: Int = 0
) : Parcelable, Serializable
