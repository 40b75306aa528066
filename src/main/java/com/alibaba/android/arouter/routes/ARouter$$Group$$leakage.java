/*
 * Adds the leakage group's two ACTIVITY routes, the home screen and the warning screen, to the map
 * passed in; both entries carry group leakage and lowercased copies of their keys as stored paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.leakage.mvp.ui.activity.HomeActivity;
import com.zenvevel.leakage.mvp.ui.activity.LeakageWarnActivity;

import java.util.Map;

// leakage
public class ARouter$$Group$$leakage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/leakage/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/leakage/homeactivity", "leakage", null, -1, Integer.MIN_VALUE));
    atlas.put("/leakage/LeakageWarnActivity", RouteMeta.build(RouteType.ACTIVITY, LeakageWarnActivity.class, "/leakage/leakagewarnactivity", "leakage", null, -1, Integer.MIN_VALUE));
  }
}
