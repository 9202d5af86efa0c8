/*
 * Parcelable value linking a book ID to a tag ID, with a position, recommend text, deletion flag,
 * create, update and sync timestamps, and a star value defaulting to 0f.
 */
package com.valdelor.book.pkg.domain.rel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookListRel(
  val bookId: String,
  val tagId: String,
  val position: Int,
  val recommend: String,
  val isDeleted: Boolean,
  val createTime: Long,
  val updateTime: Long,
  val syncTime: Long,
  val star: Float = 0f
) : Parcelable
