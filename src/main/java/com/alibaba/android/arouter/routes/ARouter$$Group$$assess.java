/*
 * Adds one activity route, /assess/HomeActivity, to the caller's route map; the HomeActivity here
 * is the assess package's own class, not the one other groups register under the same simple name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.assess.mvp.ui.activity.HomeActivity;

import java.util.Map;

// assess
public class ARouter$$Group$$assess implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/assess/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/assess/homeactivity", "assess", null, -1, Integer.MIN_VALUE));
  }
}
