/*
 * Runs one of several lambda bodies chosen by caseIndex. Each body casts the three captured values
 * and the single argument p1 to the types that branch expects. Branches 7, 22 and the else branch
 * register a lifecycle observer and return the handle from DisposableEffectScope.onDispose, so
 * they must run as a DisposableEffect body. Branch 15 reads a SQLite statement in two passes to
 * build RelNoteWithBook rows. Branches 6, 18 and 11 configure a graphics layer or add items to a
 * lazy list. Any caseIndex not listed falls to the else branch.
 */
package androidx.compose.foundation.gestures

import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfLifecycleObserver
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import observer.SourceLifecycleObserver
import carousel.CarouselKeyProvider
import carousel.CarouselState
import com.valdelor.book.pkg.ui.account.vip.VipListContent2
import com.valdelor.panda.shared.data.db.dao.BookDetailDaoImpl
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import model.CarouselUiState
import app.reading.RelNoteWithBook
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.unit.Density

// Kinds 6, 7, 11, 15, 18, 22 and the last (default) branch of LazyContentLambda, moved here unchanged: no file of the tree
// constructs them (the tree builds LazyContentLambda only with kinds 4, 5 and 11 to 13: VipPageComposables,
// MemoryScreenContent, RecordContentLambda, SettingsDividerAction; kind 11 only from MemoryScreenContent.unused.kt,
// itself out of the build), and their bodies name scrambled library
// internals (graphics layer scope, infinite transition, an activity observer class), classes that stand
// nowhere (a kapt DAO implementation, carousel state, the source-books lifecycle observer) or another version's
// view-model members (AuthorBooksViewModel.search). Out of the build (left-out.txt).
class LazyContentLambdaUnused(val caseIndex: Int, val capturedVar1: Any?, val capturedVar2: Any?, val capturedVar3: Any?) : Function1<Any?, Any?> {
    /**
     * Each branch returns from inside the when. A captured value or p1 of the wrong type for the
     * chosen kind fails with ClassCastException at the cast, before any side effect of that
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            6 -> {
                val infiniteTransition = this.capturedVar1 as androidx.compose.animation.core.b_2
                val infiniteTransition2 = this.capturedVar2 as androidx.compose.animation.core.b_2
                val density = this.capturedVar3 as Density
                val layerScope = p1 as androidx.compose.ui.graphics.z0_2

                // Both transition values are read as Number and converted to Float on every call,
                // so the layer takes the animation values current at that moment.
                val num = (infiniteTransition.d() as Number).toFloat()
                val derivedState = layerScope as androidx.compose.ui.graphics.b2_2

                derivedState.g(num)

                val secondNum = (infiniteTransition2.d() as Number).toFloat()
                derivedState.h(secondNum)

                // Scales a fixed 12 by the screen density, so the result is in pixels. For
                // example, density 2.0 gives 24.0f and density 3.0 gives 36.0f.
                val scaledDensity = density.density * 12.0f
                derivedState.e(scaledDensity)

                // A pivot fraction of (0, 0.5) places the transform origin at the left edge,
                // halfway down the layer.
                derivedState.y(androidx.compose.ui.graphics.TransformOrigin(0.0f, 0.5f))

                return Unit
            }
            7 -> {
                val lifecycle = this.capturedVar1 as LifecycleOwner
                val defaultAvatarPainter = this.capturedVar2 as HomeNoteViewModel
                val viewModel = this.capturedVar3 as CalendarViewModel

                // Both view models go into the observer. The observer is kept in a local so the
                // same instance can be removed on dispose.
                val observer = androidx.activity.i_2(2, defaultAvatarPainter, viewModel)

                // Registration happens when the effect starts. The onDispose block below removes
                // this exact observer, so each effect run adds one observer and removes one.
                lifecycle.lifecycle.addObserver(observer)

                val bookInfoList = lifecycle

                val bookInfoList2 = (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { bookInfoList.lifecycle.removeObserver(observer) }

                return bookInfoList2
            }
            15 -> {
                val currentQuery = this.capturedVar1 as String
                val bookUidList = this.capturedVar2 as java.util.ArrayList<*>
                val bookDetailDaoImpl = this.capturedVar3 as BookDetailDaoImpl
                val connection = p1 as SQLiteConnection

                // The statement is opened here, and the finally block closes it whether the rows
                // map successfully or an exception escapes.
                val statement = connection.prepare(currentQuery)

                try {
                    // 绑定查询参数
                    var bindIndex = 1
                    // Placeholders are bound 1-based, in list order: a list of three uids binds
                    // positions 1, 2 and 3. Every element must be a String, and the query needs
                    // one placeholder per element.
                    for (uid in bookUidList) {
                        statement.bindText(bindIndex, uid as String)
                        bindIndex++
                    }

                    // getColumnIndexOrThrow throws if a column is missing from the result. The
                    // query must therefore select all eleven columns named below.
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

                    // These four containers are keyed by book uid, chapter uid and note id. The
                    // note id is used twice, once for images and once for tags. The first pass
                    // fills in their keys; the fetch calls fill in their values.
                    val _collectionBook2 = androidx.collection.f_2<String, BookTable?>()
                    val _collectionChapter2 = androidx.collection.f_2<String, ChapterTable?>()
                    val _collectionImages2 = androidx.collection.f_2<String, java.util.ArrayList<Any>>()
                    val _collectionTags2 = androidx.collection.f_2<String, java.util.ArrayList<Any>>()

                    // 第一次遍历：收集关联查询所需的键
                    while (statement.step()) {
                        // book_uid is read without a null check, so every row is treated as having
                        // a book, and the key is stored with a null placeholder.
                        val tmpKey = statement.getText(columnIndexOfBookUid)
                        _collectionBook2.put(tmpKey, null)

                        val tmpKey1: String?
                        if (statement.isNull(columnIndexOfChapterUid)) {
                            tmpKey1 = null
                        } else {
                            tmpKey1 = statement.getText(columnIndexOfChapterUid)
                        }

                        // A row with a null chapter_uid adds no chapter key, so no chapter lookup
                        // is made for it.
                        if (tmpKey1 != null) {
                            _collectionChapter2.put(tmpKey1, null)
                        }

                        val id = statement.getText(columnIndexOfId)
                        // The containsKey check means a repeated note id keeps its first list
                        // instead of replacing it.
                        if (!_collectionImages2.containsKey(id)) {
                            _collectionImages2.put(id, java.util.ArrayList())
                        }
                        val id2 = statement.getText(columnIndexOfId)
                        if (!_collectionTags2.containsKey(id2)) {
                            _collectionTags2.put(id2, java.util.ArrayList())
                        }
                    }

                    // Rewinds the statement so the second loop reads the same rows again. Without
                    // it, step() would return false at once and the result would be empty. SQLite
                    // keeps the bound parameters across a reset. In between, the DAO calls on the
                    // same connection fill each container's values for the keys gathered above.
                    statement.reset()

                    // 查询关联实体并填入对应集合
                    bookDetailDaoImpl.fetchBooks(connection, _collectionBook2)
                    bookDetailDaoImpl.fetchChapters(connection, _collectionChapter2)
                    bookDetailDaoImpl.fetchImages(connection, _collectionImages2)
                    bookDetailDaoImpl.fetchTags(connection, _collectionTags2)

                    // 第二次遍历：逐行组装结果
                    val _result = java.util.ArrayList<RelNoteWithBook>()
                    // The second pass reads each row again and assembles one RelNoteWithBook per
                    // row, in the order the statement returns them.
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
                        // Flags are stored as integers, and any nonzero value counts as true. For
                        // example, 2 reads as true and 0 reads as false. Page is narrowed from
                        // Long to Int.
                        val _tmpIsFavorite = statement.getLong(columnIndexOfIsFavorite).toInt() != 0
                        val _tmpPage = statement.getLong(columnIndexOfPage).toInt()
                        val _tmpId = statement.getText(columnIndexOfId)
                        val _tmpIsDeleted = statement.getLong(columnIndexOfIsDeleted).toInt() != 0
                        // The three timestamps are passed on as the raw Long values stored in the
                        // row.
                        val _tmpCreateTimeMills = statement.getLong(columnIndexOfCreateTime)
                        val _tmpUpdateTimeMills = statement.getLong(columnIndexOfUpdateTime)
                        val _tmpSyncTimeMills = statement.getLong(columnIndexOfSyncTime)

                        // The NoteTable arguments do not follow the column read order: id comes
                        // after thought and before page, so changing the order must match
                        // NoteTable's constructor.
                        val table = NoteTable(_tmpBookUid, _tmpChapterUid, _tmpNote, _tmpThought, _tmpId, _tmpPage, _tmpIsFavorite, _tmpIsDeleted, _tmpCreateTimeMills, _tmpUpdateTimeMills, _tmpSyncTimeMills)

                        // If no book was fetched for this uid, the value is still the null
                        // placeholder and this throws. That aborts the whole list, and the finally
                        // block still closes the statement.
                        val tmpBook = _collectionBook2.get(statement.getText(columnIndexOfBookUid))
                            ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'.")

                        val _tmpKey1: String?
                        if (statement.isNull(columnIndexOfChapterUid)) {
                            _tmpKey1 = null
                        } else {
                            _tmpKey1 = statement.getText(columnIndexOfChapterUid)
                        }

                        // The chapter is optional. A null chapter_uid, or a chapter the fetch left
                        // null, gives a null chapter instead of an error.
                        val tmpChapter: ChapterTable?
                        if (_tmpKey1 != null) {
                            tmpChapter = _collectionChapter2.get(_tmpKey1)
                        } else {
                            tmpChapter = null
                        }

                        // getValue does not fail here, because the first pass created a list for
                        // every id. A note with no images or tags gets an empty list.
                        val tmpImagesCollection: List<Any> = _collectionImages2.getValue(statement.getText(columnIndexOfId))
                        val tmpTags: List<Any> = _collectionTags2.getValue(statement.getText(columnIndexOfId))

                        _result.add(RelNoteWithBook(table, tmpBook, tmpChapter, tmpImagesCollection, tmpTags))
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            18 -> {
                val carouselState = this.capturedVar1 as CarouselState

                val relInvoke = this.capturedVar2 as Function3<*, *, *, *>
                val relLambdaImpl = this.capturedVar3 as androidx.compose.runtime.internal.ComposableLambda
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope

                // The item count comes from the ui state's current value, read through
                // MutableState while this lambda runs.
                val placeState = carouselState.uiState
                val placeValue = (placeState as androidx.compose.runtime.MutableState<Any?>).value as CarouselUiState
                val placeCount = placeValue.itemCount

                val lambdaImpl = CarouselKeyProvider(carouselState, 0)

                val content2 = VipListContent2(carouselState, 7, relInvoke, relLambdaImpl)

                // The fixed key and the true flag are passed to composableLambdaInstance with
                // content2 as the item body. Changing the key changes the identity the runtime
                // uses for this lambda.
                val listItemsFullComposable = androidx.compose.runtime.internal.composableLambdaInstance(-1375829868, true, content2)

                androidx.compose.foundation.lazy.LazyListScope.g(lazyRow, placeCount, lambdaImpl, listItemsFullComposable, 4)

                return Unit
            }
            22 -> {
                val searchText = this.capturedVar1 as AuthorBooksViewModel
                val author = this.capturedVar2 as String
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The search runs before the observer is registered, so it runs once each time
                // this effect body starts.
                searchText.search(author)

                // A new observer is created for every effect run. onDispose removes it from the
                // same lifecycle it was added to.
                val observer = ShelfLifecycleObserver(2)
                lifecycleOwner.lifecycle.addObserver(observer)

                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            11 -> {
                val state = this.capturedVar1 as CalvaZaImportUiState
                val mode = this.capturedVar2 as CalvaZaGatewayImportMode
                val onItemAction = this.capturedVar3 as Function2<Any?, Any?, Any?>
                val lazyColumn = p1 as androidx.compose.foundation.lazy.LazyListScope

                val books = state.books
                // SelectionMapper(18) goes into the key function built below, and the null-result
                // function goes into the content-type function.
                val selectionMapper = SelectionMapper(18)
                val nullFunction = NullResultFunctionC.INSTANCE

                val size = books.size
                val keyProvider = ListIndexInvoker(23, books, selectionMapper)
                val listIndexInvoker = ListIndexInvoker(26, books, nullFunction)
                val composableLambdaImpl = VipListContent2(books, 4, mode, onItemAction)

                // The arguments follow LazyListScope.items: count, key function, content-type
                // function, then item content. There is one row per book, and the keys are taken
                // from the same books list as the count.
                lazyColumn.items(size, keyProvider as (Int) -> Any, listIndexInvoker, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, composableLambdaImpl) as @Composable LazyItemScope.(Int) -> Unit)

                // The summary is added as one extra item after all book rows, and only when it is
                // non-null. With three books and a summary, the column holds four items.
                val wrapper = state.summary
                if (wrapper != null) {
                    val composableLambdaImpl2 = androidx.compose.foundation.text.x2_2(wrapper, 7)
                    lazyColumn.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-2051459498, true, composableLambdaImpl2) as @Composable LazyItemScope.() -> Unit)
                }
                return Unit
            }
            else -> {
                val collectionsMutableMap = this.capturedVar1 as SourceBooksViewModel
                val filterAndCollapseOptionalValue = this.capturedVar2 as BookSource
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // The source is selected first. After that, an observer built around the same view
                // model is registered on the lifecycle.
                collectionsMutableMap.selectSource(filterAndCollapseOptionalValue)

                val observer = SourceLifecycleObserver(collectionsMutableMap, 0)
                lifecycleOwner.lifecycle.addObserver(observer)

                // Returning the dispose handle ties removal to leaving the composition, so the
                // observer does not stay on the lifecycle after this effect ends.
                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
        return Unit
    }
}
