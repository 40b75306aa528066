package com.zenvevel.person.entity

//人员台账：社保缴纳单位
data class SocialSecurityCompanyE(val account_social_security_company: String = "")
