/*
 * Holds one tag with its type, position, remark, deletion flag and sync, creation and update
 * timestamps.
 */
package com.valdelor.panda.shared.domain.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
@Serializable
data class Tag(
    val id : String,
    val name: String,
    val tagType: TagType,
    val position: Int,
    val remark: String,
    val isDeleted: Boolean,
    val syncTime: Long,
    val createTime: Long,
    val updateTime: Long
) : Parcelable
