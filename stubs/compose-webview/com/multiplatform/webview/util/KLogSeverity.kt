// Stand-in for compose-webview-multiplatform's KLogSeverity (com.multiplatform.webview.util,
// KevinnZou/compose-webview-multiplatform): the level of the web view's log.
package com.multiplatform.webview.util

enum class KLogSeverity {
    Verbose, Debug, Info, Warn, Error, Assert
}
