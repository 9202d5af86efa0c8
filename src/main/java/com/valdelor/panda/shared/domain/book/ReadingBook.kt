package com.valdelor.panda.shared.domain.book

import kotlinx.serialization.Serializable

/**
 * book starts null; rows built in getAllBooks leave it unset.
 */
@Serializable
data class ReadingBook(
  var position: Int,
  val id: String,
  val isDeleted: Boolean,
  val createTime: Long,
  val updateTime: Long,
  val syncTime: Long,
  var book: Book? = null,
) {
  // A position of -1 marks the add entry
  val isAdd: Boolean
    get() = position == -1
}
