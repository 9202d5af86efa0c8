package com.multiplatform.webview.web

/*
 * Wires navigation request events to the passed [WebViewNavigator] instance.
 */
internal suspend inline fun WebViewNavigationEffect(
    navigator: WebViewNavigator,
    wv: i_2
): Nothing = with(navigator) { wv.handleNavigationEvents() }
