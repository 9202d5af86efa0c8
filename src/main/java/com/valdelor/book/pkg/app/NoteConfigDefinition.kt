/*
 * Declares a Koin module that builds WidgetConfigNoteViewModel from its constructor, resolving
 * each parameter from the container.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val widgetNoteConfigDefinition = module {
    viewModelOf(::WidgetConfigNoteViewModel)
}
