package com.valdelor.book.pkg.widget.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun WidgetListPage(viewModel: WidgetListViewModel) {
    // The Unit key runs init once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
}
