/*
 * Registers nine ACTIVITY routes for the engin group in the caller's map, drawn from three
 * packages: changemanage, linkage and the base engin package. Every key starts with /engin/ and
 * every entry names group engin, so the first path segment and the group argument agree. The calls
 * are independent puts, so adding a route means one more line of the same shape plus its import.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeBookActivity;
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeDetailActivity;
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageMonthReportDetailActivity;
import com.zenvevel.engin.mvp.ui.activity.ContractPayActivity;
import com.zenvevel.engin.mvp.ui.activity.ContractPayDetailActivity;
import com.zenvevel.engin.mvp.ui.activity.ContractPayEachActivity;
import com.zenvevel.engin.mvp.ui.activity.HomeActivity;
import com.zenvevel.engin.mvp.ui.activity.TeamMeasureActivity;
import com.zenvevel.engin.mvp.ui.activity.TeamMeasureDetailActivity;

import java.util.Map;

// engin
public class ARouter$$Group$$engin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their declared case, for example /engin/ChangeBookActivity, while the path stored
    // inside the RouteMeta is the lowercased /engin/changebookactivity; changing one without the
    // other makes them disagree.
    atlas.put("/engin/ChangeBookActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeBookActivity.class, "/engin/changebookactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/ChangeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeDetailActivity.class, "/engin/changedetailactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/ContractPayActivity", RouteMeta.build(RouteType.ACTIVITY, ContractPayActivity.class, "/engin/contractpayactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/ContractPayDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ContractPayDetailActivity.class, "/engin/contractpaydetailactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/ContractPayEachActivity", RouteMeta.build(RouteType.ACTIVITY, ContractPayEachActivity.class, "/engin/contractpayeachactivity", "engin", null, -1, Integer.MIN_VALUE));
    // HomeActivity here is the engin package's class, distinct from the same-named classes in
    // other groups.
    atlas.put("/engin/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/engin/homeactivity", "engin", null, -1, Integer.MIN_VALUE));
    // LinkageMonthReportDetailActivity comes from the linkage package yet sits in the engin group
    // alongside the rest.
    atlas.put("/engin/LinkageMonthReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LinkageMonthReportDetailActivity.class, "/engin/linkagemonthreportdetailactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/TeamMeasureActivity", RouteMeta.build(RouteType.ACTIVITY, TeamMeasureActivity.class, "/engin/teammeasureactivity", "engin", null, -1, Integer.MIN_VALUE));
    atlas.put("/engin/TeamMeasureDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeamMeasureDetailActivity.class, "/engin/teammeasuredetailactivity", "engin", null, -1, Integer.MIN_VALUE));
  }
}
