/*
 * Models one organization node, whose organ_pid points to its parent's organ_id so that nodes form
 * a hierarchy.
 */
package com.zenvevel.leakage.entity

/**
 * All six fields are non-null and have no defaults.
 */
data class OrganE(
    /**
     * 组织机构名称
     */
    val organ: String,
    /**
     * 无限装置id
     */
    val organ_company: String,
    /**
     * 机构id
     */
    val organ_id: Int,
    /**
     * 父机构id
     */
    val organ_pid: Int,
    /**
     * 无限装置id对应是无限装置，不对应不是无限装置
     */
    val organ_type: Int,
    /**
     * 选中节点的父组织机构的名称
     */
    val organ_parent_node_name: String
)
