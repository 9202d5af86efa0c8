/*
 * Maps review rows to the Review model and back; both writers stamp updateTime with the current
 * clock.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.domain.review.Review
import com.valdelor.book.pkg.helper.TimeHelper

fun ReviewTable.toDomain(): Review = Review(id, review, star, bookUid, number, isDeleted, createTime, updateTime, syncTime)

/**
 * Soft delete: the row is kept, with isDeleted forced to true.
 */
fun Review.toDeleteReview(): ReviewTable = ReviewTable(review, star, bookUid, number, id, true, createTime, TimeHelper.clock.now(), syncTime)

fun Review.toUpdateReview(): ReviewTable = ReviewTable(review, star, bookUid, number, id, isDeleted!=false, createTime, TimeHelper.clock.now(), syncTime)
