package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep as a_2

import com.google.gson.annotations.SerializedName as b_2

/**
 * 文件信息
 */
@a_2
data class ADFile(
    @b_2("name")
    val name: String = "",
    @b_2("thumbnail")
    val thumbnail: String = "",
    @b_2("type")
    val type: String = "",
    @b_2("category")
    val category: String = "",
    @b_2("url")
    val url: String = "",
    @b_2("mime_type")
    val mimeType: String = "",
    @b_2("file_name")
    val fileName: String = "",
    @b_2("file_id")
    val fileId: String = "",
    @b_2("parent_file_id")
    val parentFileId: String = "",
    @b_2("file_extension")
    val fileExtension: String = "",
    @b_2("content_hash")
    val contentHash: String = "",
    @b_2("content_hash_name")
    val contentHashName: String = "",
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("updated_at")
    val updatedAt: String = "",
    @b_2("size")
    val size: Int = 0
)
