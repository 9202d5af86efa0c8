// Stand-in for compose-webview-multiplatform's LoadingState (com.multiplatform.webview.web): where
// the page load stands: not started, loading with a progress of 0..1, or finished.
package com.multiplatform.webview.web

sealed class LoadingState {
    data object Initializing : LoadingState()
    data class Loading(val progress: Float) : LoadingState()
    data object Finished : LoadingState()
}
