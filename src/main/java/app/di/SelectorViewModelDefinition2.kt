/*
 * Builds BookReviewSelectorViewModel from one scope-resolved dependency; ParametersHolder values
 * passed in are ignored.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.selector.BookReviewSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val selectorViewModel2: Scope.(ParametersHolder) -> BookReviewSelectorViewModel = {
    BookReviewSelectorViewModel(get())
}
