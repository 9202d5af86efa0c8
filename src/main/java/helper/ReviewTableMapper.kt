package helper

import app.data.table.ReviewTable
import com.valdelor.panda.shared.domain.review.Review

/**
 * Maps a stored review row to the domain Review, field for field.
 */
fun ReviewTable.toReview(): Review = Review(
    id = id,
    review = review,
    star = star,
    bookUid = bookUid,
    number = number,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
