/*
 * Holds one reading-status event for a book; it is Parcelable, serializable, and exposes its time
 * through TimelineProvider.
 */
package com.valdelor.panda.shared.domain.status

import android.os.Parcelable

import sync.config.TimelineProvider

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 阅读状态
 */
@Parcelize
@Serializable
data class ReadStatus(
/**
 * 状态ID
 */
    val id: String,
/**
 * 书籍ID
 */
    val bookUid: String,
/**
 * 阅读状态
 */
    val status: Status,
/**
 * 发生时间
 */
    val time: Long = 0,
/**
 * 阅读次数
 */
    val number: Int,
/**
 * 状态备注
 */
    val remark: String,
/**
 * 数据创建时间
 */
    val createTime: Long,
/**
 * 数据更新时间
 */
    val updateTime: Long,
/**
 * 数据同步时间
 */
    val syncTime: Long,
/**
 * 是否删除
 */
    val isDeleted: Boolean
):Parcelable, TimelineProvider {

    /**
     * Returns time, which defaults to 0, rather than createTime.
     */
    override val timeline: Long
        get() = time

    /**
     * type is the stored integer and must be unique, since lookups take the first match; for ADD
     * and NEXT_TIME it differs from ordinal.
     */
    enum class Status(
        val type: Int,
        val title: String
    ) {
        WANT(0, "想读"),
        READING(1, "在读"),
        FINISHED(2, "已读"),
        ABORTED(3, "弃读"),
        RESTARTED(4, "复读"),
        NEXT_TIME(6, "下次一定"),
        ADD(5, "添加");
    }
}
