package com.zenvevel.safe.request

/**
 * 查询萤石云令牌：无参数
 */
class RToken
