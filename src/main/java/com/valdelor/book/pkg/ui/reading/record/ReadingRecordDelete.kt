package com.valdelor.book.pkg.ui.reading.record

import kotlinx.coroutines.CoroutineScope

/**
 * The delete that the progress record page runs once the user confirms it (ReadingRecordAction
 * 1): the record is marked deleted, and only when one was loaded does the page close.
 */
internal fun initViewOnSave(fragment: ReadingProgressRecordFragment): suspend CoroutineScope.() -> Unit = {
    if (fragment.viewModel.deleteRecord()) fragment.mActivity?.finish()
}
