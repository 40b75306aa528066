package com.zenvevel.oaapp

/**
 * Type defaults to 2, which the field comment lists as download; page is required.
 */
data class RInfoResources(
    val information_resources_pid: Int,//	int(0-n)	文件夹父级目录
    val information_resources_name: String = "",//string(0-n)非必填	名称
    val information_resources_type: Int = 2,//	int				  非必填	0查 1创建 2下载 3删除 4重命名 5移动 6分享
    val information_resources_id: Int = 0,//	int(1-n)非必填	文件ID
    val information_resources_ids: String = "",//string(0-n)非必填	非公共文件ID数组
    val page: Int,//Int (-1到n)
    val page_size: Int = 20,//Int (0到n)
)
