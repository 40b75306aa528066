/*
 * Holds one string field, with equality and copying generated by the data class.
 */
package com.zenvevel.device.entity

data class LeaseEquipmentDepartE(val equipment_lease_standing_book_depart:String)
