/*
 * Holds one desktop widget's saved settings: its id and type, a config string, and creation and
 * update times, plus a note and a book that are mutable and default to null.
 */
package com.valdelor.book.pkg.domain.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * As a data class, equals, hashCode and copy use all seven constructor properties, so two configs
 * with identical widget fields but a different note or book compare unequal.
 */
@Parcelize
data class WidgetConfig(
    /**
     * 桌面组件Id
     */
    val widgetId: Int,
    /**
     * 桌面组件类型
     */
    val widgetType: WidgetType,
    /**
     * 组件配置
     */
    val config: String,
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 更新时间
     */
    val updateTime: Long,
    /**
     * 笔记条目，不写入 Parcel
     */
    @IgnoredOnParcel
    @Expose(serialize = false, deserialize = false)
    var note: SelectableNoteInfo? = null,
    /**
     * 笔记本，不写入 Parcel
     */
    @IgnoredOnParcel
    @Expose(serialize = false, deserialize = false)
    var book: Book? = null
) : Parcelable
