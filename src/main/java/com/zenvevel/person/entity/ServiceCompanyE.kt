package com.zenvevel.person.entity

//企业总包 (PersonApi.queryProjectInfoServiceCompany)
class ServiceCompanyE
