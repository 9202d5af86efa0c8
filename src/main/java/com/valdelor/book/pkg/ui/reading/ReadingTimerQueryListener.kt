/*
 * Passes each query string it is invoked with straight to the fragment view model's updateDraft.
 */
package com.valdelor.book.pkg.ui.reading

class ReadingTimerQueryListener(private val fragment: ReadingTimerFragment) :
    Function1<String, Unit> {

    override operator fun invoke(query: String) {
        fragment.viewModel.updateDraft(query)
    }
}
