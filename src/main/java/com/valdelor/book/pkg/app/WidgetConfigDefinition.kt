/*
 * Declares a Koin module that builds WidgetListViewModel from its constructor, resolving each
 * parameter through Koin.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.widget.config.WidgetListViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val widgetListDefinition = module {
    viewModelOf(::WidgetListViewModel)
}
