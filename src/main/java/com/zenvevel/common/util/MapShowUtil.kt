package com.zenvevel.common.util

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory

/**
 * Settings for the small maps on inspection forms and details, which only show where a record
 * was made.
 */
object MapShowUtil {

    private const val ZOOM_LEVEL = 16f

    /**
     * Normal map at street level without the zoom buttons, location button, compass, tilt or
     * rotation, so the map stays a plain north-up picture around the marker the screen adds.
     */
    fun showMap(aMap: AMap) {
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            setLogoBottomMargin(-200)
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL))
    }
}
