/*
 * Adds the device group's one route, /device/EquipmentManagementActivity, to the supplied map as
 * an ACTIVITY entry whose stored path is the all-lowercase /device/equipmentmanagementactivity and
 * whose group is device.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.device.mvp.ui.activity.EquipmentManagementActivity;

import java.util.Map;

// device
public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/EquipmentManagementActivity", RouteMeta.build(RouteType.ACTIVITY, EquipmentManagementActivity.class, "/device/equipmentmanagementactivity", "device", null, -1, Integer.MIN_VALUE));
  }
}
