package com.valdelor.book.pkg.ui.book.note

/** 菜单项：标题、是否显示标记与点击回调。 */
class NoteMenuItem(
    val title: String,
    val showBadge: Boolean,
    val onClick: () -> Any?,
)
