package com.valdelor.book.pkg.ui.export

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.book.pkg.base.BaseAppFragment

/** The theme's text colour on the background. */
fun BaseAppFragment<*>.textOnBgColor(): Int = getOnBackgroundColor()

/** The theme's text colour on the primary colour. */
fun BaseAppFragment<*>.textOnPrimaryColor(): Int = getOnPrimaryColor()

/** The theme's primary colour. */
fun BaseAppFragment<*>.primaryColor(): Int = getPrimaryColor()

/** The navigation controller of the host this fragment stands in, or null outside a NavHost. */
fun Fragment.nav(): NavController? = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
