/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.valdelor.book.pkg.ui.webview;

public final class WebViewEmpty {
}
