/*
 * Draws one of many unrelated content blocks (a VIP product row, book grids and lists, a codex
 * sheet, import cards, quick-timer slots, report actions and settings sections), chosen at runtime
 * by a stored case index. The object is built with three untyped captured values and an index.
 * When composition calls invoke, it casts the captures back to the types the chosen branch expects
 * and hands them to one private renderer. The renderers wrap callbacks in remember so that click
 * handlers are rebuilt only when their key inputs change. The shared helper rowContent turns a
 * plain no-argument content slot into the RowScope content that buttons take.
 */
package com.valdelor.book.pkg.ui.account.vip

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.LazyContentLambda
import androidx.compose.foundation.gestures.OnClickLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.coroutines.CapturedValueAction
import callbacks.CheckedChangeAction
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.compose.view.TitledCard
import com.valdelor.book.pkg.ui.archived.ArchivedContentLambda
import com.valdelor.book.pkg.ui.archived.ArchivedListCallback
import com.valdelor.book.pkg.ui.book.note.ChapterHeader
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.book.pkg.ui.chart.ChartSelectionHandler2
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.ui.common.AppBookSelector as BookSelectorUi
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.main.note.NoteCallback
import com.valdelor.book.pkg.ui.main.note.NoteSelectionLambdas
import com.valdelor.book.pkg.ui.main.note.tag.TagStateSetter
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexIcon
import palette.CodexPalette as CodexColors
import com.valdelor.book.pkg.ui.main.panda.codex.CodexDialogSlots
import com.valdelor.book.pkg.ui.noteimport.wechat.CalvaZaImportScreen
import com.valdelor.book.pkg.ui.noteimport.wechat.getStatusText
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTileHelper
import com.valdelor.book.pkg.ui.report.ReportMenuComposable
import com.valdelor.book.pkg.ui.report.ReportMenuToggle
import com.valdelor.book.pkg.ui.report.annual.AnnualReportNoteLambdas
import com.valdelor.book.pkg.ui.report.annual.YearTimeBasicPageLaunchAction
import com.valdelor.book.ui.search.SearchLambdaCache
import com.valdelor.book.pkg.ui.settings.pages.SettingsChangeHandler
import com.valdelor.book.pkg.ui.sync.SyncToggleAction
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexKind
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileSlot
import com.valdelor.panda.shared.domain.report.AnnualReportUiState
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.sync.BaiduConfig
import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import com.patrykandpatrick.vico.views.common.isActiveBook
import com.patrykandpatrick.vico.views.common.ActionChip
import image.BookCover as RemoteImage
import kotlinx.coroutines.CoroutineScope
import picker.ItemPicker

/**
 * The three captures are stored untyped, and their meaning depends entirely on caseIndex. A
 * capture whose runtime class does not match its branch's cast throws ClassCastException when that
 * branch runs. Generic arguments, such as a List's element type, are not checked by those casts.
 */
class VipPageComposables(
    private val capture1: Any?,
    private val caseIndex: Int,
    private val capture2: Any?,
    private val capture3: Any?,
) {
    /**
     * Takes the same values in a different order: the third capture comes second and must be a
     * Function1, and the index comes last. For example, (a, f, b, 6) builds the same object as the
     * primary constructor called with (a, 6, b, f).
     */
    constructor(capture1: Any?, capture3: Function1<*, *>, capture2: Any?, caseIndex: Int) :
        this(capture1, caseIndex, capture2, capture3)

    /**
     * Fixes the index at 13. That branch reads capture3 as the search callback, capture1 as the
     * query and capture2 as the keyboard controller, which matches the parameter types here.
     */
    constructor(capture3: Function1<*, *>, capture1: String, capture2: SoftwareKeyboardController) :
        this(capture1, 13, capture2, capture3)

    @Composable
    private fun renderProductRow(
        products: List<VipProductItem>,
        selectedItem: VipProductItem,
        onSelect: (VipProductItem) -> Unit
    ) {
        // Products scroll horizontally with 12dp gaps. The item content is remembered on the
        // products, the selected item and the callback, so changing any one of the three rebuilds
        // the list content.
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(products, selectedItem, onSelect) { LazyContentLambda(products, 4, selectedItem, onSelect) } as LazyListScope.() -> Unit
        )
    }

    @Composable
    private fun renderArchivedBookSelector(
        viewModel: ArchivedBookViewModel,
        selectedBooks: State<List<SelectableBook>>,
        sheetVisible: MutableState<*>
    ) {
        // Reading selectedBooks.value subscribes this composable to that state, so every selection
        // change recomposes it with a fresh id list. An empty selection gives an empty list.
        val selectedIds = selectedBooks.value.map { it.book.id }
        // The callback is remembered on the view model only. For a given view model it keeps the
        // sheet-visibility state object it was first given, cast unchecked to
        // MutableState<Boolean>.
        BookSelectorUi(
            true,
            false,
            selectedIds,
            remember(viewModel) { ArchivedListCallback(viewModel, sheetVisible as MutableState<Boolean>) }
        )
    }

    @Composable
    private fun renderChapterNoteBar(
        chapterNote: ChapterNote,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit
    ) {
        // This is a direct pass-through with no wrapping, so new action lambdas from the caller
        // take effect on the next recomposition.
        ChapterHeader(chapterNote, onFirstAction, onSecondAction)
    }

    @Composable
    private fun renderBookGrid(
        innerPadding: PaddingValues,
        books: State<List<*>>,
        selection: Any?,
        selectMode: MutableState<*>
    ) {
        // An empty list shows a centred, dimmed message instead of the grid. Reading books.value
        // here also ties recomposition to the list state.
        if (books.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "暂无书籍",
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f)
                )
            }
        } else {
            // The grid has three fixed columns, so the row count is the item count divided by
            // three, rounded up: seven books give rows of 3, 3 and 1. The content lambda is keyed
            // on the books State object alone, so the selection and mode captured at first build
            // are reused for as long as that State instance is the same.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentPadding = PaddingValues(20.dp, 18.dp, 20.dp, 18.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                content = remember(books) { LazyContentLambda(books, 5, selection, selectMode) } as LazyGridScope.() -> Unit
            )
        }
    }

    @Composable
    private fun renderPickerSheet(
        options: MutableState<List<*>>,
        selected: MutableState<*>,
        sheetVisible: MutableState<*>
    ) {
        // remember has no key here, so the handler keeps the selected and sheet states it was
        // given at first composition. The options, by contrast, are read from options.value on
        // every pass, so new options appear without rebuilding the handler.
        ItemPicker(
            null,
            options.value,
            remember { ChartSelectionHandler2(selected as MutableState<Any?>, sheetVisible as MutableState<Any?>, 2) }
        )
    }

    @Composable
    private fun renderFlowItems(
        items: List<Any?>,
        labelOf: (Any?) -> String,
        onItemClick: (Any?) -> Unit
    ) {
        // Each item gets one chip, in list order, and labelOf is called again for every item on
        // each recomposition. The click wrapper is remembered inside the loop, so it is matched by
        // call position plus the item and callback: reordering the items rebuilds the wrappers
        // whose item changed.
        for (item in items) {
            val label = labelOf(item)
            ActionChip(label, remember(onItemClick, item) { NoteCallback(0, onItemClick, item) }, currentComposer, 0)
        }
    }

    @Composable
    private fun renderSelectionBar(
        selectedCount: MutableState<Int>,
        viewModel: BaseNoteSelectorViewModel,
        selectionMode: MutableState<*>
    ) {
        // The count text and the button row are both children of one 48dp box, so the text sits
        // centred on top of the row rather than beside it.
        Box(
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Reading selectedCount.value recomposes the label on every count change. For example,
            // a count of 3 appends 3 to the fixed prefix.
            Text(
                text = "已选择书简${selectedCount.value}",
                style = MaterialTheme.typography.bodyMedium
            )
            Row {
                // The click wrapper is keyed on the view model alone, and the label is a shared,
                // fixed content slot adapted through rowContent.
                TextButton(
                    onClick = remember(viewModel) { CapturedValueAction(viewModel, 29) } as () -> Unit,
                    content = rowContent(NoteSelectionLambdas.composeContentLambda)
                )
                // The weighted spacer takes the row's leftover width, which pushes the two buttons
                // toward opposite ends.
                Spacer(Modifier.weight(1f))
                // The click wrapper is remembered on the view model and the mode state. The button
                // content, however, is built anew from the mode state on every recomposition.
                TextButton(
                    onClick = remember(viewModel, selectionMode) { NoteCallback(4, viewModel, selectionMode) },
                    content = ArchivedContentLambda(selectionMode, 4) as @Composable RowScope.() -> Unit
                )
            }
        }
    }

    @Composable
    private fun renderCodexSheet(
        item: BambooCodexItem,
        onSecondaryAction: () -> Unit,
        onPrimaryAction: () -> Unit
    ) {
        // The sheet is full width and has a vertical gradient from the palette highlight to a
        // fixed opaque colour. Padding is 24dp on each side and 34dp at the bottom; the only space
        // at the top is the 4dp spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(CodexColors.highlight, Color(0xFFDEEFD1))))
                .padding(start = 24.dp, end = 24.dp, bottom = 34.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(4.dp))
            Box(contentAlignment = Alignment.Center) {
                // The flag, the size of 166 and the 20dp rounded shape are passed positionally to
                // BambooCodexIcon.
                BambooCodexIcon(item, true, 166f, Modifier, RoundedCornerShape(20.dp))
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the ANIMAL kind gets the first headline; every other kind falls through to
                // the second.
                val headline = if (item.kind == BambooCodexKind.ANIMAL) "竹林伙伴出现了" else "新竹长出来了"
                Text(
                    text = headline,
                    color = CodexColors.accent,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = item.name,
                    color = CodexColors.dark,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = item.description,
                    color = CodexColors.accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // Both buttons carry weight 1f, so they split the row evenly after the 12dp gap. The
            // secondary action is a faintly tinted text button, and the primary is a filled button
            // in the palette's subtle colour.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(
                    onClick = onSecondaryAction,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.textButtonColors(containerColor = Color.Black.copy(alpha = 0.06f)),
                    content = rowContent(CodexDialogSlots.dismissSlot)
                )
                Button(
                    onClick = onPrimaryAction,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = CodexColors.subtle),
                    content = rowContent(CodexDialogSlots.confirmSlot)
                )
            }
        }
    }

    @Composable
    private fun renderImportList(
        paddingValues: PaddingValues,
        items: List<Any?>,
        onItemAction: (Any?, Any?) -> Unit,
        onRetry: () -> Unit
    ) {
        // The scaffold padding goes on the outer box, so the empty state and the list both sit
        // inside it.
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // An empty list is replaced by a message and a button wired straight to onRetry.
            if (items.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "什么也没有~重试？",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(12.dp))
                    Button(onClick = onRetry) { Text("重试") }
                }
            } else {
                // Rows are remembered on the items and the action callback, so a new list or a new
                // callback rebuilds them. Inside the list, padding is 12dp at the top and bottom
                // only.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(items, onItemAction) { StatusLambda(8, items, onItemAction) } as LazyListScope.() -> Unit
                )
            }
        }
    }

    @Composable
    private fun renderBookCard(
        book: CalvaZaGatewayImportBook,
        importMode: CalvaZaGatewayImportMode,
        onChecked: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover is fixed at 80 by 114dp and clipped to 8dp corners. The text column gets
            // whatever width is left after the cover, the spacers and the checkbox.
            RemoteImage(book.cover, Modifier.width(80.dp).height(114.dp).clip(RoundedCornerShape(8.dp)))
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets this column take the remaining width, so the checkbox stays at the
            // trailing edge. Long titles wrap to two lines and then end in an ellipsis.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = book.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = book.author,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(4.dp))
                // The status text comes from the book together with the import mode. An empty
                // result drops that line, leaving only the 4dp spacer above it.
                val status = getStatusText(book, importMode)
                if (status.isNotEmpty()) {
                    Text(
                        text = status,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // This block appears only when the import book has a similar book: a small cover,
                // a fixed label, and that book's name on one ellipsized line.
                book.similarBook?.let { similar ->
                    Spacer(Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RemoteImage(similar.cover, Modifier.size(28.dp, 40.dp).clip(RoundedCornerShape(4.dp)))
                        Column {
                            Text(
                                text = "已存在",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Text(
                                text = similar.name,
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.width(12.dp))
            // The checked state is read from the book rather than held here, so a tap only reports
            // through onChecked. The box changes once the caller supplies a book with an updated
            // isChecked. The wrapper is remembered on onChecked alone.
            Checkbox(
                checked = book.isChecked,
                onCheckedChange = remember(onChecked) { CheckedChangeAction(onChecked, 9) }
            )
        }
    }

    @Composable
    private fun renderQuickTimerSlots(
        config: QuickTimerTileConfig,
        bookMap: Map<Any?, Book>,
        onSlotClick: (QuickTimerTileSlot) -> Unit
    ) {
        // The cards follow the slots returned by normalized() rather than the raw config, one card
        // per slot.
        for (slot in config.normalized().slots) {
            // A slot whose book id is missing from the map, or whose book fails isActiveBook, is
            // treated as unbound. For example, a slot that points at a book absent from bookMap
            // shows the fallback name.
            var book: Book? = bookMap[slot.bookId]
            if (book == null || !isActiveBook(book)) {
                book = null
            }
            // The title depends only on the slot index, so an unbound slot still keeps its title.
            val slotTitle = QuickTimerTileHelper.getTileLabel(slot.slotIndex)
            val name = book?.name ?: "未绑定书籍"
            // The wrapper is remembered on the callback and the slot, so a changed slot rebuilds
            // it and a click reports the current slot.
            SettingsItemCard(
                title = slotTitle,
                subtitle = name,
                onClick = remember(onSlotClick, slot) { ActionLambda(14, onSlotClick, slot) } as () -> Unit
            )
        }
    }

    @Composable
    private fun renderReportActions(
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onMenuItemSelected: (Any?) -> Unit
    ) {
        // The menu's open state lives here and starts closed. The toggle and the menu content both
        // capture this same state object, which is how a tap on the first icon reaches the menu.
        // The toggle is remembered without keys.
        val menuExpanded = remember { mutableStateOf(false) }
        IconButton(
            onClick = remember { ReportMenuToggle(menuExpanded, 0) },
            content = ReportMenuComposable(menuExpanded, onMenuItemSelected) as @Composable () -> Unit
        )
        // The other two icons call the caller's actions directly and use shared, fixed icon
        // content.
        IconButton(onClick = onFirstAction, content = AnnualReportNoteLambdas.firstContent as @Composable () -> Unit)
        IconButton(onClick = onSecondAction, content = AnnualReportNoteLambdas.secondContent as @Composable () -> Unit)
    }

    @Composable
    private fun renderAnnualReportActions(
        scope: CoroutineScope,
        layer: GraphicsLayer,
        uiState: State<AnnualReportUiState>
    ) {
        // Both buttons are enabled only while the report data is non-null. Reading uiState.value
        // here makes them become enabled as soon as data arrives. Each wrapper captures the scope,
        // the layer and its own variant value, and is remembered on the scope and the layer.
        IconButton(
            onClick = remember(scope, layer) { YearTimeBasicPageLaunchAction(scope, layer, 0) } as () -> Unit,
            enabled = uiState.value.data != null,
            content = AnnualReportNoteLambdas.firstContent as @Composable () -> Unit
        )
        IconButton(
            onClick = remember(scope, layer) { YearTimeBasicPageLaunchAction(scope, layer, 1) } as () -> Unit,
            enabled = uiState.value.data != null,
            content = AnnualReportNoteLambdas.secondContent as @Composable () -> Unit
        )
    }

    @Composable
    private fun renderTopBar(
        onSearch: Function1<*, *>,
        query: String,
        keyboardController: SoftwareKeyboardController
    ) {
        // The wrapper is keyed on the callback, the query and the keyboard controller, so a new
        // query rebuilds it and a tap uses the current text.
        TextButton(
            onClick = remember(onSearch, query, keyboardController) { OnClickLambda(onSearch, 16, query, keyboardController) } as () -> Unit,
            content = rowContent(SearchLambdaCache.lambdaAction)
        )
    }

    @Composable
    private fun renderAutoStartSection(
        viewModel: AppConfigViewModel,
        settings: State<AppSettings>,
        floatPermission: MutableState<Boolean>
    ) {
        // The switch value is read from settings.value, so a settings change recomposes this card.
        // The change handler is remembered on the view model only.
        TitledCard(
            title = "自动开始",
            subtitle = "进入阅读计时页面时自动开始计时",
            checked = settings.value.autoStartReadTimer,
            onCheckedChange = remember(viewModel) { SettingsChangeHandler(viewModel, 16) }
        )
        // When the permission is granted the subtitle is empty; otherwise a fixed hint is shown.
        val floatTip = if (floatPermission.value) "" else "需开启先悬浮窗权限"
        // This handler also captures the permission state object. Because it is keyed on the view
        // model only, it keeps the first state object it was given.
        TitledCard(
            title = "切至后台自动开启悬浮窗",
            subtitle = floatTip,
            checked = settings.value.autoStartFloatWhenBackground,
            onCheckedChange = remember(viewModel) { StatusLambda(18, viewModel, floatPermission) } as (Boolean) -> Unit
        )
    }

    @Composable
    private fun renderBackgroundSection(
        context: Context,
        ignoreBattery: MutableState<Boolean>,
        notifyPermission: MutableState<Boolean>
    ) {
        // Both switch values are read from MutableState, so a change to either recomposes this
        // section. The handlers receive the state objects themselves, not the values read here.
        // The notification handler and the background-run action are remembered without keys.
        val ignoreBatteryStatus = ignoreBattery.value

        // 忽略电池优化
        TitledCard(
            title = "忽略电池优化",
            subtitle = "忽略电池优化可以提高悬浮窗不被系统强制关掉的概率",
            checked = ignoreBatteryStatus,
            onCheckedChange = remember(context) { StatusLambda(19, ignoreBattery, context) } as (Boolean) -> Unit
        )

        val notifyPermissionStatus = notifyPermission.value

        // 开启通知权限
        TitledCard(
            title = "开启通知权限",
            subtitle = "开启通知权限可以提高悬浮窗不被系统强制关掉的概率",
            checked = notifyPermissionStatus,
            onCheckedChange = remember { TagStateSetter(notifyPermission as MutableState<Any?>, 10) } as (Boolean) -> Unit
        )

        // 允许后台运行
        SettingsItemCard(
            title = "允许后台运行",
            subtitle = "允许后台运行可以提高悬浮窗不被系统强制关掉的概率",
            onClick = remember { MemoryMiscAction(16) } as () -> Unit
        )
    }

    @Composable
    private fun renderSyncSection(
        config: BaiduConfig?,
        viewModel: SyncViewModel,
        syncTime: String
    ) {
        // A null config shows the switch as off.
        val filterSelf = config?.filterSelf ?: false
        // 过滤自己
        TitledCard(
            title = "过滤我的设备",
            checked = filterSelf,
            onCheckedChange = remember(viewModel) { SyncToggleAction(viewModel, 0) }
        )

        // The sync time is shown as a plain value, and null is passed for onClick.
        SettingsItemCard(
            title = "同步时间",
            value = syncTime,
            onClick = null
        )
    }

    @Composable
    private fun renderTitledContent(
        content: @Composable () -> Unit,
        title: String,
        subtitle: String
    ) {
        // The title and the optional subtitle share one row at opposite ends, top-aligned. The
        // caller's content follows below, inside the same 16dp padding.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp)
                )
                // An empty subtitle is skipped, leaving the title alone on the row.
                if (subtitle.length > 0) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            content()
        }
    }

    // Each case index is one content block; the scope is only read where it carries padding.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Any index not listed here, 17 and above or negative, falls to the last branch. A wrong
        // index therefore surfaces as a cast failure in that branch, not as a missing case.
        when (caseIndex) {
            0 -> renderProductRow(
                capture1 as List<VipProductItem>,
                capture2 as VipProductItem,
                capture3 as (VipProductItem) -> Unit
            )

            1 -> renderArchivedBookSelector(
                capture1 as ArchivedBookViewModel,
                capture2 as State<List<SelectableBook>>,
                capture3 as MutableState<*>
            )

            2 -> renderChapterNoteBar(
                capture1 as ChapterNote,
                capture2 as () -> Unit,
                capture3 as () -> Unit
            )

            // scope is cast to non-null PaddingValues here, so a null scope fails. capture2 is
            // passed through uncast as the selection.
            3 -> renderBookGrid(
                scope as PaddingValues,
                capture1 as State<List<*>>,
                capture2,
                capture3 as MutableState<*>
            )

            4 -> renderPickerSheet(
                capture1 as MutableState<List<*>>,
                capture2 as MutableState<*>,
                capture3 as MutableState<*>
            )

            // The order is reversed here: capture3 is the label function and capture2 is the click
            // callback.
            5 -> renderFlowItems(
                capture1 as List<Any?>,
                capture3 as (Any?) -> String,
                capture2 as (Any?) -> Unit
            )

            6 -> renderSelectionBar(
                capture1 as MutableState<Int>,
                capture2 as BaseNoteSelectorViewModel,
                capture3 as MutableState<*>
            )

            7 -> renderCodexSheet(
                capture1 as BambooCodexItem,
                capture2 as () -> Unit,
                capture3 as () -> Unit
            )

            // As in case 3, the scope must be a non-null PaddingValues.
            8 -> renderImportList(
                scope as PaddingValues,
                capture1 as List<Any?>,
                capture2 as (Any?, Any?) -> Unit,
                capture3 as () -> Unit
            )

            9 -> {
                val book = capture1 as CalvaZaGatewayImportBook
                val importMode = capture2 as CalvaZaGatewayImportMode
                val onChecked = capture3 as (Boolean) -> Unit

                renderBookCard(book, importMode, onChecked)
            }

            10 -> renderQuickTimerSlots(
                capture1 as QuickTimerTileConfig,
                capture2 as Map<Any?, Book>,
                capture3 as (QuickTimerTileSlot) -> Unit
            )

            11 -> renderReportActions(
                capture1 as () -> Unit,
                capture2 as () -> Unit,
                capture3 as (Any?) -> Unit
            )

            12 -> renderAnnualReportActions(
                capture1 as CoroutineScope,
                capture2 as GraphicsLayer,
                capture3 as State<AnnualReportUiState>
            )

            // capture3 is checked only as a Function1, so its argument and result types are not
            // verified by this cast.
            13 -> renderTopBar(
                capture3 as Function1<*, *>,
                capture1 as String,
                capture2 as SoftwareKeyboardController
            )

            14 -> {
                val viewModel = capture1 as AppConfigViewModel
                val settings = capture2 as State<AppSettings>
                val floatPermission = capture3 as MutableState<Boolean>

                renderAutoStartSection(viewModel, settings, floatPermission)
            }

            15 -> renderBackgroundSection(
                capture1 as Context,
                capture2 as MutableState<Boolean>,
                capture3 as MutableState<Boolean>
            )

            // capture3 must be a non-null String; a null sync time fails this cast.
            16 -> renderSyncSection(
                capture1 as BaiduConfig?,
                capture2 as SyncViewModel,
                capture3 as String
            )

            else -> renderTitledContent(
                capture1 as @Composable () -> Unit,
                capture2 as String,
                capture3 as String
            )
        }
    }
}

/**
 * A button's row content from a lowered no-argument content lambda (a ComposableLambda over a
 * (Composer, Int) body): the body takes no RowScope, so it is called as a plain composable.
 */
private fun rowContent(content: Any): @Composable RowScope.() -> Unit = {
    (content as @Composable () -> Unit)()
}
