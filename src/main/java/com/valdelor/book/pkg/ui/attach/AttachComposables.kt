/*
 * Builds the tag-attach screen in Compose. AttachTagPage collects the selection from an
 * activity-scoped AttachTagViewModel and builds remembered callbacks for it. It passes the
 * selection and callbacks to AttachTagContent, which only lays out a Scaffold with a top bar and a
 * body. Picker results, tag removal and confirmation all lead back to the same view model.
 */
package com.valdelor.book.pkg.ui.attach

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import launcher.rememberTagPickerLauncher
import org.koin.androidx.compose.koinViewModel

@Composable
fun AttachTagContent(
    tags: List<Tag>,
    tagType: TagType,
    onSelectTag: () -> Unit,
    onRemoveTag: (Tag) -> Unit,
    onConfirm: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both slots call their composable objects directly with the current composer and a
    // changed-flags value of 0.
    Scaffold(
        topBar = {
            AttachContentComposable(tagType, onBackClick, onSelectTag).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        AttachBodyContent(modifier, tags, onRemoveTag, onConfirm, 1).invoke(paddingValues, currentComposer, 0)
    }
}

/**
 * The default view model comes from the hosting activity's store, so it is shared within that
 * activity and outlives this composable; the hard cast throws if the host is not a
 * FragmentActivity.
 */
@Composable
fun AttachTagPage(
    onBackClick: () -> Unit,
    tagIds: List<String> = emptyList(),
    camePageTagType: TagType = TagType.BOOK,
    viewModel: AttachTagViewModel = koinViewModel(
        viewModelStoreOwner = LocalActivity.current as FragmentActivity
    ),
) {
    val selectedTags = viewModel.selectedTags.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The as? cast yields null for a host that is not a FragmentActivity, and that null is handed
    // on to the select-tag callback.
    val activity = LocalActivity.current as? FragmentActivity
    // Keyed on the view model, the same handler object survives recompositions, so the launcher is
    // given a stable callback.
    val tagSelectorHandle = remember(viewModel) { AttachTagViewModelCallback(viewModel, 0) }
    val tagSelectorLauncher = rememberTagPickerLauncher(tagSelectorHandle)
    // initTargets runs again only when the incoming IDs or tag type change, not on every
    // recomposition.
    LaunchedEffect(tagIds, camePageTagType) {
        viewModel.initTargets(camePageTagType, tagIds)
    }
    val tags = selectedTags.value
    // The key is the State holder itself, which stays the same while its value changes, so this
    // callback is not rebuilt each time the selection changes.
    val onSelectTag = remember(activity, tagSelectorLauncher, camePageTagType, selectedTags) {
        AttachStatusLauncher(activity, tagSelectorLauncher, camePageTagType, selectedTags, 1)
    }
    val onRemoveTag = remember(viewModel) { AttachTagViewModelCallback(viewModel, 1) }
    // The confirm callback is rebuilt only when the scope, view model or back handler changes.
    val onConfirm = remember(scope, viewModel, onBackClick) {
        AttachPageLaunchEffect(scope, viewModel, onBackClick, 2)
    }
    AttachTagContent(
        tags = tags,
        tagType = camePageTagType,
        onSelectTag = { onSelectTag() },
        onRemoveTag = onRemoveTag,
        onConfirm = { onConfirm() },
        onBackClick = onBackClick
    )
}
