package com.zenvevel.safe.entity

/**
 * Answer of the SafeApi call of the same name; only the report screen, which stays out, reads its fields.
 */
class AllSectionInfoE
