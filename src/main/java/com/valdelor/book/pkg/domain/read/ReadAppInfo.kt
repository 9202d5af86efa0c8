/*
 * Parcelable record of a reading app with a soft-delete flag and three timestamps; an omitted id
 * defaults to IdGenerator.generate().
 */
package com.valdelor.book.pkg.domain.read

import android.os.Parcelable
import com.valdelor.book.pkg.helper.IdGenerator
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadAppInfo (
    val id: String = IdGenerator.generate(),
    val app: String,
    val pkg: String,
    val launcher: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
): Parcelable
