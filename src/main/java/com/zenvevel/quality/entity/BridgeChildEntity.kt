package com.zenvevel.quality.entity

/**
 * One child unit of a BridgeEntity; no screen of this build reads its fields.
 */
class BridgeChildEntity
