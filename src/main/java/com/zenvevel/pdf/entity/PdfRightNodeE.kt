package com.zenvevel.pdf.entity

import java.io.Serializable

/**
    project_doc_id	int	文件树树形ID
    project_doc	String	文件树名称
    project_doc_files	String	其他字段
    project_doc_pid	int	父级文件树FID
    project_doc_page	int	PDF页码
    file_id	int	文件ID
    file_name	String	文件名
    org_name	String	文件所属单位
    file_size	long	文件大小
    file_status	int	文件状态
    file_time	long	文件创建日期
    url	String	旧文件地址
 */

data class PdfRightNodeE(
    val project_doc_id: Int,
    val project_doc: String,
    val project_doc_files: String,
    val project_doc_pid: Int,
    val project_doc_page: Int,
    val file_id: Int,
    val file_name: String,
    val org_name: String,
    val file_size: Long,
    val file_status: Int,
    val file_time: Long,
    val url: String
) : Serializable
