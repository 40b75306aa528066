/*
 * Holds a registry of message modules as enum constants. Each constant ties a module key and its
 * parent group to a Chinese display name and the route to open for that message. The enclosing
 * object shares these fixed constants across the process, so code that handles a message picks a
 * constant and reads its path and extra. Several constants share one route or one display name, so
 * neither value identifies a constant on its own.
 */
package com.zenvevel.common.config

object ModuleUtil {

    /**
     * 消息模块配置，为方便统一管理配置在这里
     * path 为跳转路由，extra 为附加配置
     * */
    enum class MsgConfig(val module_eng: String, val module_eng_parent: String, val module_chn: String, val path: String = "/Error", val extra: String = "") {

        /**
         * SAFEPRECLASSEDUCATION and SAFEEDUCATION carry the same display name and route and differ
         * only in module_eng, so two message keys lead to one screen; SAFEEXAMINE reuses that
         * route as well.
         */
        SAFEPRECLASSEDUCATION("SafePreClassEducation", "SafeManage", "班前教育", "/safe/AddEducationActivity", ""),

        SAFEEDUCATION("SafeEducation", "SafeManage", "班前教育", "/safe/AddEducationActivity", ""),

        SAFEEXAMINE("SafeExamine", "SafeManage", "安全考核", "/safe/AddEducationActivity", ""),

        SAFEDAILYINSPECTION("SafeDailyInspection", "SafeManage", "安全巡检", "/safe/SafeInspectionDetailActivity", ""),

        SAFERECTIFYREPLY("SafeRectifyReply", "SafeManage", "安全整改回复", "/safe/SafeInspectionDetailActivity", ""),

        SAFERECTIFY("SafeRectify", "SafeManage", "安全整改", "/safe/SafeInspectionDetailActivity", ""),

        SAFESMARTCAPTURE("SafeSmartCapture", "SafeManage", "违章抓拍", "/safe/CaptureActivity", ""),

        /**
         * The quality entries are split between parent "Quantity" and "QualityManage", so grouping
         * by module_eng_parent puts QUALITYPROCESSINSPECTION apart from the other quality entries.
         */
        QUANTITYDAILYINSPECTION("QuantityDailyInspection", "Quantity", "质量巡检", "/quality/DailyInspectionDetailActivity", ""),

        QUALITYRECTIFY("QualityRectify", "Quantity", "质量整改", "/quality/RectificationDetailActivity", ""),

        QUALITYRECTIFYREPLY("QualityRectifyReply", "Quantity", "质量整改回复", "/quality/RectificationDetailActivity", ""),

        QUALITYPROCESSINSPECTION("QualityProcessInspection", "QualityManage", "隐蔽工程", "/quality/ProcessDetailActivity", ""),

        SAFERECTIFYNOTICE("SafeRectifyNotice", "SafeManage", "安全整改通知单", "/safe/safe_rectification_notice_detail", ""),

        SAFEWORKCONTACT("SafeWorkContact", "SafeManage", "工作联系单", "/safe/safe_work_contact_detail", ""),

        OALEAVE("OALeave", "OA", "人员请假", "/oa/OaLeaveActivity", ""),

        OALEAVECANCEL("OALeaveCancel", "OA", "人员销假", "/oa/OaLeaveActivity", ""),

        OAMONEYAPPROVAL("OAMoneyApproval", "OA", "用款申请", "/oa/OaUseMoneyActivity", ""),

        OACONTRACTAPPROVAL("OAContractApproval", "OA", "合同申请", "/oa/OaContractActivity", ""),

        OAPURCHASEAPPROVAL("OAPurchaseApproval", "OA", "采购申请", "/oa/OaPurchaseActivity", ""),

        OASTAMPAPPROVAL("OAStampApproval", "OA", "用章申请", "/oa/OaSealActivity", ""),

        OAINVOICESHARE("OAInvoiceShare", "OA", "发票共享", "/oa/OaInvoiceActivity", ""),

        OAELECTIONELECTION("OaElectionElection", "OA", "投票比选", "/oa/VoteDetailActivity", ""),

        APPLYMENT("Applyment", "Purchase", "申购单", "/material2/RequisitionsDetailActivity", ""),

        /**
         * APPLYMENTAPPROVAL repeats APPLYMENT's module_eng, parent and display name and differs
         * only in path, so a match on those three fields alone cannot choose between the approval
         * screen and the detail screen; the constant itself must be chosen.
         */
        APPLYMENTAPPROVAL("Applyment", "Purchase", "申购单", "/material2/RequisitionsApprovalActivity", ""),

        FREETALK("FreeTalk", "FreeTalk", "自由谈", "/chat/ChatActivity", ""),

        STOREISSUE("StoreIssue", "MixingStation", "发料单", "/material2/MixingStationBillDetailActivity", ""),

        LOSS("Loss", "InventoryManage", "报损单", "/material2/LossReportDetailActivity", ""),

        OAALLOCATION("OAAllocation", "InventoryManage", "调拨申请", "/oa/TransferDetailActivity", ""),

        TUNNELDAILYRECORD("TunnelDailyRecord", "ProcessConvergeBuild", "施工日志", "/log/HomeActivity", ""),

        APPLYAPPROVAL("Apply", "SheBei", "购置单", "/device/DeviceDetailActivity", ""),

        /**
         * EQUIPMENTMAINTAIN and EQUIPMENTDEVICE share one route, so the same detail screen opens
         * for maintenance records and for certificate-expiry warnings.
         */
        EQUIPMENTMAINTAIN("EquipmentMaintain", "DeviceManagement", "设备检养维护", "/device1/CommonDeviceDetailActivity", ""),

        EQUIPMENTDEVICE("EquipmentDevice", "DeviceManagement", "证书到期预警", "/device1/CommonDeviceDetailActivity", ""),

        STAFFMOBILIZE("StaffMobilize", "Staff", "人员调动","/transfer/TransferDetail",""),

        /**
         * This is the only constant with a non-empty extra, which holds a second performance route
         * alongside path.
         */
        PERFORMANCEBASIC("PerformanceBasic", "Performance", "绩效考核","/performance/PerformanceList","/performance/CheckByOtherList"),

        PERFORMANCEASSESSOR("PerformanceAssessor", "Performance", "绩效自评","/performance/CheckBySelfList",""),

        OAEVECTION("OAEvection", "OA", "出差申请", "/oa/TripWayDetailActivity", ""),

        OAOVERTIME("OAOvertime", "OA", "加班申请", "/oa/WorkTimeDetailActivity", ""),

        OASCHEME("OAScheme", "OA", "方案申请", "/oaApp/ProgramApprovalDetailActivity", ""),

        OAINTERNALDOCUMENT("OAInternalDocument", "OA", "内部文件", "/oaApp/InternalDocumentsDetailActivity", ""),

        RECEIVERECEIVEFILE("ReceiveReceiveFile", "OA", "公文管理", "/oaApp/DocumentsDetailActivity", ""),

        RECEIVEFILERECEIVEREPLY("ReceiveFileReceiveReply", "OA", "公文回复", "/oaApp/DocumentsDetailActivity", ""),

        OAPUBLIC("OaPublic", "OA", "通知公告", "/oaApp/AnnouncementDetailActivity", ""),

        UNIONPARTYSUBSIDYSTUDY("UnionPartySubsidyStudy", "Party", "金秋助学", "/labor/LaborAidDetailActivity", ""),

        UNIONPARTYSUBSIDYSICK("UnionPartySubsidySick", "Party", "生病住院慰问", "/labor/LaborIllDetailActivity", ""),

        UNIONPARTYSUBSIDYCOMPENSATE("UnionPartySubsidyCompensate", "Party", "补偿申请", "/labor/LaborCompensateDetailActivity", ""),

        UNIONPARTYHARDWORKER("UnionPartyHardWorker", "Party", "困难职工申请", "/labor/LaborDifficultDetailActivity", ""),

        UNIONPARTYPERSONNELDEVELOP("UnionPartyPersonnelDevelop", "Union", "党员详情", "/oa/OaApplyActivity", ""),

        OAEMAIL("OaEmail", "OA", "邮箱", "/email/EmailDetailActivity", ""),

        /**
         * These last four constants omit extra and so take the default empty string; every
         * constant here passes path explicitly, so none of them uses the "/Error" default.
         */
        PROJECTINFOPROJECTLINKAGE("ProjectInfoProjectLinkage", "ProjectInfo", "联动月报表", "/engin/LinkageMonthReportDetailActivity"),

        PROJECTREPORTENGINEERINGMAIN("ProjectReportEngineeringMain", "ProjectReport", "班组计量", "/engin/TeamMeasureDetailActivity"),

        PROJECTREPORTENGINEERINGPAY("ProjectReportEngineeringPay", "ProjectReport", "合同付款", "/engin/ContractPayDetailActivity"),

        CHANGEPARAMETERPARAMETER("ChangeParameterParameter", "ChangeParameter", "变更台账", "/engin/ChangeDetailActivity"),

    }

}
