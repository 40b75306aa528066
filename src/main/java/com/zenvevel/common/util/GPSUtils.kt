package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.amap.api.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Hands a destination to an installed map app for route planning. Positions come in GCJ-02, the
 * system AMap uses; Baidu gets them converted to its BD-09.
 */
object GPSUtils {

    private const val PACKAGE_GD = "com.autonavi.minimap"
    private const val PACKAGE_BD = "com.baidu.BaiduMap"
    private const val PACKAGE_TX = "com.tencent.map"

    /**
     * The supported map apps, in the order AMap (Gaode), Baidu, Tencent.
     */
    val mapList = listOf(PACKAGE_GD, PACKAGE_BD, PACKAGE_TX)

    /**
     * The packages of mapList that are installed, in mapList order; empty when none is.
     */
    fun getExistMap(context: Context): List<String> = mapList.filter { isInstalled(context, it) }

    fun toGD(context: Context, position: LatLng) {
        val uri = "amapuri://route/plan/?sourceApplication=${context.packageName}" +
                "&dlat=${position.latitude}&dlon=${position.longitude}&dname=${Uri.encode("目的地")}&dev=0&t=0"
        open(context, PACKAGE_GD, uri)
    }

    fun toBD(context: Context, position: LatLng) {
        val bd = gcjToBd(position.latitude, position.longitude)
        val uri = "baidumap://map/direction?destination=latlng:${bd.first},${bd.second}|name:${Uri.encode("目的地")}" +
                "&coord_type=bd09ll&mode=driving&src=${context.packageName}"
        open(context, PACKAGE_BD, uri)
    }

    fun toTX(context: Context, position: LatLng) {
        val uri = "qqmap://map/routeplan?type=drive&to=${Uri.encode("目的地")}" +
                "&tocoord=${position.latitude},${position.longitude}&referer=${context.packageName}"
        open(context, PACKAGE_TX, uri)
    }

    private fun open(context: Context, packageName: String, uri: String) {
        if (!isInstalled(context, packageName)) {
            ToastUtil.show(context, "未安装该地图软件")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLog.e("open map failed: ${e.message}")
            ToastUtil.show(context, "打开地图软件失败")
        }
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * GCJ-02 to BD-09 with Baidu's published offset formula; returns latitude, longitude.
     */
    private fun gcjToBd(lat: Double, lng: Double): Pair<Double, Double> {
        val xPi = Math.PI * 3000.0 / 180.0
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * xPi)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * xPi)
        return Pair(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
