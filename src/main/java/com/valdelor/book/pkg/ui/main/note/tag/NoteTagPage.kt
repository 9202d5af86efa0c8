package com.valdelor.book.pkg.ui.main.note.tag

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.valdelor.book.pkg.base.DataRouteHandler
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel

/**
 * The note tags with their note counts, the favorites first; a tag opens its notes. The notes
 * pager shows it as its tag page with the activity's NoteTagViewModel (the one NoteScreen
 * refreshes), the NOTE_TAG route inside its scaffold.
 */
@Composable
fun NoteTagPage(
    viewModel: NoteTagViewModel = koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity),
    navController: NavHostController = LocalNavController.current,
    modifier: Modifier = Modifier,
) {
    val tags = (viewModel.tags.collectAsStateWithLifecycle().value as List<*>).filterIsInstance<TagWithNoteInfo>()
    LazyColumn(modifier = modifier) {
        items(tags) { info ->
            SettingItem(
                title = info.name(),
                value = info.count.toString(),
                onClick = { DataRouteHandler(navController, 4)(info) },
            )
        }
    }
}
