/*
 * Registers the routes of the bim group with ARouter: loadInto adds one activity route to the
 * atlas map that it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.bim.mvp.ui.activity.HomeActivity;

import java.util.Map;

// bim
public class ARouter$$Group$$bim implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entry is keyed by path and names HomeActivity as the target, with bim as its group.
    atlas.put("/bim/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/bim/homeactivity", "bim", null, -1, Integer.MIN_VALUE));
  }
}
