package com.zenvevel.person.request

//企业总包查询请求体 (PersonApi.queryProjectInfoServiceCompany)
class RServiceCompany
