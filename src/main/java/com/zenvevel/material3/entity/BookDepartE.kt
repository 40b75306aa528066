/*
 * One row of the queryMaterialMoneyStandingBookDepart result, holding a single string field.
 */
package com.zenvevel.material3.entity

data class BookDepartE(val material_money_standing_book_depart: String)
