/*
 * Fills the caller's route map with the connect group: one activity route and four fragment
 * routes, five puts in all. Each put is independent, so the entries land in whatever order the map
 * keeps, and a key already present would be replaced by the new RouteMeta under the Map contract.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.processconnection.mvp.ui.activity.HomeActivity;
import com.zenvevel.processconnection.mvp.ui.fragment.LenRankFragment;
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessLoopFragment;
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessRankFragment;
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessTimeFragment;

import java.util.Map;

// connect
public class ARouter$$Group$$connect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/connect/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/connect/homeactivity", "connect", null, -1, Integer.MIN_VALUE));
    // From here on the type is FRAGMENT, so these four paths name fragment classes rather than
    // screens to start, and callers must handle what they resolve to differently from the activity
    // route above.
    atlas.put("/connect/LenRankFragment", RouteMeta.build(RouteType.FRAGMENT, LenRankFragment.class, "/connect/lenrankfragment", "connect", null, -1, Integer.MIN_VALUE));
    atlas.put("/connect/ProcessLoopFragment", RouteMeta.build(RouteType.FRAGMENT, ProcessLoopFragment.class, "/connect/processloopfragment", "connect", null, -1, Integer.MIN_VALUE));
    atlas.put("/connect/ProcessRankFragment", RouteMeta.build(RouteType.FRAGMENT, ProcessRankFragment.class, "/connect/processrankfragment", "connect", null, -1, Integer.MIN_VALUE));
    atlas.put("/connect/ProcessTimeFragment", RouteMeta.build(RouteType.FRAGMENT, ProcessTimeFragment.class, "/connect/processtimefragment", "connect", null, -1, Integer.MIN_VALUE));
  }
}
