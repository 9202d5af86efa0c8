package com.valdelor.panda.shared.viewmodel.import_.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardParser
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.launch

class ClipboardImportViewModel(
    private val parser: ClipboardParser
) : ViewModel() {
    fun test() {
        viewModelScope.launch {
            val books = parser.parseClipboard("", ClipboardSupportType.WE_READ)
            books.forEach {
                val bookName = it.bookName
                val author = it.author
                val notes = it.notes
                ContentChecks.validateContent( "test: $bookName, $author, ${notes.size}")
            }
        }
    }
}
