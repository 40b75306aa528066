/*
 * Holds one equipment record as an immutable value type with text, integer ids and a single Long
 * timestamp field; the code has no logic of its own beyond what a Kotlin data class generates.
 */
package com.zenvevel.device.entity

/**
 * All eighteen properties are non-null vals with no defaults, so each must be supplied. Equality,
 * hashCode, copy and componentN follow declaration order. Nothing keeps
 * equipment_standing_book_time and equipment_standing_book_time_ts consistent.
 */
data class OwnEquipmentListE(val organ:String,
                          val equipment_standing_book_id:Int,
                          val equipment_standing_book_depart:String,
                          val equipment_standing_book_organ_id_un:Int,
                          val equipment_standing_book_no:String,
                          val equipment_standing_book_name:String,
                          val equipment_standing_book_spec:String,
                          val equipment_standing_book_level:String,
                          val equipment_standing_book_factor:String,
                          val equipment_standing_book_factor_no:String,
                          val equipment_standing_book_year:String,
                          val equipment_standing_book_addr:String,
                          val equipment_standing_book_uuid:String,
                          val equipment_standing_book_qrcode:String,
                          val equipment_standing_book_date:String,
                          val equipment_standing_book_account_id_un:Int,
                          val equipment_standing_book_time:String,
                          val equipment_standing_book_time_ts:Long)
