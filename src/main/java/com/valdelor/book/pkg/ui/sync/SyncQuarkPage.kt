package com.valdelor.book.pkg.ui.sync

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel

suspend fun observeQuarkCookieResult(savedStateHandle: SavedStateHandle?, viewModel: SyncViewModel, cookieDelegate: MutableState<String>) {
    // A null handle returns at once. Otherwise this suspends until the caller is cancelled,
    // because a StateFlow never completes.
    savedStateHandle?.getStateFlow("quark_cookie_result", "")?.collect { }
}
