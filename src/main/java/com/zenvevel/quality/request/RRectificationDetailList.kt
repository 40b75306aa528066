package com.zenvevel.quality.request

/**
 * The body QualityApi declares for its op; no screen of this build sends it.
 */
class RRectificationDetailList
