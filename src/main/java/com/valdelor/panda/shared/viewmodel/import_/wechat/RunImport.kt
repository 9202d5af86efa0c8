/*
 * Shows loading on Main, imports the selected books with the cookie, logs the book count before
 * and after, then refreshes tags and books. A failure is logged, becomes an Error load state and
 * reaches onError. Loading is then hidden on Main and a toast is shown.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import com.valdelor.panda.shared.base.error.UnknownError
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeChatImportViewModel.runImport(
  selectedBooks: List<NoteInfo>,
  cookie: String,
  onError: (Exception) -> Unit,
) {
  val error = try {
    withContext(Dispatchers.Main) {
      showImportLoading()
    }
    val bookCount = appConfig.books.value.size
    ContentChecks.checkContent("import bookCount start: $bookCount ${TimeUtils.currentTimeMillis()}")
    importer.addWithBooks(selectedBooks, bookCount, cookie)
    ContentChecks.checkContent("import bookCount end: $bookCount ${TimeUtils.currentTimeMillis()}")
    appResources.refreshAllTags()
    appConfig.refreshBooks()
    ""
  } catch (e: Exception) {
    ContentChecks.checkError("import error: ${e.stackTraceToString()}")
    loadStateFlow.value = Error(UnknownError(cause = e))
    onError(e)
    e.stackTraceToString()
  }

  withContext(Dispatchers.Main) {
    showImportError(error.ifEmpty { "导入成功" })
  }
}
