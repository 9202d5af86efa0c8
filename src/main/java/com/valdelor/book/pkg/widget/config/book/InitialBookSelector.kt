package com.valdelor.book.pkg.widget.config.book

/** Applies the first picked book id to the widget being configured. */
internal class InitialBookSelector(
    private val activity: WidgetConfigBookActivity
) : (List<String>) -> Unit {
    override fun invoke(books: List<String>) {
        activity.viewModel.let { viewModel ->
            books.firstOrNull()?.also {
                viewModel.setBook(it)
            }
        }
    }
}
