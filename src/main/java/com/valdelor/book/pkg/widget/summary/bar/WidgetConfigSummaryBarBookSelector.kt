/*
 * Forwards the book ids chosen in a selector to the summary bar activity's view model.
 */
package com.valdelor.book.pkg.widget.summary.bar

class WidgetConfigSummaryBarBookSelector(private val activity: WidgetConfigSummaryBarActivity) :
    Function1<List<String>, Unit> {
    override fun invoke(books: List<String>) {
        activity.viewModel.setBook(books)
    }

}
