/*
 * Models one parcelable book review with its star rating, deletion flag and timestamps.
 */
package com.valdelor.book.pkg.domain.review

import android.os.Parcelable
import com.valdelor.book.pkg.domain.StatusTimeLine
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Review(
    val id: String,
    val review: String,
    val star: Float,
    val bookUid: String,
    val number: Int,
    val isDeleted: Boolean,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val syncTime: Long
) : StatusTimeLine, Parcelable {
    /**
     * Reviews sit on the timeline by creation time, so an unset createTime places them at 0.
     */
    override val timeline: Long
        get() = createTime
}
