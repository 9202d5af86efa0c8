/*
 * Empties the book database table by table through bookDao, logging each step with LogUtils, then
 * shows a toast on the main thread. As a suspend extension on AboutActivity it reaches the
 * database through databaseLazy, and it is called from a Dispatchers.IO coroutine, so the DAO
 * calls stay off the main thread.
 */
package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.LogUtils

import com.valdelor.book.pkg.extension.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AboutActivity.clearAllData() {
  // The deletes run one after another with no surrounding transaction here; if one throws, earlier
  // tables stay cleared and later ones are left untouched.
  databaseLazy.value.bookDao().deleteBookTags()
  LogUtils.d("deleteBookTags")

  databaseLazy.value.bookDao().deleteNoteTags()
  LogUtils.d("deleteNoteTags")

  databaseLazy.value.bookDao().deleteBookList()
  LogUtils.d("deleteBookList")

  databaseLazy.value.bookDao().deleteNotes()
  LogUtils.d("deleteNotes")

  databaseLazy.value.bookDao().deleteReadingBooks()
  LogUtils.d("deleteReadingBooks")

  databaseLazy.value.bookDao().deleteReadRecords()
  LogUtils.d("deleteReadRecords")

  databaseLazy.value.bookDao().deleteChapters()
  LogUtils.d("deleteChapters")

  databaseLazy.value.bookDao().deleteGroups()
  LogUtils.d("deleteGroups")

  databaseLazy.value.bookDao().deleteGroupBooks()
  LogUtils.d("deleteGroupBooks")

  databaseLazy.value.bookDao().deleteTags()
  LogUtils.d("deleteTags")

  databaseLazy.value.bookDao().deleteReviews()
  LogUtils.d("deleteReviews")

  databaseLazy.value.bookDao().deleteReadStatus()
  LogUtils.d("deleteReadStatus")

  databaseLazy.value.bookDao().deleteReadAppInfo()
  LogUtils.d("deleteReadAppInfo")

  databaseLazy.value.bookDao().deleteReadSource()
  LogUtils.d("deleteReadSource")

  databaseLazy.value.bookDao().deleteBooks()
  LogUtils.d("deleteBooks")

  // A toast must be shown on the main thread, hence the switch out of the IO coroutine.
  withContext(Dispatchers.Main) {
    showToast("已删除所有已删除数据")
  }
}
