/*
 * Routes clicks on the widget config screen either to the activity's view model or to the book
 * selector, choosing the branch by the action code fixed at construction. Action 0 saves and
 * closes, 1 and 2 toggle display flags, and any other value opens the book selector.
 */
package com.valdelor.book.pkg.widget.config.book

import android.view.View
import androidx.lifecycle.lifecycleScope
import helper.launchBookSelector
import kotlinx.coroutines.launch

// One listener for several controls of the config screen; action tells which one was clicked
internal class WidgetConfigBookClickListener(
    private val activity: WidgetConfigBookActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.lifecycleScope.launch {
                    activity.viewModel.save()
                    // This runs only after save returns, so the stored config and the widget
                    // refresh finish before the screen closes.
                    activity.finish()
                }
            }

            1 -> {
                activity.viewModel.toggleShowBookName()
            }

            2 -> {
                activity.viewModel.toggleShowBackground()
            }

            else -> {
                launchBookSelector(activity.bookSelectorLauncher, activity, false)
            }
        }
    }
}
