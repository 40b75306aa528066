/*
 * Registers the routes of the pdf group with ARouter: loadInto adds one activity route to the
 * atlas map that it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.pdf.mvp.ui.activity.HomeActivity;

import java.util.Map;

// pdf
public class ARouter$$Group$$pdf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entry is keyed by path and names the pdf HomeActivity as the target, with pdf as its
    // group.
    atlas.put("/pdf/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/pdf/homeactivity", "pdf", null, -1, Integer.MIN_VALUE));
  }
}
