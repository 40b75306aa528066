/*
 * Wraps the AMap location SDK to run a one-shot, high-accuracy location request. The public entry
 * point builds a client, applies the single-shot options, attaches the caller's listener and
 * starts it. Results then arrive asynchronously through that listener. The client is returned so
 * the caller keeps a handle to it after the fix.
 */
package com.zenvevel.quality.utils

import android.content.Context

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tbruyelle.rxpermissions2.RxPermissions

class LocationUtil {
    companion object {
        /**
         * 开始单次定位
         */
        fun startLocation(
            context: Context,
            rxPermissions: RxPermissions,
            aMapLocationListener: AMapLocationListener
        ): AMapLocationClient {
            // A new client is created on every call, so repeated calls start independent clients.
            val aMapLocationClient = AMapLocationClient(context)
            aMapLocationClient.setLocationOption(getDefaultOnceOption())
            aMapLocationClient.setLocationListener(aMapLocationListener)
            aMapLocationClient.startLocation()

            return aMapLocationClient
        }

        /**
         * Asks for an address, prefers GPS and returns a single fix, taking the most accurate one
         * from the latest few seconds.
         */
        private fun getDefaultOnceOption(): AMapLocationClientOption {
            val option = AMapLocationClientOption()
            option.isNeedAddress = true
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isGpsFirst = true
            option.isOnceLocation = true
            option.isOnceLocationLatest = true
            return option
        }

        /**
         * Continuous variant, differing from the single-shot options only in isOnceLocation being
         * false and in the repeat interval.
         */
        private fun getDefaultOption(): AMapLocationClientOption {
            val option = AMapLocationClientOption()
            option.isNeedAddress = true
            //设置定位模式
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置首次定位是否等待卫星信号
            option.isGpsFirst = true
            //设置是否为单次定位
            option.isOnceLocation = false
            //设置定位间隔,单位毫秒
            option.interval = 2 * 60 * 1000.toLong()
            //设置单次定位是否需要返回最近3s内精度最高的一次定位结果
            option.isOnceLocationLatest = true

            return option
        }
    }
}
