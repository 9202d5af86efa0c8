package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 文件信息
 */
@Keep
data class ADFile(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("mime_type")
    val mimeType: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("file_id")
    val fileId: String = "",
    @SerializedName("parent_file_id")
    val parentFileId: String = "",
    @SerializedName("file_extension")
    val fileExtension: String = "",
    @SerializedName("content_hash")
    val contentHash: String = "",
    @SerializedName("content_hash_name")
    val contentHashName: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("size")
    val size: Int = 0
)
