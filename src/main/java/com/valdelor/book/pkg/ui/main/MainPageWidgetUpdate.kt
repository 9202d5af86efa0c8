/*
 * Suspend wrapper that delegates to WidgetUpdateHelper.updateAll.
 */
package com.valdelor.book.pkg.ui.main

import com.valdelor.book.pkg.widget.WidgetUpdateHelper

suspend fun updateWidgets() { WidgetUpdateHelper.updateAll() }
