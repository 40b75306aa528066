/*
 * Checks whether the signed-in account may perform an action on a module, using an authority list
 * fetched from the server on every call. requestPermission reads the stored accountId and calls
 * queryAuthority. It unwraps data.result into a list of OperatePermissionE and hands that list to
 * callbacks. When a BaseView is given, it also shows loading on that view and binds the request to
 * the view's lifecycle. Each query method reads the stored ProjectOrganIdUnion and calls
 * requestPermission. It then scans the list for entries whose module_parent_eng equals a
 * ModuleParentEng key and whose action_list holds an Action key, and reports a Boolean, an Int
 * code or a filtered module array, optionally with a toast. Nothing is cached, and results arrive
 * through the callbacks when the request completes, except for the needJudge=false shortcuts,
 * which answer before the method returns.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.view.entity.OperatePermissionE
import com.zenvevel.common.view.request.ROperatePermission
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object PermissionOperateUtil {

    //是否需要判断
    const val customNeedJudge = true

    /**
     * Matching uses key with exact, case-sensitive string equality, not the constant name, so Live
     * matches entries named "RingMatchAbstract" and TunnelDailyRecord matches
     * "constructionProgress".
     */
    enum class ModuleParentEng(val key: String) {
        /**
         * Sentinel recognised by every query method: it is granted without looking at any entry,
         * and the multi-module query leaves it out of the modules it checks.
         */
        NOT_JUDGE("not_judge"),
        Account("Account"),
        StaffWorker("StaffWorker"),//人员投入，公司端工人管理
        MaterialAnalysis("MaterialAnalysis"),//分析-材料
        InventoryAnalysis("InventoryAnalysis"),//分析-库存
        Inventory("Inventory"),//总库存
        Loss("Loss"),//损耗
        Applyment("Applyment"),//申请单
        PurchaseDelivery("PurchaseDelivery"),//采购-收货

        PurchaseContract("PurchaseContract"),//采购-合同
        WarehouseManageWarehouseStorage("WarehouseManageWarehouseStorage"),//仓库
        WarehouseStock("WarehouseStock"),//出入库-盘点
        OutBound("OutBound"),//入库
        /**
         * MixingStation carries the same key as MixingStationProduce, so both constants match the
         * same server entries.
         */
        MixingStation("MixingStationProduce"),//拌合站
        MixingStationProduce("MixingStationProduce"),//拌合站配料
        StoreIssue("StoreIssue"),//材料出库
        MaterialManagementSupplyUnit("MaterialManagementSupplyUnit"),//经理部管理-供方单位

        LoadometerWeight("LoadometerWeight"),//碾压-称重

        MaterialStatistics("MaterialStatistics"),//直方图

        NodalsuperAnalysis("NodalsuperAnalysis"),//节点超欠耗

        FreeTalk("FreeTalk"),//自由对话

        TunnelDailyRecord("constructionProgress"),//日常记录
        ProcessConvergeCycle("ProcessConvergeBuild"),//流程汇聚-周期

        ProcessConvergeSta("ProcessConvergeSta"),//流程汇聚-统计

        Live("RingMatchAbstract"),//现场

        ValueRank("RingMatchValueRule"),//价值榜

        ProgressRank("RingMatchTunnelRule"),//进度榜
        SprayMixingRank("RingMatchSprayMixingRule"),
        BIM_GIS("BIMGIS"),//BIMGIS
        AssessProject("ProjectAssessment"),//考核结果-项目考核
        AssessCost("AssessmentCostAnalysis"),//考核结果-生产待付
        MaterialManagementApproachCount("MaterialManagementApproachCount"),//材料管理-进场清点
        MaterialManagementDosageWarning("MaterialManagementDosageWarning"),//材料管理-用量预警
        MaterialManagementUsageStatistics("MaterialManagementUsageStatistics"),//材料管理-用量统计
        EquipmentDevice("EquipmentDevice"),
        EquipmentMaintain("EquipmentMaintain"),
        IdleManage("IdleManage"),
        AllocateManage("AllocateManage"),
        ApproachExeunt("ApproachExeunt"),
        ApproachScrap("ApproachScrap"),
        AllocateOwn("AllocateOwn"),
        AllocateRental("AllocateRental"),
        Apply("Apply"),
        Lease("Lease"),
        ApplyContract("ApplyContract"),
        LeaseContract("LeaseContract"),
        ApproachStatistical("ApproachStatistical"),
        RunAnalysis("RunAnalysis"),//设备统计分析
        ApproachMaintenance("ApproachMaintenance"),
        MaintenanceWarning("MaintenanceWarning"),
        ProjectInfoPlanSchedule("ProjectInfoPlanSchedule"),//项目财务计划
        ProjectInfoQuality("ProjectInfoQuality"),//质量
        ProjectInfoContract("ProjectInfoContract"),//合同
        QualityCtrlDocument("QualityCtrlDocument"),//质量管控-实测实量-质量管控文件
        QualityCtrlRectifyNotice("QualityCtrlRectifyNotice"),//质量管控-实测实量-整改通知
        QualityCtrlWorkContact("QualityCtrlWorkContact"),//质量管控-实测实量-联系单
        WisdomBeamDailyProgress("WisdomBeamDailyProgress"),//智慧梁场-每日施工进度
        WisdomBeamDailyProgressInfo("WisdomBeamDailyProgressInfo"),//智慧梁场-每日施工进度隐藏数据权限
        WisdomBeamMonthlyPlan("WisdomBeamMonthlyPlan"),//智慧梁场-月度计划
        InvestmentSchedule("InvestmentSchedule"),//战略管理-进度计划
        ProjectSchedule("ProjectSchedule"),//战略管理-项目进度计划
        ChangeManageChangeStat("ChangeManageChangeStat"),//变更管理-变更统计

        SafeInspectionReport("SafeInspectionReport"),//安全巡检上报无上面那个
        SafeEducationAndInspection("SafeEducationAndInspection"),//安全巡检上报下级安全教育 检查登记
        OAPlanWeek("OAPlanWeek"),//周计划
        OALeave("OALeave"),//请假
        OALeaveCancel("OALeaveCancel"),//销假--不需要添加
        OAMoneyApproval("OAMoneyApproval"),//资金审批
        OAContractApproval("OAContractApproval"),//合同审批
        OAStampApproval("OAStampApproval"),//证章审批
        OAInvoiceShare("OAInvoiceShare"),//发票分配
        OAPurchaseApproval("OAPurchaseApproval"),//采购审批
        OAVote("OaElectionElection"),//投票表决

        OATransfer("OAAllocation"),//调剂
        OASystemRelease("OASystemRelease"),//制度发布
        OATripWayApproval("OAEvection"),//行程登陆
        OAWorkTimeApproval("OAOvertime"),//工时发布
        StaffMobilize("StaffMobilize"),//人员调动
        OAScheme("OAScheme"),//企业制度
        OAInternalDocument("OAInternalDocument"),//内部文件
        OaEmail("OaEmail"),//电子邮件
        InformationResources("InformationResources"),//企业制度-内部文件

        ReceiveReceiveFile("ReceiveReceiveFile"),//收文登记
        ReceiveFileReceiveReply("ReceiveFileReceiveReply"),//收文登记-回复

        OaPublic("OaPublic"),//通知公告


        PerformanceBasic("PerformanceBasic"),//绩效基础数据
        WorkerAppAttend("WorkerAppAttend"),//考勤
        UnionPartySubsidyStudy("UnionPartySubsidyStudy"),//工会补贴器-上课补贴
        UnionPartySubsidySick("UnionPartySubsidySick"),//工会补贴器-病假补贴
        UnionPartySubsidyCompensate("UnionPartySubsidyCompensate"),//工会补贴器-工伤补偿
        UnionPartyHardWorker("UnionPartyHardWorker"),//工会党建-函送城吾工
        UnionPartyPersonnelDevelop("UnionPartyPersonnelDevelop"),//工会党建-人才培育


        //        预警、信息推送、设备管理
        SafeTotal("SafeTotal"),//首页统计
        YsyVideo("Video"),//萤石云
        SafeSmartCapture("SafeSmartCapture"),//安全-智能抓拍
        Weekpolice("Weekpolice"),//智慧工地提醒推送
        GasDetectSensorRecord("GasDetectSensorRecord"),//监测_气体传感器数据
        LeakageProtector("IoTLeakageProtect"),//保护器
        IoTLeakageProtectCaveat("IoTLeakageProtectCaveat"),//漏电预警
        IoTLeakageProtectMaintain("IoTLeakageProtectMaintain"),//漏电运维
        IoTLeakageProtectRealtime("IoTLeakageSummary"),//漏电总览

        //    安全教育
        SafePreClassEducation("SafePreClassEducation"),//班前-安全教育
        SafeEducation("SafeEducation"),//-班中教育
        SafeExamine("SafeExamine"),//-安全理论考试
        SafeCommunicate("SafeCommunicate"),//-安全沟通交底
        SafeDailyInspection("SafeDailyInspection"),//安全检查-安全检查清单
        SafeRectify("SafeRectify"),//安全检查-安全隐患整改停工单
        SafeRectifyReply("SafeRectifyReply"),//-安全隐患整改停工单-回复
        SafeDrill("SafeDrill"),//安全检查-安全演习
        SafeAnnualPlan("SafeAnnualPlan"),//安全检查-安全事故预案表

        //        项目资料
        QuantitiesChapterPlanValue("QuantitiesChapterPlanValue"),//进度-分部分项-隐藏工程量
        ProgressSummary("ProgressSummary"),
        QuantitiesChapterPlanValueSelf("QuantitiesChapterPlanValueSelf"),//进度-分部分项-隐藏工程量
        ProgressSummarySelf("ProgressSummarySelf"),
        QuantitiesChapterPlanValueCooperation("QuantitiesChapterPlanValueCooperation"),//进度-分部分项-隐藏工程量
        ProgressSummaryCooperation("ProgressSummaryCooperation"),
        ProjectInfoTechnology("ProjectInfoTechnology"),//技术
        ProjectInfoTechConfess("ProjectInfoTechConfess"),
        ProjectInfoProjectDoc("ProjectInfoProjectDoc"),
        ProjectInfoTechnologySelf("ProjectInfoTechnologySelf"),//技术
        ProjectInfoTechConfessSelf("ProjectInfoTechConfessSelf"),//自有技术交底，hidden：myProject=1
        ProjectInfoProjectDocSelf("ProjectInfoProjectDocSelf"),//自有项目文件，hidden：myProject=1 ，其他项目文件
        ProjectInfoTechnologyCooperation("ProjectInfoTechnologyCooperation"),//技术
        ProjectInfoTechConfessCooperation("ProjectInfoTechConfessCooperation"),//合作技术交底，hidden：myProject=0
        ProjectInfoProjectDocCooperation("ProjectInfoProjectDocCooperation"),//合作项目文件，hidden：myProject=0，自有项目文件

        SafeMonitorMeasure("SafeMonitorMeasure"),
        ManageSystemManageSystem("ManageSystemManageSystem"),//管理制度
        MaterialStandingBook("MaterialStandingBook"),//材料台账
        EquipmentStandingBook("EquipmentStandingBook"),//设备台账
        QuantityDailyInspection("QuantityDailyInspection"),//质量每日巡检
        QualityProcessInspection("QualityProcessInspection"),//质量过程检查
        QualityQualityTechConfess("QualityQualityTechConfess"),//质量技术交底
        QualityRectify("QualityRectify"),//质量整改
        QualityRectifyReply("QualityRectifyReply"),//质量整改回复
        ProjectInfoProjectLinkage("ProjectInfoProjectLinkage"),//项目联动
        TeamMeasure("ProjectReportEngineeringMain"),//进度
        ContractPayment("ProjectReportEngineeringPay"),//合同支付单
        ChangeGather("ChangeParameterParameterSummary"),//费用，变更汇总
        ChangeBook("ChangeParameterParameter"),//费用，变更台账
        ChangeParameterParameterInfo("ChangeParameterParameterInfo"),//费用，变更信息不可创建编辑
        StaffAccountThree("StaffAccountThree"),//员工档案，第三方账号
    }

    /**
     * tip is the toast text for a denied action, although the array and show queries use their own
     * fixed texts; key is compared by equality with the strings in an entry's action_list.
     */
    enum class Action(val tip: String, val key: String) {
        CHECK("您没有操作权限", "check"),

        DELETE("您没有删除权限", "delete"),
        FINE("您没有操作权限", "fine"),
        REQUEST("您没有操作权限", "request"),
        UPDATE("您没有修改权限", "update"),
        UPDATEWEEK("您没有修改权限", "updateWeek"),
        UPDATEMONTH("您没有修改权限", "updateMonth"),

        UPLOAD("您没有新增权限", "upload"),
        /**
         * QUERY gets special handling: querySingleModulePermission grants it unless the entry has
         * invisible details, and the multi-module query grants it to modules that no entry
         * decides.
         */
        QUERY("您没有查看权限", "query"),
        ALLOCATE("您没有调拨权限", "allocate"),
        SEEALL("您无法查看其他人的评分", "seeall"),
        GETSET("您没有预备党员管理权限", "getset")
    }

    /**
     * Fetches the raw permission list once and delivers it to onGetPermission, or on failure to
     * onError with the throwable's message, or an empty string when it has none; every query
     * method below builds on this.
     */
    fun requestPermission(
        context: Context,
        refresh: Boolean,
        view: BaseView? = null,
        relation_organ_ids: String = "",
        onGetPermission: ((List<OperatePermissionE>) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // queryAuthority is called right here while the chain is built; its returned Observable is
        // flattened by flatMap, so its emission flows through the unwrapping, the compose steps
        // and the lifecycle binding.
        val observable = Observable.just(CommonRequestUtils.getRepositoryManager(context)
            .obtainRetrofitService(CommonApi::class.java)
            .queryAuthority(
                ROperatePermission(
                    DataHelper.getIntergerSF(context, "accountId"),
                    relation_organ_ids
                )
            )
        ).flatMap {
            it
        }
            .map {
                it.data
            }
            .map {
                it.result
            }
            .compose(RxUtils.io_main())

        (if (view != null) {
            // Loading appears on subscribe and is hidden in doFinally, which runs after success,
            // after error and after disposal by the lifecycle binding.
            observable.doOnSubscribe {
                view.showLoading()
            }
                .doFinally {
                    view.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(view))
        } else {
            observable
        }).subscribe(
            object : ErrorHandleSubscriber<List<OperatePermissionE>>(CommonRequestUtils.getRxErrorHandler(context)) {
                override fun onNext(t: List<OperatePermissionE>) {
                    onGetPermission?.invoke(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    onError?.invoke(t.message ?: "")
                }
            }
        )

    }


    /**
     * 查询单个权限，不关注业务模块中学某一小块
     */
    fun queryPermission(
        context: Context,
        module_parent_eng: ModuleParentEng,
        action: Action,

        needJudge: Boolean = true,

        needTip: Boolean = true,

        onActionGet: ((Boolean) -> Unit)? = null
    ) {
        // With needJudge false the answer is true at once, with no request and no toast.
        if (!needJudge) {
            onActionGet?.invoke(true)
            return
        }
        // -1 is treated as no selected project and sent as an empty string; an id of 37 is sent as
        // "37".
        val organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        requestPermission(
            context,
            false,
            relation_organ_ids = if (organ_id == -1) "" else "$organ_id",
            onGetPermission = { permissions ->
                onActionGet?.let {
                    // NOT_JUDGE is granted only after the request has come back;
                    // return@requestPermission leaves this lambda.
                    if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                        onActionGet.invoke(true)
                        return@requestPermission
                    }
                    // Entries are scanned in server order, and an entry for the module decides the
                    // result unless it merely lacks the action.
                    for (operate in permissions) {
                        if (module_parent_eng.key == operate.module_parent_eng) {
                            // An entry with any invisible detail actions, or with no actions at
                            // all, denies the action with its tip.
                            if (!operate.action_invisible_detail_list.isNullOrEmpty() ||
                                operate.action_list.isNullOrEmpty()
                            ) {
                                if (needTip) {
                                    ToastUtil.show(context, action.tip)
                                }
                            } else {
                                val action_list = operate.action_list!!
                                for (func in action_list) {
                                    if (func == action.key) {
                                        onActionGet.invoke(true)
                                        return@requestPermission
                                    }
                                }
                                // continue moves on to later entries, so with two Loss entries
                                // [update] then [delete], DELETE is granted; with [update] then an
                                // empty list, it is denied.
                                continue
                            }
                            onActionGet.invoke(false)
                            return@requestPermission
                        }
                    }
                    // Reached when no entry names the module, or when every entry for it lacked
                    // the action.
                    if (needTip) {
                        ToastUtil.show(context, action.tip)
                    }
                    onActionGet.invoke(false)
                }
            },
            onError = {
                onActionGet?.let {
                    if (needTip) {
                        ToastUtil.show(context, "查询权限出错")
                    }
                    onActionGet.invoke(false)
                }
            }
        )
    }

    /**
     * 查询单个权限列表，相同module下的不同功能权限
     */
    fun queryPermission(
        context: Context,
        module_parent_eng: ModuleParentEng,
        actions: Array<Action>,

        needJudge: Boolean = true,

        needTip: Boolean = true,

        onActionGet: ((Boolean) -> Unit)? = null
    ) {
        // Behaves like the single-action query, except that holding any one of actions is enough.
        if (!needJudge) {
            onActionGet?.invoke(true)
            return
        }
        val organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        requestPermission(
            context,
            false,
            relation_organ_ids = if (organ_id == -1) "" else "$organ_id",
            onGetPermission = { permissions ->
                onActionGet?.let {
                    if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                        onActionGet.invoke(true)
                        return@requestPermission
                    }
                    for (operate in permissions) {
                        if (module_parent_eng.key == operate.module_parent_eng) {
                            if (!operate.action_invisible_detail_list.isNullOrEmpty() ||
                                operate.action_list.isNullOrEmpty()
                            ) {
                                if (needTip) {
                                    // Uses a fixed no-permission text instead of an Action tip.
                                    ToastUtil.show(context, "没有操作权限")
                                }
                            } else {
                                val action_list = operate.action_list!!
                                for (func in action_list) {
                                    // The first action_list item that equals any requested key
                                    // grants, so the order of actions does not change the outcome.
                                    for (action in actions) {
                                        if (func == action.key) {
                                            onActionGet.invoke(true)
                                            return@requestPermission
                                        }
                                    }
                                }
                                // An entry holding none of the actions lets scanning continue to
                                // later entries for the same module.
                                continue
                            }
                            onActionGet.invoke(false)
                            return@requestPermission
                        }

                    }
                    if (needTip) {
                        ToastUtil.show(context, "没有操作权限")
                    }
                    onActionGet.invoke(false)
                }
            },
            onError = {
                onActionGet?.let {
                    if (needTip) {
                        ToastUtil.show(context, "查询权限出错")
                    }
                    onActionGet.invoke(false)
                }
            }
        )
    }

    /**
     * 查询单个权限列表，相同module下的相同功能权限
     */
    fun querySingleModulePermission(
        context: Context,
        module_parent_eng: ModuleParentEng,
        action: Action,

        needJudge: Boolean = true,

        needTip: Boolean = true,

        onActionGet: ((Boolean) -> Unit)? = null
    ) {
        // Unlike the other Boolean query, an entry's actions always imply QUERY, and a module with
        // no deciding entry is granted QUERY.
        if (!needJudge) {
            onActionGet?.invoke(true)
            return
        }
        val organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        requestPermission(
            context,
            false,
            relation_organ_ids = if (organ_id == -1) "" else "$organ_id",
            onGetPermission = { permissions ->
                onActionGet?.let {
                    if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                        onActionGet.invoke(true)
                        return@requestPermission
                    }
                    for (operate in permissions) {
                        if (module_parent_eng.key == operate.module_parent_eng) {
                            // A usable entry has no invisible details and at least one action.
                            if (operate.action_invisible_detail_list.isNullOrEmpty() &&
                                !operate.action_list.isNullOrEmpty()
                            ) {
                                // toMutableList works on a copy, so the entry's own list stays
                                // unchanged; [update] becomes [update, query], which grants both
                                // UPDATE and QUERY.
                                val action_list = operate.action_list!!.toMutableList()
                                if (!action_list.contains(Action.QUERY.key)) {
                                    action_list.add(Action.QUERY.key)
                                }
                                for (func in action_list) {
                                    if (func == action.key) {
                                        onActionGet.invoke(true)
                                        return@requestPermission
                                    }
                                }
                            } else {
                                // Invisible details deny every action and always show the QUERY
                                // tip, whatever action was asked for.
                                if (!operate.action_invisible_detail_list.isNullOrEmpty()) {
                                    if (needTip) {
                                        ToastUtil.show(context, Action.QUERY.tip)
                                    }
                                    onActionGet.invoke(false)
                                    return@requestPermission
                                }
                                // An entry with an empty action list grants only QUERY.
                                if (action != Action.QUERY) {
                                    if (needTip) {
                                        ToastUtil.show(context, action.tip)
                                    }
                                    onActionGet.invoke(false)
                                } else {
                                    onActionGet.invoke(true)
                                }
                                return@requestPermission
                            }

                            // A usable entry without the action passes to later entries.
                            continue
                        }

                    }

                    // No entry decided: QUERY is granted silently, while any other action is
                    // denied with its tip; UPDATE on a module missing from the list gives false.
                    if (action != Action.QUERY) {
                        if (needTip) {
                            ToastUtil.show(context, action.tip)
                        }
                        onActionGet.invoke(false)
                    } else {
                        onActionGet.invoke(true)
                    }
                }
            },
            onError = {
                onActionGet?.let {
                    if (needTip) {
                        ToastUtil.show(context, "查询权限出错")
                    }
                    onActionGet.invoke(false)
                }
            }
        )
    }

    /**
     * 查询菜单能不能显示
     * 返回 1，0，-1
     * 1为提示无人员/项目权限
     * -1 为提示无查看权限
     */
    fun queryShowPermission(
        context: Context,
        module_parent_eng: ModuleParentEng,

        needJudge: Boolean = true,

        needTip: Boolean = true,

        onResult: (Int) -> Unit
    ) {
        // Returns 0 before any request is made, and logs that the check was skipped.
        if (!needJudge || module_parent_eng == ModuleParentEng.NOT_JUDGE) {
            AppLog.e("特权")
            onResult.invoke(0)
            return
        }
        val organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        requestPermission(
            context,
            false,
            relation_organ_ids = if (organ_id == -1) "" else "$organ_id",
            onGetPermission = {
                if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                    onResult.invoke(0)
                } else {
                    // Only the first entry for the module is looked at, because the method returns
                    // right after it.
                    for (operate in it) {
                        if (module_parent_eng.key == operate.module_parent_eng) {
                            AppLog.e("${operate.module_parent_eng}")
                            // Invisible details give -1, the view-denied code.
                            if (!operate.action_invisible_detail_list.isNullOrEmpty()) {
                                if (needTip) {
                                    ToastUtil.show(context, "您没有查看权限")
                                }
                                onResult.invoke(-1)
                            } else {
                                // An entry whose action_list includes "query" gives 0; [update,
                                // delete] gives 1, as does an empty list.
                                if (!operate.action_list.isNullOrEmpty() &&
                                    operate.action_list!!.contains(Action.QUERY.key)
                                ) {
                                    onResult.invoke(0)
                                } else {
                                    onResult.invoke(1)
                                }
                            }
                            return@requestPermission
                        }
                    }
                    // A module with no entry also gives 1, and no toast is shown.
                    onResult.invoke(1)
                }
            },
            onError = {
                AppLog.e("error = $it")
                if (needTip) {
                    // On failure with needTip true, only this toast appears and onResult is not
                    // invoked.
                    ToastUtil.show(context, "查询权限出错")
                } else {
                    // This toast appears even though needTip is false, and onResult then gets -1.
                    ToastUtil.show(context, "您没有查看权限")
                    onResult.invoke(-1)
                }
            }
        )
    }

    /**
     * 查询多个模块权限
     */
    fun queryPermission(
        context: Context,
        module_parent_engs: Array<ModuleParentEng>,
        action: Action,

        needJudge: Boolean = true,

        needTips: Boolean = true,

        onActionGet: ((Array<ModuleParentEng>?) -> Unit)? = null
    ) {
        // With needJudge false, the input array is returned unchanged, NOT_JUDGE entries included.
        if (!needJudge) {
            onActionGet?.invoke(module_parent_engs)
            return
        }
        val organ_id = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        requestPermission(
            context,
            false,
            relation_organ_ids = if (organ_id == -1) "" else "$organ_id",
            onGetPermission = { permissions ->
                onActionGet?.let {
                    // has lists the modules to check; result collects the granted ones in the
                    // order of has, which leaves NOT_JUDGE out.
                    val has = mutableListOf<ModuleParentEng>()
                    val result = mutableListOf<ModuleParentEng>()
                    for (module_parent_eng in module_parent_engs) {
                        if (module_parent_eng != ModuleParentEng.NOT_JUDGE) {
                            has.add(module_parent_eng)
                        }
                    }
                    // An empty input, or one made only of NOT_JUDGE, returns the original array
                    // rather than null.
                    if (has.size == 0) {
                        onActionGet.invoke(module_parent_engs)
                        return@requestPermission
                    }
                    for (module_parent_eng in has) {
                        // globalChecked records that some entry decided this module, either by
                        // denying it or by granting it.
                        var globalChecked = false
                        for (operate in permissions) {
                            if (module_parent_eng.key == operate.module_parent_eng) {
                                if (!operate.action_invisible_detail_list.isNullOrEmpty() ||
                                    operate.action_list.isNullOrEmpty()
                                ) {
                                    // An entry with invisible details or no actions decides the
                                    // module as not granted, and the break below stops the scan.
                                    globalChecked = true
                                } else {
                                    val action_list = operate.action_list!!
                                    for (func in action_list) {
                                        if (func == action.key) {
                                            // After a hit, continue still scans the remaining
                                            // entries; a later unusable entry then stops the scan,
                                            // but the module stays in result.
                                            result.add(module_parent_eng)
                                            globalChecked = true
                                            break
                                        }
                                    }
                                    continue
                                }
                                break
                            }

                        }
                        // Undecided modules count only for QUERY. For QUERY over [Loss,
                        // Inventory], with a single Loss entry [update], both are returned; for
                        // UPDATE, only [Loss] is returned.
                        if (!globalChecked && action == Action.QUERY) {
                            result.add(module_parent_eng)
                        }
                    }

                    // When nothing is granted, the callback gets null, not an empty array, and the
                    // action tip shows only when needTips is true.
                    if (result.isEmpty()) {
                        if (needTips) {
                            ToastUtil.show(context, action.tip)
                        }
                        onActionGet.invoke(null)
                    } else {
                        onActionGet.invoke(result.toTypedArray())
                    }

                }
            },
            onError = {
                onActionGet?.let {
                    // The error toast shows whatever needTips is, and the callback gets null.
                    ToastUtil.show(context, "查询权限出错")
                    onActionGet.invoke(null)
                }
            }
        )
    }
}
