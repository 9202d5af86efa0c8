/*
 * Declares a Koin module that builds WidgetConfigReviewViewModel from its constructor, resolving
 * each parameter from the container.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.widget.config.review.WidgetConfigReviewViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val widgetReviewConfigDefinition = module {
    viewModelOf(::WidgetConfigReviewViewModel)
}
