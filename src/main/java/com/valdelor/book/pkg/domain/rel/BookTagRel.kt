/*
 * Parcelable value tying a book ID to a tag ID, with a position, deletion flag and create, update
 * and sync timestamps.
 */
package com.valdelor.book.pkg.domain.rel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookTagRel(
  val bookId: String,
  val tagId: String,
  val position: Int,
  val isDeleted: Boolean,
  val createTime: Long,
  val updateTime: Long,
  val syncTime: Long
) : Parcelable
