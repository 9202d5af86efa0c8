package com.valdelor.book.pkg.ui.main.home

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.ui.main.memory.MemoryNotePageSearch

// Kind 14 of HomeContentLambda, moved here unchanged: no file of the tree constructs
// HomeContentLambda(14), and its body calls MemoryNotePageSearch, which stands nowhere.
// Out of the build (left-out.txt).
class HomeContentLambdaUnused(private val kind: Int) {
    fun content(): @Composable () -> Unit = when (kind) {
        14 -> memoryNotePageCloseSearch()
        else -> error("kind $kind")
    }
}

internal fun memoryNotePageCloseSearch() =
    @Composable {
        MemoryNotePageSearch()
    }
