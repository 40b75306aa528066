package com.zenvevel.person.request

//标段查询请求体 (PersonApi.queryProjectInfoProjectBuildTree)
class RPartial
