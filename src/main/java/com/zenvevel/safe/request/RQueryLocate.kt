package com.zenvevel.safe.request

/**
 * Body of the SafeApi call of the same name; no screen here sends it.
 */
class RQueryLocate
