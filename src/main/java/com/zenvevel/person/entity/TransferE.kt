package com.zenvevel.person.entity

//人员调场记录 (PersonApi.queryStaffStaffTransfer)
class TransferE
