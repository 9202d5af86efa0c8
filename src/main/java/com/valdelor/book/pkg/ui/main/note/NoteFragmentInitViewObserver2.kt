/*
 * Writes the selected count into the select toolbar, after a fixed label text.
 */
package com.valdelor.book.pkg.ui.main.note

import kotlinx.coroutines.CoroutineScope

/**
 * 更新已选择数量
 */
internal class NoteFragmentInitViewObserver2(private val fragment: NoteFragment) {
    suspend operator fun invoke(scope: CoroutineScope, aCount: Int) {
        fragment.binding.selectToolBar.setContent("已选择书简${aCount}")
    }
}
