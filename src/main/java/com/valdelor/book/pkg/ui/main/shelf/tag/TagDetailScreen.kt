/*
 * Shows the books under one tag. TagDetailRoute collects books, the selected tag, selection state
 * and app settings from two injected view models, then hands remembered callback objects to
 * TagDetailContent. TagDetailContent keeps three dialog flags and the edit text as local state. It
 * passes those holders to the menu action object and shows each dialog while its flag is true.
 * Back presses are intercepted only while the selector state is selectable, and the tag-alias
 * effect is keyed on both the alias and the lifecycle owner.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.text.contextmenu.internal.TagTopBarContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.callbacks.CallbackInvoker
import com.valdelor.book.pkg.ui.book.BookSelectionCallback as BookCheckCallback
import com.elnerel.backend.getStringResource
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.shelf.SelectableBookColumn
import com.valdelor.book.pkg.ui.main.memory.ReviewStateToggler
import com.valdelor.book.pkg.ui.main.note.NoteActionDispatcher
import com.valdelor.book.pkg.ui.account.AccountLoginAction
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.compose.dialog.AppDialog
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import launcher.rememberBookPickerLauncher
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import com.valdelor.panda.shared.domain.selector.isSelectable

/**
 * 标签详情页路由
 *
 * 通过依赖注入获取 TagBooksViewModel，收集 UI 状态，
 * 并将用户操作回调传递给 [TagDetailContent]。
 */
@Composable
fun TagDetailRoute(
    tagAlias: String,
    onBackClick: () -> Unit,
    viewModel: TagBooksViewModel = koinViewModel(),
    appConfigViewModel: AppConfigViewModel = koinInject()
) {
    // ===== 收集 UI 状态 =====
    val books = viewModel.books.collectAsStateWithLifecycle()
    // tagState stays a State object rather than a delegated value, so the edit and delete actions
    // that receive it read the current tag when they run, not one captured at remember time.
    val tagState = viewModel.selectedTagAlias.collectAsStateWithLifecycle()
    val selectorState by viewModel.selectorStateFlow.collectAsStateWithLifecycle()
    val appSettings by appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle()
    // While this is false the BackHandler is disabled, and back presses pass to other handlers.
    val selected = selectorState.isSelectable

    // ===== 协程作用域 =====
    val scope = rememberCoroutineScope()

    // The picker callback uses kind 0 and is remembered per viewModel, so the launcher keeps one
    // callback instance across recompositions.
    val launcherMulti = rememberBookPickerLauncher(remember(viewModel) { BookSelectionCallback(viewModel, 0) })

    val lifecycleOwner = LocalLifecycleOwner.current

    // ===== 生命周期管理 =====
    DisposableEffect(
        lifecycleOwner,
        tagAlias,
        remember(viewModel, tagAlias, lifecycleOwner) { TagIdSelectEffectLambda(viewModel, tagAlias, lifecycleOwner) }
    )

    // 处于选择状态时拦截返回键
    BackHandler(selected, remember(viewModel) { TagBooksRefreshAction(viewModel, 0) })

    // ===== 调用无状态内容组件 =====
    TagDetailContent(
        tag = tagState.value,
        listStyle = appSettings.bookListStyle,
        viewModel = viewModel,
        onBackClick = onBackClick,
        onEditTag = remember(tagState, scope, viewModel) { RenameTagEffectLambda(tagState, scope, viewModel) },
        onAddBooks = remember(launcherMulti, books) { ActionLambda(9, launcherMulti, books) }::invoke,
        onAddBooksEmpty = remember(launcherMulti) { NoteActionDispatcher(launcherMulti, 5) }::invoke,
        onShareTag = remember(tagAlias) { ShareTagAction(tagAlias) },
        onDeleteTag = remember(scope, tagState, viewModel, onBackClick) {
            // All four inputs are remember keys, so a new scope or onBackClick builds a new delete
            // action instead of keeping a stale one.
            TagLaunchAction(scope, tagState, viewModel, onBackClick)
        }::invoke,
        onRemoveBooks = remember(viewModel) { TagBooksRefreshAction(viewModel, 1) }
    )
}

/**
 * viewModel may be null; the column then gets an empty book list and a check handler that does
 * nothing.
 */
@Composable
fun TagDetailContent(
    tag: Tag?,
    listStyle: BookListStyle,
    viewModel: TagBooksViewModel?,
    onBackClick: () -> Unit,
    onEditTag: (String) -> Unit,
    onAddBooks: () -> Unit,
    onAddBooksEmpty: () -> Unit,
    onShareTag: () -> Unit,
    onDeleteTag: () -> Unit,
    onRemoveBooks: () -> Unit
) {

    // These holders are remembered without keys, so the same objects persist while this composable
    // stays in composition; the menu action and the dialogs share them.
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showRemoveDialog = remember { mutableStateOf(false) }
    val nameForEdit = remember { mutableStateOf("") }

    // ===== 菜单操作回调 =====
    val activity = LocalActivity.current as? FragmentActivity
    // This text is used twice: as the delete option's subtitle and as the opening of the delete
    // dialog message.
    val tagDelTip = getStringResource(R.string.delete_book_tag_desc)

    // Only the delete entry carries a warning: tagDelTip as its subtitle.
    val options = remember(tagDelTip) {
        listOf(
            AppOption(R.string.edit),
            AppOption(R.string.add_book),
            AppOption(R.string.share),
            AppOption(R.string.delete, subtitle = tagDelTip),
        )
    }

    // The state holders are not keys because remember returns the same holder objects on every
    // recomposition; only the listed values rebuild the action.
    val onMenuItemClick = remember(activity,options,tag,onAddBooks,onShareTag){
        AccountLoginAction(
            activity,
            options,
            tag,
            onAddBooks,
            onShareTag,
            nameForEdit,
            showEditDialog,
            showDeleteDialog
        )
    }

    val onContextMenu = remember(tag,onBackClick,nameForEdit,showEditDialog,onMenuItemClick){
        TagTopBarContent(
            tag,
            onBackClick,
            nameForEdit,
            showEditDialog,
            onMenuItemClick
        )
    }

    // 书籍列表为空时显示的内容
    val emptyContent = remember(onAddBooksEmpty) { ComposableContentLambda(4, onAddBooksEmpty) }

    // This stays null when viewModel is null, and onItemCheckChange then falls back to a lambda
    // that ignores both arguments.
    val bookSelHandle =
        remember(viewModel) { viewModel?.let { BookCheckCallback(it, 1) } }

    // This action receives showRemoveDialog, and the selection-bar button below calls it.
    val onClearItem = remember(viewModel) { ActionLambda(8, viewModel, showRemoveDialog) }

    // When viewModel is null, the safe calls yield null and orEmpty turns it into an empty list.
    SelectableBookColumn(
        viewModel = viewModel,
        books = viewModel?.books?.collectAsStateWithLifecycle()?.value.orEmpty(),
        // TagTopBarContent opens no group of its own (its skip would end the column's group): it runs in this lambda's.
        topBar = { (onContextMenu as @Composable () -> Unit)() },
        emptyContent = emptyContent as @Composable () -> Unit,
        listStyle = listStyle,
        onItemCheckChange = bookSelHandle ?: { _, _ -> },
        selectionActions = { TextButton(onClick = { onClearItem() }) { Text("移除") } }
    )

    // The input starts as nameForEdit.value. On confirm, CallbackInvoker calls onEditTag after an
    // unchecked cast to (Any?) -> Any?, so the value it passes must be a String.
    if (showEditDialog.value) {
        AppDialog(
            title = "编辑标签",
            hint = "请输入标签名称",
            text = nameForEdit.value,
            singleLine = true,
            onDismiss = remember { ReviewStateToggler(showEditDialog,26) },
            onConfirm = remember(onEditTag) { CallbackInvoker(onEditTag as (Any?) -> Any?, 7) }::invoke,
        )
    }

    // ===== 删除标签确认弹窗 =====
    if (showDeleteDialog.value) {
        // The confirm lambda ignores the dialog's string, since showInput is false, and only runs
        // onDeleteTag.
        AppDialog(
            title = "删除标签",
            message = "$tagDelTip。确定要删除该标签吗？",
            showInput = false,
            onDismiss = remember { ReviewStateToggler(showDeleteDialog,27) },
            onConfirm = remember(onDeleteTag) { { _: String -> onDeleteTag() } },
        )
    }

    // ===== 解除关联确认弹窗 =====
    if (showRemoveDialog.value) {
        // Confirming runs onRemoveBooks, which the route supplies as TagBooksRefreshAction with
        // kind 1; the back handler uses the same class with kind 0.
        AppDialog(
            title = "移除书籍",
            message = "确认要解除书籍与标签的关联吗？",
            showInput = false,
            confirmText = "解除",
            onDismiss = remember { ReviewStateToggler(showRemoveDialog,28) },
            onConfirm = remember(onRemoveBooks) { { _: String -> onRemoveBooks() } },
        )
    }
}
