/*
 * Puts the email group's two activity routes, the detail screen and the home screen, into the map
 * the caller passes in; loadInto only adds entries and never reads or clears what is already
 * there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.email.mvp.ui.activity.EmailDetailActivity;
import com.zenvevel.email.mvp.ui.activity.HomeActivity;

import java.util.Map;

// email
public class ARouter$$Group$$email implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/email/EmailDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EmailDetailActivity.class, "/email/emaildetailactivity", "email", null, -1, Integer.MIN_VALUE));
    atlas.put("/email/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/email/homeactivity", "email", null, -1, Integer.MIN_VALUE));
  }
}
