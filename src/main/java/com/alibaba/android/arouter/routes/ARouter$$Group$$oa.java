/*
 * Fills the caller's route map with the oa group's nineteen ACTIVITY routes, one per imported
 * screen class. Keys come in two styles: twelve Oa-prefixed aliases that each name a class with a
 * different name, and seven plain keys matching their class names. Every entry shares group oa and
 * the same trailing arguments, and each map key keeps its mixed case while the RouteMeta stores a
 * lowercased copy. Because each line is a separate put, a repeated key would overwrite the earlier
 * entry under the Map contract, so new keys must stay unique.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvevel.oa.mvp.ui.activity.ApplyDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.ContractDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.HandApprovalActivity;
import com.zenvevel.oa.mvp.ui.activity.HandCopyActivity;
import com.zenvevel.oa.mvp.ui.activity.HomeActivity;
import com.zenvevel.oa.mvp.ui.activity.InvoiceDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.LeaveDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.LeaveOffActivity;
import com.zenvevel.oa.mvp.ui.activity.OperateApprovalActivity;
import com.zenvevel.oa.mvp.ui.activity.OperateCopyActivity;
import com.zenvevel.oa.mvp.ui.activity.OperateRevokeActivity;
import com.zenvevel.oa.mvp.ui.activity.PurchaseDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.SealDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.TransferActivity;
import com.zenvevel.oa.mvp.ui.activity.TransferDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.TripWayDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.UseMoneyDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.VoteDetailActivity;
import com.zenvevel.oa.mvp.ui.activity.WorkTimeDetailActivity;

import java.util.Map;

// oa
public class ARouter$$Group$$oa implements IRouteGroup {
  /**
   * Only adds to atlas; routes from other groups already in the map are left untouched unless a
   * key collides.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // HandApprovalActivity and HandCopyActivity keep keys equal to their class names, unlike the
    // Oa-prefixed keys that follow.
    atlas.put("/oa/HandApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, HandApprovalActivity.class, "/oa/handapprovalactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/HandCopyActivity", RouteMeta.build(RouteType.ACTIVITY, HandCopyActivity.class, "/oa/handcopyactivity", "oa", null, -1, Integer.MIN_VALUE));
    // The Oa-prefixed keys drop the Detail suffix: /oa/OaApplyActivity resolves to
    // ApplyDetailActivity, and the same holds for contract, invoice, leave, purchase, seal and
    // use-money.
    atlas.put("/oa/OaApplyActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyDetailActivity.class, "/oa/oaapplyactivity", "oa", null, -1, Integer.MIN_VALUE));
    // Approval, copy and revoke keys resolve to the Operate classes, e.g. /oa/OaApprovalActivity
    // opens OperateApprovalActivity, separate from the Hand screens registered above.
    atlas.put("/oa/OaApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, OperateApprovalActivity.class, "/oa/oaapprovalactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaContractActivity", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/oa/oacontractactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaCopyActivity", RouteMeta.build(RouteType.ACTIVITY, OperateCopyActivity.class, "/oa/oacopyactivity", "oa", null, -1, Integer.MIN_VALUE));
    // The home key opens HomeActivity, not a class named OaHomeActivity.
    atlas.put("/oa/OaHomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/oa/oahomeactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaInvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/oa/oainvoiceactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaLeaveActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveDetailActivity.class, "/oa/oaleaveactivity", "oa", null, -1, Integer.MIN_VALUE));
    // This key adds an Add segment the class lacks: /oa/OaLeaveOffAddActivity opens
    // LeaveOffActivity, kept apart from the leave detail route above.
    atlas.put("/oa/OaLeaveOffAddActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveOffActivity.class, "/oa/oaleaveoffaddactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaPurchaseActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseDetailActivity.class, "/oa/oapurchaseactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaRevokeActivity", RouteMeta.build(RouteType.ACTIVITY, OperateRevokeActivity.class, "/oa/oarevokeactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaSealActivity", RouteMeta.build(RouteType.ACTIVITY, SealDetailActivity.class, "/oa/oasealactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/OaUseMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, UseMoneyDetailActivity.class, "/oa/oausemoneyactivity", "oa", null, -1, Integer.MIN_VALUE));
    // From here keys match class names again; TransferActivity and TransferDetailActivity are two
    // distinct routes differing only in the Detail suffix.
    atlas.put("/oa/TransferActivity", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/oa/transferactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/TransferDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TransferDetailActivity.class, "/oa/transferdetailactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/TripWayDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripWayDetailActivity.class, "/oa/tripwaydetailactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/VoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VoteDetailActivity.class, "/oa/votedetailactivity", "oa", null, -1, Integer.MIN_VALUE));
    atlas.put("/oa/WorkTimeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkTimeDetailActivity.class, "/oa/worktimedetailactivity", "oa", null, -1, Integer.MIN_VALUE));
  }
}
