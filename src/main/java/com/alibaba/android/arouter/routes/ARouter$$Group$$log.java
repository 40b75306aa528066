/*
 * Puts a single ACTIVITY route, /log/HomeActivity, into the caller's map, pointing at the log
 * package's HomeActivity with group log and stored path /log/homeactivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.log.mvp.ui.activity.HomeActivity;

import java.util.Map;

// log
public class ARouter$$Group$$log implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/log/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/log/homeactivity", "log", null, -1, Integer.MIN_VALUE));
  }
}
