/*
 * Maps each NoteOrderType to a label read from string resources. The JvmName sets the class name
 * Java callers use.
 */
@file:JvmName("NoteFilterKt")

package com.valdelor.book.pkg.domain.note

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.note.NoteOrderType

fun NoteOrderType.title() : String {
    // The when covers all three constants, so adding an enum value stops compilation here until it
    // gets a label.
    return when (this) {
        NoteOrderType.TIME_ASC -> StringUtils.getString(R.string.order_past_to_now)
        NoteOrderType.TIME_DESC -> StringUtils.getString(R.string.order_now_to_past)
        NoteOrderType.RANDOM -> StringUtils.getString(R.string.random)
    }
}
