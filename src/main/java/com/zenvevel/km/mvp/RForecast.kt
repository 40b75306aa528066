/*
 * Forecast paging request; unlike its siblings, a plain class with no generated equals.
 */
package com.zenvevel.km.mvp

class RForecast(
    val predict_sub_unit_id_un: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
