package com.valdelor.book.pkg.domain.read

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 读书从哪来
 */
@Parcelize
data class ReadSource(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
): Parcelable
