package com.zenvevel.person.request

//删除作业人员请求体 (PersonApi.delStaffWorker)
class RDelStaffWorker
