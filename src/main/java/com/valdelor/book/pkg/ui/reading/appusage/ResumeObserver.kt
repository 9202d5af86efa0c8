package com.valdelor.book.pkg.ui.reading.appusage

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResumeObserver(
    private val viewModel: ReadAppUsageSupplementViewModel,
    private val context: Context,
) : LifecycleEventObserver {
    /**
     * Belongs to each instance, so an observer made by a restarted effect skips its first resume
     * too.
     */
    private var resumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return
        }
        // The first resume is skipped; the data was just loaded when the observer was added.
        if (!resumed) {
            resumed = true
            return
        }
        viewModel.refresh(context)
    }
}
