package com.valdelor.book.pkg.ui.widget.note

import android.view.View
import android.widget.TextView
import com.valdelor.book.pkg.R

/**
 * A note line's marker: shown beside the thought (a quote mark) or beside a favourite note (the
 * collected star, which wins), gone otherwise.
 */
fun TextView.setVisibleState(isThought: Boolean, isFavorite: Boolean) {
    visibility = if (isThought || isFavorite) View.VISIBLE else View.GONE
    val icon = if (isFavorite) R.drawable.ic_collected else R.drawable.ic_quote_left
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
}
