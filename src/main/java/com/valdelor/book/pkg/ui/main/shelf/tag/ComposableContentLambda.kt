package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.lowered.runComposable

/**
 * The lowered composable of the tag page's empty book list (kind 4): a note that the tag holds no
 * books yet and an add button that runs [onAdd], which opens the book picker.
 */
class ComposableContentLambda(
    val kind: Int,
    private val onAdd: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "该标签下还没有书籍", color = MaterialTheme.colorScheme.onBackground)
                TextButton(onClick = onAdd) { Text("添加书籍") }
            }
        }
    }
}
