package com.zenvevel.safe.entity

/**
 * Answer of the SafeApi call of the same name; no screen here reads its fields.
 */
class InspectionLocateE
