package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import carousel.CarouselKeyProvider
import carousel.CarouselState
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.account.vip.NullFunction
import com.valdelor.book.pkg.ui.account.vip.VipListContent2
import com.valdelor.book.pkg.ui.demo.BookItemContent
import com.valdelor.book.pkg.ui.main.home.NoOpFunction1
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.main.panda.codex.CodexItemsContent
import com.valdelor.book.pkg.ui.main.panda.codex.NullResultFunction
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfLifecycleObserver
import com.valdelor.book.pkg.ui.main.shelf.status.StatusLifecycleObserver
import com.valdelor.book.pkg.ui.noteimport.wechat.NullResultFunctionC
import com.valdelor.book.pkg.ui.settings.pages.SettingsChangeHandler
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import com.valdelor.panda.shared.data.db.dao.BookDetailDaoImpl
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import dialog.InputDialogs
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round
import model.CarouselUiState
import observer.SourceLifecycleObserver
import app.reading.RelNoteWithBook
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// 多个 lambda 合并为一个类，按 caseIndex 选择执行的分支
class h_2 : Function1<Any?, Any?> {
    /**
     * Selects which branch invoke runs and is fixed at construction. Any value outside 0 to 23
     * runs the last branch.
     */
    val caseIndex: Int

    // 捕获变量
    val capturedVar1: Any?
    val capturedVar2: Any?
    val capturedVar3: Any?


    // 通用构造，由 caseIndex 决定分支
    constructor(capturedVar1: Any?, caseIndex: Int, capturedVar2: Any?, capturedVar3: Any?) {
        this.caseIndex = caseIndex
        this.capturedVar1 = capturedVar1
        this.capturedVar2 = capturedVar2
        this.capturedVar3 = capturedVar3
    }


    /**
     * The type of p1 and of the result depend on caseIndex. An argument of the wrong type throws
     * ClassCastException at the branch's cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val items = this.capturedVar1 as List<*>
                val onPurchaseStarted = this.capturedVar2 as VipProductItem
                val onPurchaseSuccess = this.capturedVar3 as Function1<Any?, Any?>
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val function1 = NullFunction.INSTANCE

                val size = items.size
                val listIndexInvoker = ListIndexInvoker(0, items, function1)
                val composableLambdaImpl = VipListContent2(items, 0, onPurchaseStarted, onPurchaseSuccess)

                // No key provider is passed, so items are keyed by position.
                lazyRow.items(size, null, listIndexInvoker, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, composableLambdaImpl) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            5 -> {
                val selectionManager = this.capturedVar1 as androidx.compose.runtime.State<Any?>
                val onSelectionChange = this.capturedVar2 as androidx.compose.runtime.snapshots.y_2
                val bookInfoList = this.capturedVar3 as androidx.compose.runtime.MutableState<Any?>
                val defaultAvatarPainter = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                // The list is read from the state when this runs, and its size fixes the item
                // count for this pass.
                val bookUidList = selectionManager.value as List<*>

                val mapper = com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher(4)

                val function1 = com.valdelor.book.pkg.ui.demo.NullFunction.INSTANCE

                val size = bookUidList.size
                val keyProvider = ListIndexInvoker(11, bookUidList, mapper)
                val listIndexInvoker = ListIndexInvoker(12, bookUidList, function1)

                val composableLambdaImpl = BookItemContent(bookUidList, onSelectionChange, bookInfoList)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = defaultAvatarPainter

                gridScope.items(size, keyProvider as (Int) -> Any, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            6 -> {
                val infiniteTransition = this.capturedVar1 as androidx.compose.animation.core.b_2
                val infiniteTransition2 = this.capturedVar2 as androidx.compose.animation.core.b_2
                val density = this.capturedVar3 as Density
                val layerScope = p1 as androidx.compose.ui.graphics.z0_2

                // Both values are read on each invocation, so every layer update takes the
                // transitions' current values.
                val num = (infiniteTransition.d() as Number).toFloat()
                val derivedState = layerScope as androidx.compose.ui.graphics.b2_2

                derivedState.g(num)

                val secondNum = (infiniteTransition2.d() as Number).toFloat()
                derivedState.h(secondNum)

                // 12 is scaled by density, so at density 2.5 this gives 30 pixels.
                val scaledDensity = density.density * 12.0f
                derivedState.e(scaledDensity)

                derivedState.y(androidx.compose.ui.graphics.TransformOrigin(0.0f, 0.5f))

                return Unit
            }
            7 -> {
                val lifecycle = this.capturedVar1 as LifecycleOwner
                val defaultAvatarPainter = this.capturedVar2 as HomeNoteViewModel
                val viewModel = this.capturedVar3 as CalendarViewModel

                // A new observer is created and registered each time this runs. The returned
                // object pairs the owner with this exact instance.
                val observer = androidx.activity.i_2(2, defaultAvatarPainter, viewModel)

                lifecycle.lifecycle.addObserver(observer)

                val bookInfoList = lifecycle

                val bookInfoList2 = (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { bookInfoList.lifecycle.removeObserver(observer) }

                return bookInfoList2
            }
            8 -> {
                val authors: List<*> = this.capturedVar1 as List<*>
                val onBookClick = this.capturedVar2 as Function0<*>
                val onAuthorClick = this.capturedVar3 as Function1<Any?, Any?>
                val defaultAvatarPainter = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val function1 = NoOpFunction1.INSTANCE

                val size = authors.size
                val listIndexInvoker = ListIndexInvoker(14, authors, function1)

                val composableLambdaImpl = VipListContent2(authors, 2, onBookClick, onAuthorClick)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = defaultAvatarPainter

                gridScope.items(size, null, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            9 -> {
                val notes: List<*> = this.capturedVar1 as List<*>
                val selectedNotes: Set<*> = this.capturedVar2 as Set<*>
                val onSelectionChange = this.capturedVar3 as Function1<Any?, Any?>
                val readingNoteState = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val uidsMapper = SelectionMapper(8)
                val function1 = NullResultFunction.instance

                val size = notes.size

                val keyProvider = ListIndexInvoker(15, notes, uidsMapper)
                val listIndexInvoker = ListIndexInvoker(19, notes, function1)

                val composableLambdaImpl = CodexItemsContent(notes, selectedNotes, onSelectionChange, 0)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = readingNoteState

                gridScope.items(size, keyProvider as (Int) -> Any, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            10 -> {
                val bookStatusViewModel = this.capturedVar1 as BookStatusViewModel
                val statusWrapper = this.capturedVar2 as ReadStatus.Status
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The status is selected before the observer is registered.
                bookStatusViewModel.selectStatus(statusWrapper)

                val create = StatusLifecycleObserver(bookStatusViewModel, 0)

                lifecycleOwner.lifecycle.addObserver(create)

                val disposable = (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(create) }

                return disposable
            }
            11 -> {
                val state = this.capturedVar1 as CalvaZaImportUiState
                val mode = this.capturedVar2 as CalvaZaGatewayImportMode
                val onItemAction = this.capturedVar3 as Function2<Any?, Any?, Any?>
                val lazyColumn = p1 as androidx.compose.foundation.lazy.LazyListScope

                val books = state.books
                val selectionMapper = SelectionMapper(18)
                val nullFunction = NullResultFunctionC.INSTANCE

                val size = books.size
                val keyProvider = ListIndexInvoker(23, books, selectionMapper)
                val listIndexInvoker = ListIndexInvoker(26, books, nullFunction)
                val composableLambdaImpl = VipListContent2(books, 4, mode, onItemAction)

                lazyColumn.items(size, keyProvider as (Int) -> Any, listIndexInvoker, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, composableLambdaImpl) as @Composable LazyItemScope.(Int) -> Unit)

                // The summary item is appended after the book items, and only when a summary
                // exists.
                val wrapper = state.summary
                if (wrapper != null) {
                    val composableLambdaImpl2 = androidx.compose.foundation.text.x2_2(wrapper, 7)
                    lazyColumn.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-2051459498, true, composableLambdaImpl2) as @Composable LazyItemScope.() -> Unit)
                }
                return Unit
            }
            12 -> {
                val onDone = this.capturedVar1 as Function1<Any?, Any?>
                val date = this.capturedVar2 as String
                val keyboardController = this.capturedVar3 as androidx.compose.ui.platform.SoftwareKeyboardController?

                onDone.invoke(date)

                // onDone runs first. A null controller just skips hiding the keyboard.
                if (keyboardController != null) {
                    (keyboardController as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }

                return Unit
            }
            13 -> {
                val context = this.capturedVar1 as Context?
                val safeCopiedText = this.capturedVar2 as androidx.compose.runtime.State<Any?>
                val radioName = this.capturedVar3 as AppConfigViewModel

                val signInfo = safeCopiedText.value as AppSecondarySettings
                val sign = signInfo.signInfo.sign

                // Only an AppCompatActivity context opens the dialog; any other context, or null,
                // does nothing. The dialog starts prefilled with the current signature.
                val activity = context as? AppCompatActivity
                if (activity != null) {
                    val function1 = SettingsChangeHandler(radioName, 8)
                    InputDialogs.showInputDialog(activity, sign, "请输入签名", function1)
                }

                return Unit
            }
            14 -> {
                // 捕获变量
                val syncUIState = this.capturedVar1 as SyncDashboardUiState
                val showLoadingDialog = this.capturedVar2 as androidx.compose.runtime.MutableState<Any?>
                val syncViewModel = this.capturedVar3 as SyncViewModel

                // 参数 selectedFile
                val selectedFile = p1 as SyncFileInfo

                // The loading flag is cleared before the sync type check, so it is cleared even
                // when no download starts.
                showLoadingDialog.value = false

                // 同步类型为空时不处理
                val currentSyncType = syncUIState.selectedType

                if (currentSyncType != null) {
                    syncViewModel.restoreFromFile(selectedFile, currentSyncType)
                }

                return Unit
            }
            15 -> {
                val currentQuery = this.capturedVar1 as String
                val bookUidList = this.capturedVar2 as java.util.ArrayList<*>
                val bookDetailDaoImpl = this.capturedVar3 as BookDetailDaoImpl
                val connection = p1 as SQLiteConnection

                // The finally below closes the statement on every path, including when the
                // relation check throws mid-result.
                val statement = connection.prepare(currentQuery)

                try {
                    // 绑定查询参数
                    var bindIndex = 1
                    for (uid in bookUidList) {
                        statement.bindText(bindIndex, uid as String)
                        bindIndex++
                    }

                    // Columns are found by name, so reordering the select list needs no change
                    // here.
                    val columnIndexOfBookUid = androidx.room.util.getColumnIndexOrThrow(statement, "book_uid")
                    val columnIndexOfChapterUid = androidx.room.util.getColumnIndexOrThrow(statement, "chapter_uid")
                    val columnIndexOfNote = androidx.room.util.getColumnIndexOrThrow(statement, "note")
                    val columnIndexOfThought = androidx.room.util.getColumnIndexOrThrow(statement, "thought")
                    val columnIndexOfIsFavorite = androidx.room.util.getColumnIndexOrThrow(statement, "isFavorite")
                    val columnIndexOfPage = androidx.room.util.getColumnIndexOrThrow(statement, "page")
                    val columnIndexOfId = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOfIsDeleted = androidx.room.util.getColumnIndexOrThrow(statement, "isDeleted")
                    val columnIndexOfCreateTime = androidx.room.util.getColumnIndexOrThrow(statement, "createTime")
                    val columnIndexOfUpdateTime = androidx.room.util.getColumnIndexOrThrow(statement, "updateTime")
                    val columnIndexOfSyncTime = androidx.room.util.getColumnIndexOrThrow(statement, "syncTime")

                    // Values start as null or empty lists. The fetch calls below fill these maps
                    // in place, keyed by book uid, chapter uid and note id.
                    val _collectionBook2 = androidx.collection.f_2<String, BookTable?>()
                    val _collectionChapter2 = androidx.collection.f_2<String, ChapterTable?>()
                    val _collectionImages2 = androidx.collection.f_2<String, java.util.ArrayList<Any>>()
                    val _collectionTags2 = androidx.collection.f_2<String, java.util.ArrayList<Any>>()

                    // 第一次遍历：收集关联查询所需的键
                    while (statement.step()) {
                        val tmpKey = statement.getText(columnIndexOfBookUid)
                        _collectionBook2.put(tmpKey, null)

                        val tmpKey1: String?
                        if (statement.isNull(columnIndexOfChapterUid)) {
                            tmpKey1 = null
                        } else {
                            tmpKey1 = statement.getText(columnIndexOfChapterUid)
                        }

                        if (tmpKey1 != null) {
                            _collectionChapter2.put(tmpKey1, null)
                        }

                        // Every note id gets its own empty list up front. A note with no images or
                        // tags therefore yields an empty list, and getValue below never misses.
                        val id = statement.getText(columnIndexOfId)
                        if (!_collectionImages2.containsKey(id)) {
                            _collectionImages2.put(id, java.util.ArrayList())
                        }
                        val id2 = statement.getText(columnIndexOfId)
                        if (!_collectionTags2.containsKey(id2)) {
                            _collectionTags2.put(id2, java.util.ArrayList())
                        }
                    }

                    // Rewinds the statement so the second pass sees the same rows again. Without
                    // it, step() would report no more rows and the result would be empty.
                    statement.reset()

                    // 查询关联实体并填入对应集合
                    bookDetailDaoImpl.fetchBooks(connection, _collectionBook2)
                    bookDetailDaoImpl.fetchChapters(connection, _collectionChapter2)
                    bookDetailDaoImpl.fetchImages(connection, _collectionImages2)
                    bookDetailDaoImpl.fetchTags(connection, _collectionTags2)

                    // 第二次遍历：逐行组装结果
                    val _result = java.util.ArrayList<RelNoteWithBook>()
                    while (statement.step()) {
                        val _tmpBookUid = statement.getText(columnIndexOfBookUid)

                        val _tmpChapterUid: String?
                        if (statement.isNull(columnIndexOfChapterUid)) {
                            _tmpChapterUid = null
                        } else {
                            _tmpChapterUid = statement.getText(columnIndexOfChapterUid)
                        }

                        val _tmpNote = statement.getText(columnIndexOfNote)
                        val _tmpThought = statement.getText(columnIndexOfThought)
                        // Flags are stored as integers, and any nonzero value reads as true. Page
                        // is narrowed from Long to Int.
                        val _tmpIsFavorite = statement.getLong(columnIndexOfIsFavorite).toInt() != 0
                        val _tmpPage = statement.getLong(columnIndexOfPage).toInt()
                        val _tmpId = statement.getText(columnIndexOfId)
                        val _tmpIsDeleted = statement.getLong(columnIndexOfIsDeleted).toInt() != 0
                        val _tmpCreateTimeMills = statement.getLong(columnIndexOfCreateTime)
                        val _tmpUpdateTimeMills = statement.getLong(columnIndexOfUpdateTime)
                        val _tmpSyncTimeMills = statement.getLong(columnIndexOfSyncTime)

                        val table = NoteTable(_tmpBookUid, _tmpChapterUid, _tmpNote, _tmpThought, _tmpId, _tmpPage, _tmpIsFavorite, _tmpIsDeleted, _tmpCreateTimeMills, _tmpUpdateTimeMills, _tmpSyncTimeMills)

                        // A book uid with no fetched book aborts the whole query with this
                        // exception. No partial list is returned.
                        val tmpBook = _collectionBook2.get(statement.getText(columnIndexOfBookUid))
                            ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'.")

                        val _tmpKey1: String?
                        if (statement.isNull(columnIndexOfChapterUid)) {
                            _tmpKey1 = null
                        } else {
                            _tmpKey1 = statement.getText(columnIndexOfChapterUid)
                        }

                        // A null chapter uid, or one with no fetched chapter, leaves the chapter
                        // null rather than failing.
                        val tmpChapter: ChapterTable?
                        if (_tmpKey1 != null) {
                            tmpChapter = _collectionChapter2.get(_tmpKey1)
                        } else {
                            tmpChapter = null
                        }

                        val tmpImagesCollection: List<Any> = _collectionImages2.getValue(statement.getText(columnIndexOfId))
                        val tmpTags: List<Any> = _collectionTags2.getValue(statement.getText(columnIndexOfId))

                        _result.add(RelNoteWithBook(table, tmpBook, tmpChapter, tmpImagesCollection, tmpTags))
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            16 -> {
                val isDragging = this.capturedVar1 as androidx.compose.runtime.MutableState<Any?>

                val mutableState = this.capturedVar2 as androidx.compose.runtime.State<Any?>
                val mutableState2 = this.capturedVar3 as androidx.compose.runtime.State<Any?>

                val offset: IntOffset
                // The dragging flag chooses the live offset over the animated one. Either offset
                // is rounded to whole pixels.
                if (isDragging.value as Boolean) {
                    val internalOffset = mutableState.value as Offset
                    offset = internalOffset.round()
                } else {
                    val animatedOffset = mutableState2.value as Offset
                    offset = animatedOffset.round()
                }

                return offset
            }
            18 -> {
                val carouselState = this.capturedVar1 as CarouselState

                val relInvoke = this.capturedVar2 as Function3<*, *, *, *>
                val relLambdaImpl = this.capturedVar3 as androidx.compose.runtime.internal.ComposableLambda
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope

                val placeState = carouselState.uiState
                val placeValue = (placeState as androidx.compose.runtime.MutableState<Any?>).value as CarouselUiState
                // The item count comes from the current UI state each time the row content is
                // built.
                val placeCount = placeValue.itemCount

                val lambdaImpl = CarouselKeyProvider(carouselState, 0)

                val content2 = VipListContent2(carouselState, 7, relInvoke, relLambdaImpl)

                val listItemsFullComposable = androidx.compose.runtime.internal.composableLambdaInstance(-1375829868, true, content2)

                androidx.compose.foundation.lazy.LazyListScope.g(lazyRow, placeCount, lambdaImpl, listItemsFullComposable, 4)

                return Unit
            }
            22 -> {
                val searchText = this.capturedVar1 as AuthorBooksViewModel
                val author = this.capturedVar2 as String
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The search runs before the observer is registered.
                searchText.search(author)

                val observer = ShelfLifecycleObserver(2)
                lifecycleOwner.lifecycle.addObserver(observer)

                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> {
                val collectionsMutableMap = this.capturedVar1 as SourceBooksViewModel
                val filterAndCollapseOptionalValue = this.capturedVar2 as BookSource
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The source is selected before the observer is registered.
                collectionsMutableMap.selectSource(filterAndCollapseOptionalValue)

                val observer = SourceLifecycleObserver(collectionsMutableMap, 0)
                lifecycleOwner.lifecycle.addObserver(observer)

                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }
}
