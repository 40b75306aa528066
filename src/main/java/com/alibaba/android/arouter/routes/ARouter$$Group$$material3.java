/*
 * Registers material3's HomeActivity under /material3/HomeActivity in the supplied map; the digit
 * stays in both the group name and the lowercased stored path /material3/homeactivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.material3.mvp.ui.activity.HomeActivity;

import java.util.Map;

// material3
public class ARouter$$Group$$material3 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/material3/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/material3/homeactivity", "material3", null, -1, Integer.MIN_VALUE));
  }
}
