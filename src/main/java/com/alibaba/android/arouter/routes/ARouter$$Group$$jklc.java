/*
 * Adds JklcActivity to the caller's route map under /jklc/JklcActivity as an ACTIVITY entry, with
 * stored path /jklc/jklcactivity and group jklc taken from the key's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.jklc.mvp.ui.activity.JklcActivity;

import java.util.Map;

// jklc
public class ARouter$$Group$$jklc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jklc/JklcActivity", RouteMeta.build(RouteType.ACTIVITY, JklcActivity.class, "/jklc/jklcactivity", "jklc", null, -1, Integer.MIN_VALUE));
  }
}
