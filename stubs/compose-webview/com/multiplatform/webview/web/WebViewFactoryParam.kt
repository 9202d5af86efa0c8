// Stand-in for compose-webview-multiplatform's WebViewFactoryParam (com.multiplatform.webview.web):
// what a web view factory (such as the tree's defaultWebViewFactory) builds the view from.
package com.multiplatform.webview.web

import android.content.Context

class WebViewFactoryParam(val context: Context)
