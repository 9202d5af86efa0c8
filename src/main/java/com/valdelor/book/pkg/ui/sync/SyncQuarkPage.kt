package com.valdelor.book.pkg.ui.sync

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel

suspend fun observeQuarkCookieResult(savedStateHandle: SavedStateHandle?, viewModel: SyncViewModel, cookieDelegate: MutableState<String>) {
    // A null handle returns at once. Otherwise this suspends until the caller is cancelled,
    // because a StateFlow never completes.
    savedStateHandle?.getStateFlow("quark_cookie_result", "")?.collect { cookie ->
        // An empty value is the key's start or a result already taken: the field keeps what it holds.
        if (cookie.isEmpty()) return@collect
        cookieDelegate.value = cookie
        viewModel.saveQuarkCookie(cookie.trim())
        savedStateHandle?.set("quark_cookie_result", "")
    }
}
