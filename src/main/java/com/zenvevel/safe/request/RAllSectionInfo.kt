package com.zenvevel.safe.request

/**
 * Body of the SafeApi call of the same name; only the report screen, which stays out, sends it.
 */
class RAllSectionInfo
