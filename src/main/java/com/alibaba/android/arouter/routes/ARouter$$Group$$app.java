/*
 * Adds the app group's two activity routes to a caller-supplied map, keyed by mixed-case path,
 * each stored with its lowercased path and group app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.gzgd.mvp.ui.activity.HomeActivity;
import com.zenvevel.gzgd.mvp.ui.activity.HomeSecondActivity;

import java.util.Map;

// app
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/homeactivity", "app", null, -1, Integer.MIN_VALUE));
    // Key suffix 2 resolves to HomeSecondActivity, not to a second HomeActivity.
    atlas.put("/app/HomeActivity2", RouteMeta.build(RouteType.ACTIVITY, HomeSecondActivity.class, "/app/homeactivity2", "app", null, -1, Integer.MIN_VALUE));
  }
}
