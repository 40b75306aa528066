package com.zenvevel.person.request

//子项目查询请求体 (PersonApi.queryProjectInfoProjectItem)
class RPartialChild
