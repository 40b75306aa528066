package com.zenvevel.person.request

//加密测试请求体 (PersonApi.tryEncode)
class RTryEncode
