package com.multiplatform.webview.web

/*
 * Emits a JavaScript evaluation request for [script] to the navigator's events.
 */
internal suspend inline fun WebViewNavigator.EvaluateJavaScriptEffect(
    script: String,
    callback: ((String) -> Unit)?
) {
    // The callback, possibly null, travels with the script inside the emitted event.
    c.emit(s_2(script, callback))
}
