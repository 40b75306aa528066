package com.zenvevel.quality.entity

/**
 * A row that QualityApi declares for its op; no screen of this build reads its fields.
 */
class DailyQualityInspectionE
