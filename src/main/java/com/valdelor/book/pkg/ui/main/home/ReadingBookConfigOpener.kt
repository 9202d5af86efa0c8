/*
 * When invoked, shows ReadingBookConfigFragment on the activity's support fragment manager,
 * whatever kind holds.
 */
package com.valdelor.book.pkg.ui.main.home

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * The activity must be a FragmentActivity, or invoke throws on the cast.
 */
class ReadingBookConfigOpener(
    private val activity: Activity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> ReadingBookConfigFragment().show((activity as FragmentActivity).supportFragmentManager, "ReadingBookConfigFragment")
            else -> ReadingBookConfigFragment().show((activity as FragmentActivity).supportFragmentManager, "ReadingBookConfigFragment")
        }
    }
}
