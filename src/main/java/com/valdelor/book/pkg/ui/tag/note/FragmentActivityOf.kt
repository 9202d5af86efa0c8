package com.valdelor.book.pkg.ui.tag.note

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity this fragment is attached to, or null once it is detached. */
internal fun Fragment.activityOf(): FragmentActivity? = activity
