package com.multiplatform.webview.web

/*
 * Collects the navigator's events into the passed web view.
 */
internal suspend inline fun WebViewNavigator.NavigationEventsCollector(wv: i_2): Nothing {
    // Returns Nothing: collecting never completes, so this ends only by cancellation or an
    // exception.
    c.collect(p_2(wv, 1))
}
