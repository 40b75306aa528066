/*
 * Registers the km package's HomeActivity under /km/HomeActivity in the supplied map, storing
 * group km and the lowercased path /km/homeactivity in the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.km.mvp.ui.activity.HomeActivity;

import java.util.Map;

// km
public class ARouter$$Group$$km implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/km/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/km/homeactivity", "km", null, -1, Integer.MIN_VALUE));
  }
}
