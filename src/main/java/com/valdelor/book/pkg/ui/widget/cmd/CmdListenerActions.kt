package com.valdelor.book.pkg.ui.widget.cmd

import android.view.View
import app.widget.cmd.BookCmdListener
import app.widget.cmd.NoteCmdListener
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.panda.shared.domain.theme.ThemeColor

// The command bars' buttons, each handed to the listener method that the selector pages implement
// for that action (tag, book list, status, delete, unlink; for notes: tag, move, merge, favourite).

/** 加入书单 (the book-list sheet); grouping books is adding them to a book list. */
fun BookCmdListener.onClickMerge(view: View) = onAdd()

/** 添加标签 */
fun BookCmdListener.onClickTag(view: View) = onEdit()

/** 加入书单 */
fun BookCmdListener.onClickToBook(view: View) = onAdd()

/** 修改状态 */
fun BookCmdListener.onClickStatus(view: View) = onMove()

/** 移出: the pages that show this button unlink the checked books in onDismiss. */
fun BookCmdListener.onClickRemove(view: View) = onDismiss()

/** 删除 */
fun BookCmdListener.onClickDelete(view: View) = onDelete()

/** 添加标签 */
fun NoteCmdListener.onClickToTag(view: View) = onShare()

/** 移动到书籍或章节 */
fun NoteCmdListener.onClickToBook(view: View) = onCopy()

/** 合并书简 */
fun NoteCmdListener.onClickMergeNotes(view: View) = onPin()

/** 收藏 */
fun NoteCmdListener.onClickToCollect(view: View) = onRemove()

/** 移出: the pages that show this button ask to unlink the checked notes. */
fun NoteCmdListener.onClickToRemove(view: View) = showUnlinkDialog()

/** 删除 */
fun NoteCmdListener.onClickDelete(view: View) = onCancel()

/** The command bars' text colour: the theme's colour on its surface. */
val ThemeColor.primaryTextColor: Int
    get() = onSurface.toInt()

/** The command bars' lighter text colour: the primary text colour at 75 % alpha. */
val ThemeColor.secondaryTextColor: Int
    get() = ColorUtils.setAlphaComponent(primaryTextColor, 0.75f)
