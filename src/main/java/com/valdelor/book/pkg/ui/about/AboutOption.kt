/*
 * One about-page entry: a title (as a resource or text), an optional subtitle, and a click action.
 */
package com.valdelor.book.pkg.ui.about

data class AboutOption(
	val titleRes: Int? = null,
	val title: String? = null,
	val subtitle: String? = null,
	val action: () -> Unit,
)
