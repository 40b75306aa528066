/*
 * Fills the caller's route map with five labor-group ACTIVITY routes. Here the keys do not follow
 * the class names: each key carries a Labor prefix, and the entry point is named LaborActivity
 * though it opens MainActivity. Lookups therefore depend on the exact key strings below, not on
 * the class names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.MainActivity;

import java.util.Map;

// labor
public class ARouter$$Group$$labor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/labor/LaborActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/labor/laboractivity", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/LaborAidDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AidDetailActivity.class, "/labor/laboraiddetailactivity", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/LaborCompensateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CompensateDetailActivity.class, "/labor/laborcompensatedetailactivity", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/LaborDifficultDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DifficultWorkDetailActivity.class, "/labor/labordifficultdetailactivity", "labor", null, -1, Integer.MIN_VALUE));
    // Shortened keys map to longer class names, e.g. LaborIllDetailActivity to
    // IllnessDetailActivity and LaborDifficultDetailActivity to DifficultWorkDetailActivity;
    // renaming a class would not alter its key.
    atlas.put("/labor/LaborIllDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IllnessDetailActivity.class, "/labor/laborilldetailactivity", "labor", null, -1, Integer.MIN_VALUE));
  }
}
