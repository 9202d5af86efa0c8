package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import builder.ContextMenuBuilder
import builder.ContextMenuEntries
import carousel.CarouselKeyProvider
import carousel.CarouselState
import client.AdapterKeys
import client.RequestData
import client.ResponseData
import coil3.request.NullRequestDataException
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
import effect.ObserverDisposable
import engine.RequestContext
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import fragmentnav.FragmentNavigator
import geometry.Offset
import http.ProtocolVersion
import http.ResponseHeaders
import http.StatusCode
import io.ktor.util.date.GMTDate
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import layoutmath.OffsetRounding
import menu.ContextMenuData
import menu.ContextMenuItem
import menu.ContextMenuSeparator
import menu.ContextMenuSession
import menu.TextClassificationItem
import model.CarouselUiState
import app.setup.NavBackStackEntry
import navigation.SharedLambda
import node.NodeLookup
import observer.SourceLifecycleObserver
import app.reading.RelNoteWithBook
import saveable.RegistryHolder
import saveable.StateHolder
import androidx.sqlite.SQLiteConnection
import stream.InputStreamSource
import tracking.VelocityTrackerInput
import unit.Density
import unit.IntOffset
import vector.Velocities
import velocity.DragVelocityTracker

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

    // 分支 0 的构造，scrollAnimation 参数未使用
    constructor(logic: j_2, scrollAnimation: a2_2, job: kotlinx.coroutines.h1_2, scrollScope: b1_2) {
        // Builds branch 0 with logic, job and scrollScope; scrollAnimation is not stored.
        this.caseIndex = 0
        this.capturedVar1 = logic
        this.capturedVar2 = job
        this.capturedVar3 = scrollScope
    }

    // 通用构造，由 caseIndex 决定分支
    constructor(capturedVar1: Any?, caseIndex: Int, capturedVar2: Any?, capturedVar3: Any?) {
        this.caseIndex = caseIndex
        this.capturedVar1 = capturedVar1
        this.capturedVar2 = capturedVar2
        this.capturedVar3 = capturedVar3
    }

    // 分支 19 的构造，requestContext 参数未使用
    constructor(callContext: CoroutineContext, requestData: RequestData, requestContext: RequestContext, requestTime: GMTDate) {
        // Builds branch 19; requestContext is not stored.
        this.caseIndex = 19
        this.capturedVar1 = callContext
        this.capturedVar2 = requestData
        this.capturedVar3 = requestTime
    }

    /**
     * The type of p1 and of the result depend on caseIndex. An argument of the wrong type throws
     * ClassCastException at the branch's cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val logic = this.capturedVar1 as j_2
                val job = this.capturedVar2 as kotlinx.coroutines.h1_2
                val scrollScope = this.capturedVar3 as b1_2
                val delta = p1 as Float

                // Delta is multiplied by the sign before dispatch, and the consumed amount is
                // multiplied by the same sign afterwards, so the check below compares values in
                // the caller's direction. With direction -1 and delta 10, a consumed value that
                // comes back as 4 after the flip fails the check.
                val direction = if (logic.q) 1.0f else -1.0f
                val scaled = direction * delta
                val converter = logic.p
                val offset = converter.e(converter.h(scaled))
                val source = androidx.compose.ui.input.nestedscroll.f_2.b
                val scrollLogic = (scrollScope as u1_2).a
                val consumed = converter.g(converter.e(scrollLogic.c(scrollLogic.k, offset, source))) * direction
                // Any shortfall in magnitude, however small, passes job to the cancellation call
                // with this message. Equal magnitudes leave job alone.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    kotlinx.coroutines.d0.e("Scroll animation cancelled because scroll was not consumed (" + consumed
                            + " < " + delta + ")", null, job)
                }
                return Unit
            }
            1 -> {
                val tracker = this.capturedVar1 as DragVelocityTracker
                val pointerNode = this.capturedVar2 as androidx.compose.ui.input.pointer.d0
                val dragNode = this.capturedVar3 as e0_2

                VelocityTrackerInput.addPointerInputChange(tracker, p1 as androidx.compose.ui.input.pointer.w_2)
                val inputNode = pointerNode as androidx.compose.ui.input.pointer.q0_2
                val maxVelocity = NodeLookup.requireLayoutNode(inputNode).viewConfiguration.maximumFlingVelocity()
                // Both axes are capped at the view configuration's maximum fling velocity.
                val velocity = tracker.calculateVelocity(Velocities.pack(maxVelocity, maxVelocity))

                // 重置速度追踪器
                val velocityTracker = tracker.velocityTracker
                // The reset happens only after the velocity has been computed, so it does not
                // change this result, and the next drag starts from an empty tracker.
                val xTracker = velocityTracker.a
                xTracker.d.fill(null)
                xTracker.e = 0
                val yTracker = velocityTracker.b
                yTracker.d.fill(null)
                yTracker.e = 0
                velocityTracker.c = 0L

                val channel = dragNode.u
                // With no channel, the computed velocity is dropped.
                if (channel != null) {
                    channel.j(v_2(j0_2.b(velocity), false))
                }
                return Unit
            }
            2 -> {
                val parameterizedList = this.capturedVar1 as ContextMenuData
                val context = this.capturedVar2 as Context?
                val safeCopiedText = this.capturedVar3 as ContextMenuSession
                val builderScope = p1 as ContextMenuBuilder

                val items = parameterizedList.components
                val size = items.size
                for (i in 0 until size) {
                    val item = items[i]
                    if (item is ContextMenuItem) {
                        val iconRes = item.iconRes
                        // An iconRes of 0 means the item gets no icon.
                        val icon: androidx.compose.runtime.internal.ComposableLambda? = if (iconRes == 0) {
                            null
                        } else {
                            androidx.compose.runtime.internal.composableLambdaInstance(-1930700965, true, androidx.compose.foundation.text.contextmenu.internal.o_2(item, 0))
                        }
                        val function3 = androidx.compose.foundation.text.contextmenu.internal.d_2(2, item, safeCopiedText)
                        val label = androidx.compose.animation.core.h0_2(item, 5)

                        ContextMenuBuilder.addItem(builderScope, label, icon, function3, 6)
                    } else if (item is TextClassificationItem) {
                        // Classification entries are skipped below API 28 or when there is no
                        // context. Nothing is added in their place.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val textClassification = item.textClassification
                                val intExtra = item.actionIndex
                                // A non-negative index picks that RemoteAction, and an index past
                                // the end throws from get(). Only the first action, index 0,
                                // always shows an icon; the others show one only when
                                // shouldShowIcon() is true.
                                if (intExtra >= 0) {
                                    val arrayList = textClassification.getActions()
                                    val str = arrayList.get(intExtra)

                                    val remoteAction = (str as RemoteAction)
                                    val textClassification2 = intExtra == 0
                                    val label = androidx.compose.animation.core.h0_2(remoteAction, 7)

                                    val function2: androidx.compose.runtime.internal.ComposableLambda? = if (textClassification2 || remoteAction.shouldShowIcon()) {
                                        androidx.compose.runtime.internal.composableLambdaInstance(-1261173016, true, androidx.compose.foundation.text.contextmenu.internal.o_2(remoteAction, 2))
                                    } else null

                                    ContextMenuBuilder.addItem(builderScope, label, function2, SharedLambda(remoteAction, 15), 6)
                                } else {
                                    // A negative index uses the classification's own icon and
                                    // label. With no icon, the entry is added without one.
                                    val drawable = textClassification.getIcon()
                                    val icon: androidx.compose.runtime.internal.ComposableLambda? = if (drawable != null) {
                                        androidx.compose.runtime.internal.composableLambdaInstance(-1123224187, true, androidx.compose.foundation.text.contextmenu.internal.o_2(drawable, 1))
                                    } else null

                                    val label = androidx.compose.animation.core.h0_2(textClassification, 6)

                                    val function3 = androidx.compose.foundation.text.contextmenu.internal.d_2(3, context, textClassification)

                                    ContextMenuBuilder.addItem(builderScope, label, icon, function3, 6)
                                }
                            }
                        }
                    } else if (item is ContextMenuSeparator) {
                        // 分隔符直接加入菜单项列表
                        builderScope.components.add(ContextMenuEntries.separator)
                    }
                }
                return Unit
            }
            3 -> {
                val c = this.capturedVar1 as FragmentNavigator
                val host = this.capturedVar2 as Fragment
                val safeObserver = this.capturedVar3 as NavBackStackEntry
                val source = p1 as LifecycleOwner?

                val safeCopiedText = c.pendingOps
                // A pending operation whose first element equals the host's tag suppresses the
                // observer registration below.
                var contains = false
                if (safeCopiedText == null || !safeCopiedText.isEmpty()) {
                    val it = safeCopiedText!!.iterator()
                    while (it.hasNext()) {
                        if ((it.next() as Pair<*, *>).first == host.getTag()) {
                            contains = true
                            break
                        }
                    }
                }

                // The observer is added only when the owner is non-null, no pending operation
                // matches, and the view lifecycle is already at least CREATED. Otherwise nothing
                // is registered.
                if (source != null && !contains) {
                    val lifecycle = host.getViewLifecycleOwner().lifecycle
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        val viewObserver = c.fragmentViewObserver.invoke(safeObserver) as androidx.lifecycle.t_2
                        lifecycle.a(viewObserver)
                    }
                }
                return Unit
            }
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
                val defaultAvatarPainter = p1 as androidx.compose.foundation.lazy.grid.v_2

                // The list is read from the state when this runs, and its size fixes the item
                // count for this pass.
                val bookUidList = selectionManager.value as List<*>

                val mapper = com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher(4)

                val function1 = com.valdelor.book.pkg.ui.demo.NullFunction.INSTANCE

                val size = bookUidList.size
                val keyProvider = androidx.compose.material3.internal.x_2(11, mapper, bookUidList)
                val listIndexInvoker = ListIndexInvoker(12, bookUidList, function1)

                val composableLambdaImpl = BookItemContent(bookUidList, onSelectionChange, bookInfoList)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = defaultAvatarPainter as androidx.compose.foundation.lazy.grid.i_2

                gridScope.d(size, keyProvider, listIndexInvoker, composableLambda)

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

                lifecycle.lifecycle.a(observer)

                val bookInfoList = lifecycle

                val bookInfoList2 = androidx.compose.animation.core.l0_2(15, bookInfoList, observer)

                return bookInfoList2
            }
            8 -> {
                val authors: List<*> = this.capturedVar1 as List<*>
                val onBookClick = this.capturedVar2 as Function0<*>
                val onAuthorClick = this.capturedVar3 as Function1<Any?, Any?>
                val defaultAvatarPainter = p1 as androidx.compose.foundation.lazy.grid.v_2

                val function1 = NoOpFunction1.INSTANCE

                val size = authors.size
                val listIndexInvoker = ListIndexInvoker(14, authors, function1)

                val composableLambdaImpl = VipListContent2(authors, 2, onBookClick, onAuthorClick)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = defaultAvatarPainter as androidx.compose.foundation.lazy.grid.i_2

                gridScope.d(size, null, listIndexInvoker, composableLambda)

                return Unit
            }
            9 -> {
                val notes: List<*> = this.capturedVar1 as List<*>
                val selectedNotes: Set<*> = this.capturedVar2 as Set<*>
                val onSelectionChange = this.capturedVar3 as Function1<Any?, Any?>
                val readingNoteState = p1 as androidx.compose.foundation.lazy.grid.v_2

                val uidsMapper = SelectionMapper(8)
                val function1 = NullResultFunction.instance

                val size = notes.size

                val keyProvider = androidx.compose.material3.internal.x_2(15, uidsMapper, notes)
                val listIndexInvoker = ListIndexInvoker(19, notes, function1)

                val composableLambdaImpl = CodexItemsContent(notes, selectedNotes, onSelectionChange, 0)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                val gridScope = readingNoteState as androidx.compose.foundation.lazy.grid.i_2

                gridScope.d(size, keyProvider, listIndexInvoker, composableLambda)

                return Unit
            }
            10 -> {
                val bookStatusViewModel = this.capturedVar1 as BookStatusViewModel
                val statusWrapper = this.capturedVar2 as ReadStatus.Status
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The status is selected before the observer is registered.
                bookStatusViewModel.selectStatus(statusWrapper)

                val create = StatusLifecycleObserver(bookStatusViewModel, 0)

                lifecycleOwner.lifecycle.a(create)

                val disposable = androidx.compose.animation.core.l0_2(24, lifecycleOwner, create)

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
                val keyProvider = androidx.compose.material3.internal.x_2(23, selectionMapper, books)
                val listIndexInvoker = ListIndexInvoker(26, books, nullFunction)
                val composableLambdaImpl = VipListContent2(books, 4, mode, onItemAction)

                lazyColumn.items(size, keyProvider, listIndexInvoker, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, composableLambdaImpl) as @Composable LazyItemScope.(Int) -> Unit)

                // The summary item is appended after the book items, and only when a summary
                // exists.
                val wrapper = state.importSummary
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
                val currentSyncType = syncUIState.syncType

                if (currentSyncType != null) {
                    syncViewModel.downloadFile(selectedFile, currentSyncType)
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

                val offset: Long
                // The dragging flag chooses the live offset over the animated one. Either offset
                // is rounded to whole pixels.
                if (isDragging.value as Boolean) {
                    val internalOffset = mutableState.value as Offset
                    offset = OffsetRounding.round(internalOffset.packedValue)
                } else {
                    val animatedOffset = mutableState2.value as Offset
                    offset = OffsetRounding.round(animatedOffset.packedValue)
                }

                return IntOffset(offset)
            }
            17 -> {
                val map = this.capturedVar1 as LinkedHashMap<*, *>
                val lazyComponent = this.capturedVar2 as com.spartapps.swipeablecards.ui.lazy.a_2
                val animatables = this.capturedVar3 as androidx.compose.runtime.snapshots.y_2

                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope

                // Keys index into the item list. An entry with no item there, or whose item has a
                // null a, places nothing.
                for (keyedValue in map.entries) {
                    val key = (keyedValue.key as Number).toInt()
                    val placeables = keyedValue.value as List<androidx.compose.ui.layout.Placeable>

                    // 按 key 从 items 列表中取出对应项
                    val itemInfo = (lazyComponent.a.value as List<*>).getOrNull(key) as com.spartapps.swipeablecards.ui.lazy.b_2?

                    if (itemInfo?.a != null) {
                        for (placeable in placeables) {

                            // Without an animatable for the key, the placeable is placed at zero
                            // offset.
                            val animatable = animatables.get(key) as androidx.compose.animation.core.b_2?

                            val offsetX = if (animatable != null) {
                                val outputState = animatable.d() as Offset
                                OffsetRounding.round(outputState.packedValue)
                            } else {
                                // 没有动画时不偏移
                                0L
                            }

                            // The key is negated for the z-index: key 0 gets 0 and key 3 gets -3,
                            // so lower keys draw above higher ones.
                            val zIndexVal = -key.toFloat()

                            // 按偏移和层级放置
                            placementScope.n(placeable, offsetX, zIndexVal)
                        }
                    }
                }
                return Unit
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
            19 -> {
                val callContext = this.capturedVar1 as CoroutineContext
                val engineConfig = this.capturedVar2 as RequestData
                val requestTime = this.capturedVar3 as GMTDate
                val connection = p1 as HttpURLConnection

                val responseCode = connection.getResponseCode()
                val responseMessage = connection.getResponseMessage()

                // A server message, when present, is used even for known codes. With no message, a
                // known code keeps its standard description and an unknown one, such as 599, gets
                // "Unknown Status Code".
                val status = if (responseMessage != null) {
                    StatusCode(responseCode, responseMessage)
                } else {
                    // 没有状态描述时使用预定义的状态码
                    val predefinedStatusCode = StatusCode.statusCodesByValue.get(responseCode)
                    predefinedStatusCode ?: StatusCode(responseCode, "Unknown Status Code")
                }

                // 这些状态码的响应没有响应体
                val emptyBodyStatusCodes = listOf(*arrayOf(StatusCode.notModified.value, StatusCode.noContent.value))

                // 304 and 204 responses get the empty channel without either stream being opened.
                val byteReadChannel = if (emptyBodyStatusCodes.contains(responseCode)) {
                    io.ktor.utils.io.j_2.b
                } else {
                    // HttpURLConnection throws IOException from getInputStream for error statuses
                    // such as 404 or 500; the error stream then supplies the body. If neither
                    // stream exists, the body is the empty channel.
                    val connectionStream = try {
                        connection.getInputStream()?.buffered()
                    } catch (e: IOException) {
                        connection.getErrorStream()?.buffered()
                    }

                    if (connectionStream != null) {
                        io.ktor.utils.io.jvm.javaio.b_2(InputStreamSource(connectionStream), callContext)
                    } else {
                        io.ktor.utils.io.j_2.b
                    }
                }

                // getHeaderFields puts the status line under a null key, and that entry is renamed
                // to the empty string here. Names are lowercased with the default locale, so two
                // headers that differ only in case collapse into one and the later one wins.
                val headerMap = connection.getHeaderFields()
                val headerMapFinal = LinkedHashMap<String, Any?>(kotlin.collections.k0_2.a(headerMap.size))
                for (keyedValue in headerMap.entries) {
                    val headerName = keyedValue.key as String?
                    val normalizedName = if (headerName != null) {
                        val locale = Locale.getDefault()
                        headerName.lowercase(locale)
                    } else {
                        ""
                    }
                    headerMapFinal.put(normalizedName, keyedValue.value)
                }

                val it = headerMapFinal.entries
                val filteredHeaders = LinkedHashMap<String, Any?>()
                for (keyedValue2 in it) {
                    if (!(keyedValue2.key as CharSequence).isBlank()) {
                        filteredHeaders.put(keyedValue2.key, keyedValue2.value)
                    }
                }

                val protocolVersion = ProtocolVersion.defaultVersion

                val responseHeaders = ResponseHeaders(filteredHeaders)
                val responseBody: Any
                if (engineConfig.attributes.getOrNull(AdapterKeys.adapterKey) != null) {
                    throw ClassCastException()
                }
                responseBody = byteReadChannel
                return ResponseData(status, requestTime, responseHeaders, protocolVersion, responseBody, callContext)
            }
            20 -> {
                val context = this.capturedVar1 as io.ktor.network.util.b_2?
                val lastWriteCount = this.capturedVar2 as kotlin.jvm.internal.Ref.IntRef
                val eventLoop = this.capturedVar3 as java.nio.channels.WritableByteChannel

                val loop = p1 as java.nio.ByteBuffer
                // Writes until the buffer is drained. The inner loop stops early when write()
                // returns 0, and the outer loop then retries at once. The call returns only when
                // nothing remains.
                while (loop.hasRemaining()) {
                    if (context == null) {
                        do {
                            lastWriteCount.element = eventLoop.write(loop)
                        } while (loop.hasRemaining() && lastWriteCount.element > 0)
                    } else {
                        context.a()
                        try {
                            do {
                                lastWriteCount.element = eventLoop.write(loop)
                            } while (loop.hasRemaining() && lastWriteCount.element > 0)
                        } finally {
                            context.b()
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val observer = this.capturedVar1 as StateHolder
                val key = this.capturedVar2
                val factory = this.capturedVar3 as RegistryHolder

                val seenSlots = observer.registries

                // Registering the same key twice throws, so each key can back only one registry at
                // a time.
                if (seenSlots.a(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }

                // Any saved state for the key is dropped once the key is claimed.
                observer.savedStates.remove(key)

                seenSlots.m(key, factory)

                return androidx.compose.animation.c_2(observer, 2, key, factory)
            }
            22 -> {
                val searchText = this.capturedVar1 as AuthorBooksViewModel
                val author = this.capturedVar2 as String
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The search runs before the observer is registered.
                searchText.search(author)

                val observer = ShelfLifecycleObserver(2)
                lifecycleOwner.lifecycle.a(observer)

                return ObserverDisposable(lifecycleOwner, observer, 0)
            }
            23 -> {
                val imagePainter = this.capturedVar1 as androidx.compose.ui.graphics.painter.Painter?
                val imagePainter2 = this.capturedVar2 as androidx.compose.ui.graphics.painter.Painter?
                val painter = this.capturedVar3 as androidx.compose.ui.graphics.painter.Painter?

                var painterState = p1 as coil3.compose.m_2

                // Only these two state types are rewritten, and only when the matching painter is
                // non-null. Any other state is returned unchanged.
                if (painterState is coil3.compose.k_2) {
                    painterState = if (imagePainter != null) coil3.compose.k_2(imagePainter) else painterState
                } else if (painterState is coil3.compose.j_2) {
                    val requestState = painterState
                    val imageRequest = requestState.b

                    // A request that failed because its data was null uses imagePainter2. Any
                    // other value of c uses painter.
                    if (imageRequest.c is NullRequestDataException) {
                        painterState = if (imagePainter2 != null) coil3.compose.j_2(imagePainter2, imageRequest) else painterState
                    } else {
                        painterState = if (painter != null) coil3.compose.j_2(painter, imageRequest) else painterState
                    }
                }
                return painterState
            }
            else -> {
                val collectionsMutableMap = this.capturedVar1 as SourceBooksViewModel
                val filterAndCollapseOptionalValue = this.capturedVar2 as BookSource
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The source is selected before the observer is registered.
                collectionsMutableMap.selectSource(filterAndCollapseOptionalValue)

                val observer = SourceLifecycleObserver(collectionsMutableMap, 0)
                lifecycleOwner.lifecycle.a(observer)

                return ObserverDisposable(lifecycleOwner, observer, 1)
            }
        }
    }
}
