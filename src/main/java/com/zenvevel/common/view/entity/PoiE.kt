/*
 * Wraps a PoiItem with a selection flag; address drops the province when it matches the city, so
 * the name isn't repeated.
 */
package com.zenvevel.common.view.entity

import com.amap.api.services.core.PoiItem

data class PoiE(
    val poiItem: PoiItem,
    var selected:Boolean=false
){
    val address:String
        get(){
            return if(poiItem.provinceName == poiItem.cityName) "${poiItem.cityName}${poiItem.snippet}" else "${poiItem.provinceName}${poiItem.cityName}${poiItem.snippet}"
        }
}
