/*
 * Holds one leased-equipment record as an immutable value of plain strings, ints and a single
 * long, with no logic of its own.
 */
package com.zenvevel.device.entity

/**
 * All nineteen properties are non-null vals, so every field must be supplied at construction. The
 * generated equals, hashCode, toString, copy and componentN functions cover them in declaration
 * order, so reordering parameters changes positional destructuring. Nothing links the String time
 * field to the Long time_ts field, so any code that builds these records has to keep the two
 * consistent.
 */
data class LeaseEquipmentDetailE(val equipment_lease_standing_book_id:Int,
                                 val equipment_lease_standing_book_depart:String,
                                 val equipment_lease_standing_book_organ_id_un:Int,
                                 val equipment_lease_standing_book_no:String,
                                 val equipment_lease_standing_book_name:String,
                                 val equipment_lease_standing_book_spec:String,
                                 val equipment_lease_standing_book_factor:String,
                                 val equipment_lease_standing_book_lease:String,
                                 val equipment_lease_standing_book_lease_info:String,
                                 val equipment_lease_standing_book_username:String,
                                 val equipment_lease_standing_book_phone:String,
                                 val equipment_lease_standing_book_state:String,
                                 val equipment_lease_standing_book_uuid:String,
                                 val equipment_lease_standing_book_qrcode:String,
                                 val equipment_lease_standing_book_start_time:String,
                                 val equipment_lease_standing_book_end_time:String,
                                 val equipment_lease_standing_book_account_id_un:Int,
                                 val equipment_lease_standing_book_time:String,
                                 val equipment_lease_standing_book_time_ts:Long)
