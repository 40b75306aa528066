/*
 * Holds the detail view of a labour company, and getIcon picks one image from its two picture
 * sources.
 */
package com.zenvevel.oa.entity

data class ELabourDetail(val company_name: String, val company_picture: String? = null
  , val picture_list: List<String>? = null, val witness_list: List<Witness>? = null
  , val work_type: String, val credit_score: String, val credit_eng: String, val istrue: Int, val info: String, val team: String, val isCollect: Int, val isOrder: Int
  , val achieve_list: List<Achieve>){

  /**
   * company_picture is returned if not blank, else the first picture_list entry, else null.
   */
  fun getIcon(): String? = when {
    !company_picture.isNullOrBlank() -> company_picture
    !picture_list.isNullOrEmpty() -> picture_list[0]
    else -> null
  }
}
