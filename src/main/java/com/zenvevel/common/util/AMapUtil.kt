/*
 * Static helpers for the AMap SDK that configure location clients, map UI settings and the
 * my-location style, move or animate the camera, and add markers that grow in with a scale
 * animation. Every method takes the map or client as an argument and keeps no state of its own, so
 * callers own those objects and their lifecycles. The two UI setup methods overlap but differ in
 * compass, rotation and location layer, so which one a screen calls changes what the user can do.
 */
package com.zenvevel.common.util

import android.graphics.Color
import android.view.animation.LinearInterpolator

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation

class AMapUtil {
    companion object {
        /**
         * 设置高德定位监听，单次定位
         */
        fun setOnceLocation(locationClient: AMapLocationClient?, listener: AMapLocationListener) {
            //定位一次
            val mLocationOption = AMapLocationClientOption()
            // With a null client every call on it is skipped by the safe calls, so the option
            // object is built but never applied.
            locationClient?.setLocationListener(listener)
            //设置为单次定位
            mLocationOption.isOnceLocation = true
            //设置定位需要包括地址信息
            mLocationOption.isNeedAddress = true
            //设置需要高精度高精度定位
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The option is applied only after all its flags are set; the method then ends with
            // the client stopped, and the listener gets a fix only once the client is started.
            locationClient?.setLocationOption(mLocationOption)
            locationClient?.stopLocation()
        }

        /**
         * 高德地图UI设置
         */
        fun aMapSettings(aMap: AMap) {
            // Pinch zoom keeps the map centre fixed, and users cannot tilt or rotate the map.
            aMap.uiSettings.isGestureScaleByMapCenter = true
            aMap.uiSettings.isMyLocationButtonEnabled = false
            aMap.uiSettings.isScaleControlsEnabled = false
            aMap.uiSettings.isTiltGesturesEnabled = false
            aMap.uiSettings.isRotateGesturesEnabled = false
            aMap.uiSettings.isZoomControlsEnabled = false
            aMap.uiSettings.setLogoBottomMargin(-200)
        }

        /**
         * 使相机移动到近处
         */
        fun toLanLng(aMap: AMap, latLng: LatLng?, level: Int) {
            // -1 means keep the current zoom and only recentre on latLng; any other value becomes
            // the zoom level, e.g. level 16 gives newLatLngZoom(latLng, 16f).
            aMap.animateCamera(if (level == -1) CameraUpdateFactory.newLatLng(latLng)
            else CameraUpdateFactory.newLatLngZoom(latLng, level.toFloat()))
        }

        /**
         * 使相机移动到近处
         */
        fun toLevel(aMap: AMap, level: Float) {
            // Keeps the current centre and animates only the zoom.
            aMap.animateCamera(CameraUpdateFactory.zoomTo(level))
        }

        /**
         * 添加 Marker
         */
        fun addMarker(aMap: AMap, point: LatLng, icon: BitmapDescriptor): Marker {
            // Adds a non-draggable, upright marker and animates its scale from 0 to 1 on both axes
            // over 1000 ms at a constant rate, so it appears to grow out of its anchor.
            val options = MarkerOptions()
            options.position(point)
            options.draggable(false)
            options.icon(icon)
            options.isFlat = false
            val marker = aMap.addMarker(options)
            val animation = ScaleAnimation(0f, 1f, 0f, 1f)
            animation.setDuration(1000)
            animation.setInterpolator(LinearInterpolator())
            marker.setAnimation(animation)
            marker.startAnimation()
            return marker
        }

        /**
         * 添加 Marker
         */
        fun addMarker(aMap: AMap, point: LatLng, icon: BitmapDescriptor, anchorX: Float = 0.5f, anchorY: Float = 1f, setAnchor: Boolean = false): Marker {
            // A call with only three arguments resolves to the overload above, because Kotlin
            // prefers a candidate that needs no default values, so this one is reached only when
            // an anchor argument is passed.
            val options = MarkerOptions()
            options.position(point)
            options.draggable(false)
            options.icon(icon)
            options.isFlat = false
            // The anchor applies only when setAnchor is true; otherwise the SDK default anchor is
            // kept even if anchorX or anchorY were given.
            if (setAnchor) {
                options.anchor(anchorX, anchorY)
            }
            val marker = aMap.addMarker(options)
            val animation = ScaleAnimation(0f, 1f, 0f, 1f)
            animation.setDuration(1000)
            animation.setInterpolator(LinearInterpolator())
            marker.setAnimation(animation)
            marker.startAnimation()
            return marker
        }

        /**
         * 将中心点和缩放等级设置为一个范围
         */
        fun setBounds(aMap: AMap, points: List<LatLng>) {
            // Each point widens the bounds, and the camera then animates to show them all with 100
            // pixels of padding from the map edges.
            val boundsBuilder = LatLngBounds.builder()
            for (i in points.indices) {
                boundsBuilder.include(points[i])
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))
        }

        /**
         * 初始化当前位置图标
         */
        fun initMyLocationStyle(aMap: AMap, resMipmap: Int = 0, showMyLocation: Boolean = false, isTrans: Boolean = false, interval: Long = 5000) {
            // The custom icon is loaded only when showMyLocation is true, so the default resMipmap
            // of 0 reaches fromResource only if the caller asks to show the location.
            val myLocationStyle = MyLocationStyle()
            if (showMyLocation) {
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(resMipmap))
            }
            myLocationStyle.interval(interval)
            myLocationStyle.myLocationType(5)
            myLocationStyle.showMyLocation(showMyLocation)
            // isTrans hides the accuracy circle with a transparent stroke and fill and zero stroke
            // width; otherwise both are the same blue, the fill at alpha 0x33 and the stroke at
            // the stronger 0x80.
            if (isTrans) {
                myLocationStyle.strokeColor(Color.TRANSPARENT)
                myLocationStyle.radiusFillColor(Color.TRANSPARENT)
                myLocationStyle.strokeWidth(0f)
            } else {
                myLocationStyle.strokeColor(Color.parseColor("#802F7BEE"))//color_blue_2
                myLocationStyle.radiusFillColor(Color.parseColor("#332F7BEE"))//color_blue_1
                myLocationStyle.strokeWidth(2f)
            }
            aMap.setMyLocationStyle(myLocationStyle)
            aMap.isMyLocationEnabled = true
        }

        /**
         * 初始化 ui 设置和属性
         */
        fun initUiSetting(aMap: AMap) {
            // Unlike aMapSettings, this turns the compass on, leaves rotate gestures as they were,
            // and also enables the my-location layer and the normal map type.
            aMap.uiSettings.isGestureScaleByMapCenter = true
            aMap.uiSettings.isCompassEnabled = true
            aMap.uiSettings.isMyLocationButtonEnabled = false
            aMap.uiSettings.isScaleControlsEnabled = false
            aMap.uiSettings.isTiltGesturesEnabled = false
            aMap.uiSettings.isZoomControlsEnabled = false
            aMap.uiSettings.setLogoBottomMargin(-200)
            aMap.isMyLocationEnabled = true
            // 地图模式可选类型：MAP_TYPE_NORMAL，MAP_TYPE_SATELLITE，MAP_TYPE_NIGHT
            aMap.mapType = AMap.MAP_TYPE_NORMAL
        }

        /**
         * 开始定位
         */
        fun location(mLocationClient: AMapLocationClient, listener: AMapLocationListener) {
            //设置定位回调监听
            mLocationClient.setLocationListener(listener)
            //声明mLocationOption对象
            val mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置返回地址信息
            mLocationOption.isNeedAddress = true
            //设置是否只定位一次
            mLocationOption.isOnceLocation = true
            //设置是否强制刷新WIFI
            mLocationOption.isWifiActiveScan = true
            //设置是否允许模拟位置
            mLocationOption.isMockEnable = false
            //设置定位间隔,单位毫秒
            mLocationOption.interval = 10000
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient.startLocation()


        }

        /**
         * 地图相机缩放等级
         */
        fun moveCameraZoom(aMap: AMap, latLng: LatLng, zoomSize:Float = 15F) {
            // Jumps at once without animation, unlike toLanLng, and uses zoom 15 when no size is
            // given.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomSize))
        }
    }
}
