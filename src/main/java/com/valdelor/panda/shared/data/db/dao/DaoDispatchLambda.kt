/*
 * Packs many callbacks into one function type: invoke picks a branch by switchId and casts target,
 * argument and the call's value to the types that branch expects. Branches 0 to 7 take a
 * SQLiteConnection and either insert through a receiver's insertAdapter or, in branch 3, read
 * reading records joined with their chapters. The other branches drive layout placement, Ktor
 * cookie and channel handling, popup state, lazy-grid content, lifecycle observers and namespace
 * checks. A switchId paired with values of the wrong types throws ClassCastException at the first
 * cast, and any id outside 0 to 22 falls to the last branch.
 */
package com.valdelor.panda.shared.data.db.dao

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.spartapps.swipeablecards.ui.SwipeableCardDirection
import io.ktor.http.Cookie
import io.ktor.http.Url
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import app.reading.ReadRecordWithChapter
import app.data.table.ChapterTable
import app.data.table.ReadAppInfoTable
import app.data.table.ReadRecordTable
import app.data.table.WidgetConfigTable
import theme.ThemeTable

/**
 * Function object shared by several call sites; [switchId] selects which body runs,
 * [target] and [argument] hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class DaoDispatchLambda(
    val switchId: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the lazy-grid callback of branch 16. Here the argument list comes first, while the
     * primary constructor takes target first.
     */
    constructor(argument: ArrayList<*>, target: callback.ImageItemCallback) : this(16, target, argument)

    /**
     * value is whatever the caller passes at call time, and its type depends on the branch: a
     * SQLiteConnection for 0 to 7, a PlacementScope for 17 to 19, and a Throwable or null for 10,
     * 13 and 14. The result is Unit for side-effect branches, or else a row id, a list, a Boolean
     * or an object the caller keeps.
     */
    override fun invoke(value: Any?): Any? {
        return when (switchId) {
            0 -> {
                val receiver = target as PandaDatabase
                val notesNeeding = argument as ArrayList<*>
                val connection = value as SQLiteConnection
                // Bulk insert of every element in the list on the given connection; the branch
                // yields Unit.
                receiver.insertAdapter.insert(connection, notesNeeding)
                Unit
            }
            1 -> {
                val receiver = target as TagDaoImpl
                val entity = argument as ReadAppInfoTable
                val connection = value as SQLiteConnection
                // insertAndReturnId hands back the new row id, which becomes invoke's result
                // instead of Unit.
                receiver.insertAdapter.insertAndReturnId(connection, entity)
            }
            2 -> {
                val receiver = target as BookChapterDaoImpl
                val entities = argument as List<*>
                val connection = value as SQLiteConnection
                receiver.insertAdapter.insert(connection, entities)
                Unit
            }
            3 -> {
                val bookUid = target as String
                val dao = argument as BookChapterDaoImpl
                val _connection = value as SQLiteConnection
                // Soft-deleted records are excluded by isDeleted = 0.
                val _sql = "select * from read_records where book_uid = ? and isDeleted = 0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                val _result: ArrayList<ReadRecordWithChapter>
                try {
                    _stmt.bindText(1, bookUid)
                    // Column indexes are resolved once by name. getColumnIndexOrThrow throws if
                    // the result set lacks a column, so a schema change fails here rather than
                    // reading the wrong field.
                    val _cursorIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
                    val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                    val _cursorIndexOfOpinion: Int = getColumnIndexOrThrow(_stmt, "remark")
                    val _cursorIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt, "isCountdown")
                    val _cursorIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt, "isFinished")
                    val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                    val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
                    val _cursorIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt, "fuzzyDate")
                    val _cursorIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt, "start_chapter")
                    val _cursorIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt, "end_chapter")
                    val _cursorIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt, "startPosition")
                    val _cursorIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt, "endPosition")
                    val _cursorIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt, "progressType")
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _cursorIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    // Two keyed collections, one per chapter column, start empty. The first pass
                    // puts each chapter key with a null value, fetchChapters receives them, and
                    // the second pass reads them back with get.
                    val _collectionStartChapter = androidx.collection.f_2<String, ChapterTable?>()
                    val _collectionEndChapter = androidx.collection.f_2<String, ChapterTable?>()
                    // First pass: only collects the non-null chapter keys. A row with a null
                    // start_chapter or end_chapter adds nothing to that collection.
                    while (_stmt.step()) {
                        val _tmpKey: String?
                        if (_stmt.isNull(_cursorIndexOfStartChapter)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_cursorIndexOfStartChapter)
                        }
                        if (_tmpKey != null) {
                            _collectionStartChapter.put(_tmpKey, null)
                        }
                        val _tmpKey_1: String?
                        if (_stmt.isNull(_cursorIndexOfEndChapter)) {
                            _tmpKey_1 = null
                        } else {
                            _tmpKey_1 = _stmt.getText(_cursorIndexOfEndChapter)
                        }
                        if (_tmpKey_1 != null) {
                            _collectionEndChapter.put(_tmpKey_1, null)
                        }
                    }
                    // reset rewinds the same prepared statement so the rows can be stepped a
                    // second time without preparing again. The chapter lookups run between the two
                    // passes.
                    _stmt.reset()
                    dao.fetchChapters(_connection, _collectionStartChapter)
                    dao.fetchChapters(_connection, _collectionEndChapter)
                    _result = ArrayList()
                    // Second pass: builds each ReadRecordTable from the row, then attaches
                    // whatever fetchChapters left in the two collections.
                    while (_stmt.step()) {
                        val _tmpBookUid: String = _stmt.getText(_cursorIndexOfBookUid)
                        val _tmpDuration: Long = _stmt.getLong(_cursorIndexOfDuration)
                        val _tmpRemark: String = _stmt.getText(_cursorIndexOfOpinion)
                        // Integer columns become Booleans by comparing with zero, so any non-zero
                        // value reads as true.
                        val _tmpIsCountdown: Boolean = _stmt.getLong(_cursorIndexOfIsCountdown).toInt() != 0
                        val _tmpIsFinished: Boolean = _stmt.getLong(_cursorIndexOfIsFinished).toInt() != 0
                        val _tmpStartTime: Long = _stmt.getLong(_cursorIndexOfStartTime)
                        val _tmpEndTime: Long = _stmt.getLong(_cursorIndexOfEndTime)
                        val _tmpFuzzyDate: Long = _stmt.getLong(_cursorIndexOfFuzzyDate)
                        val _tmpStartChapter: String? =
                            if (_stmt.isNull(_cursorIndexOfStartChapter)) null else _stmt.getText(_cursorIndexOfStartChapter)
                        val _tmpEndChapter: String? =
                            if (_stmt.isNull(_cursorIndexOfEndChapter)) null else _stmt.getText(_cursorIndexOfEndChapter)
                        val _tmpStartPosition: Int = _stmt.getLong(_cursorIndexOfStartPosition).toInt()
                        val _tmpEndPosition: Int = _stmt.getLong(_cursorIndexOfEndPosition).toInt()
                        val _tmpProgressType: Int = _stmt.getLong(_cursorIndexOfProgressType).toInt()
                        val _tmpId: String = _stmt.getText(_cursorIndexOfId)
                        val _tmpIsDeleted: Boolean = _stmt.getLong(_cursorIndexOfIsDeleted).toInt() != 0
                        val _tmpCreateTime: Long = _stmt.getLong(_cursorIndexOfCreateTime)
                        val _tmpUpdateTime: Long = _stmt.getLong(_cursorIndexOfUpdateTime)
                        val _tmpSyncTime: Long = _stmt.getLong(_cursorIndexOfSyncTime)
                        val _tmpReadRecord = ReadRecordTable(_tmpBookUid, _tmpDuration, _tmpRemark, _tmpIsCountdown, _tmpIsFinished, _tmpStartTime, _tmpEndTime, _tmpFuzzyDate, _tmpStartChapter, _tmpEndChapter, _tmpStartPosition, _tmpEndPosition, _tmpProgressType, _tmpId, _tmpIsDeleted, _tmpCreateTime, _tmpUpdateTime, _tmpSyncTime)
                        val _tmpKey_2: String?
                        if (_stmt.isNull(_cursorIndexOfStartChapter)) {
                            _tmpKey_2 = null
                        } else {
                            _tmpKey_2 = _stmt.getText(_cursorIndexOfStartChapter)
                        }
                        // A key whose value is still null after fetchChapters gives a null
                        // chapter, the same as a null column. For example, such a start_chapter
                        // yields ReadRecordWithChapter(record, null, end).
                        val _tmpStartChapter_1: ChapterTable? =
                            if (_tmpKey_2 != null) _collectionStartChapter.get(_tmpKey_2) else null
                        val _tmpKey_3: String?
                        if (_stmt.isNull(_cursorIndexOfEndChapter)) {
                            _tmpKey_3 = null
                        } else {
                            _tmpKey_3 = _stmt.getText(_cursorIndexOfEndChapter)
                        }
                        val _tmpEndChapter_1: ChapterTable? =
                            if (_tmpKey_3 != null) _collectionEndChapter.get(_tmpKey_3) else null
                        _result.add(ReadRecordWithChapter(_tmpReadRecord, _tmpStartChapter_1, _tmpEndChapter_1))
                    }
                } finally {
                    // The statement is closed in finally, so an exception from a missing column or
                    // from fetchChapters still releases it.
                    _stmt.close()
                }
                // An empty result set gives an empty list, not null.
                _result
            }
            4 -> {
                val receiver = target as TagDao
                val taggedBooks = argument as List<*>
                val connection = value as SQLiteConnection
                // Same bulk-insert shape as branches 0, 2 and 5, differing only in the receiver
                // type.
                receiver.insertAdapter.insert(connection, taggedBooks)
                Unit
            }
            5 -> {
                val receiver = target as SyncDao
                val entities = argument as List<*>
                val connection = value as SQLiteConnection
                receiver.insertAdapter.insert(connection, entities)
                Unit
            }
            6 -> {
                val receiver = target as ReviewDaoImpl
                val entity = argument as ThemeTable
                val connection = value as SQLiteConnection
                // A single entity goes through insert, so unlike branches 1 and 7 no row id is
                // returned.
                receiver.insertAdapter.insert(connection, entity)
                Unit
            }
            7 -> {
                val receiver = target as NoteDaoImpl
                val entity = argument as WidgetConfigTable
                val connection = value as SQLiteConnection
                // Returns the row id from insertAndReturnId, as branch 1 does.
                receiver.insertAdapter.insertAndReturnId(connection, entity)
            }
            8 -> {
                val owner = target as com.spartapps.swipeablecards.ui.lazy.a_2
                val currentModel = argument as com.spartapps.swipeablecards.ui.lazy.b_2?
                val direction = value as SwipeableCardDirection
                // owner.b.c() runs first on every swipe. owner.f is invoked only when there is a
                // current model, with that model's a and the direction.
                owner.b.c()
                if (currentModel != null) {
                    owner.f.invoke(currentModel.a, direction)
                }
                Unit
            }
            9 -> {
                val runner = target as indicator.TransactionalRunner
                val obtainItemRunnable = argument as androidx.activity.n_2
                // Handler.removeCallbacks drops any pending posts of that runnable; if none is
                // queued the call does nothing.
                runner.handler.removeCallbacks(obtainItemRunnable)
                Unit
            }
            10 -> {
                val client = target as io.ktor.client.HttpClient
                val clientCall = argument as io.ktor.client.statement.b_2
                // Acts only when value is a non-null Throwable; null leaves the call untouched.
                if ((value as Throwable?) != null) {
                    client.j.a(zi.a_2.e, clientCall)
                }
                Unit
            }
            11 -> {
                val engine = target as io.ktor.client.engine.cio.g_2
                val destinationAddress = argument as io.ktor.network.sockets.e_2
                val receiver = value as io.ktor.network.tls.s_2
                val other = engine.d.b
                kotlin.collections.b0_2.s(other.a, receiver.a)
                receiver.b = other.b
                // The receiver's c takes other.c when set. When that is null it falls back to the
                // destination's host name, e.g. other.c null and host example.org gives
                // example.org.
                var serverName = other.c
                receiver.c = serverName
                if (serverName == null) {
                    serverName = destinationAddress.a.hostName
                }
                receiver.c = serverName
                Unit
            }
            12 -> {
                val captured = target as Cookie
                val requestUrl = argument as Url
                val storedCookie: Cookie = (value as io.ktor.client.plugins.cookies.a_2).a
                // Result is a Boolean: true only when the stored cookie has the captured cookie's
                // name and h1.n_2.T also returns true for it and the request Url. The && skips T
                // when the names differ.
                storedCookie.name == captured.name && h1.n_2.T(storedCookie, requestUrl)
            }
            13 -> {
                // On a non-null cause both channels receive it through o_2.b; a null cause does
                // nothing.
                val channel = target as io.ktor.utils.io.m_2
                val other = argument as io.ktor.utils.io.h_2
                val cause = value as Throwable?
                if (cause != null) {
                    io.ktor.utils.io.o_2.b(channel, cause)
                    io.ktor.utils.io.o_2.b(other, cause)
                }
                Unit
            }
            14 -> {
                // Same as branch 13, but both sides are h_2 and the cause goes to each through its
                // own a.
                val channel = target as io.ktor.utils.io.h_2
                val other = argument as io.ktor.utils.io.h_2
                val cause = value as Throwable?
                if (cause != null) {
                    channel.a(cause)
                    other.a(cause)
                }
                Unit
            }
            15 -> {
                val onHighlightWordClicked = target as Function0<*>
                val state = argument as popup.ViewState
                val position = value as s0.e_2
                // The callback runs before the popup visibility is set to VisibleAt at position.a.
                // The state's visibility must be a MutableState or the cast throws.
                onHighlightWordClicked.invoke()
                val visibleAt = popup.VisibleAt(position.a)
                (state.visibility as androidx.compose.runtime.MutableState<Any?>).setValue(visibleAt)
                Unit
            }
            16 -> {
                val imageModels = argument as ArrayList<*>
                val board = target as callback.ImageItemCallback
                val gridScope = value as androidx.compose.foundation.lazy.grid.v_2
                val itemKey = grid.GridItemKey.INSTANCE
                // The grid gets one entry per image model, so an empty list adds none. The item
                // and content lambdas both capture the same list.
                val size = imageModels.size
                val itemLambda = com.valdelor.book.pkg.ui.reading.appusage.AppUsageDispatchLambda(itemKey, imageModels, 1)
                val contentLambda = com.valdelor.book.pkg.ui.noteimport.wechat.WechatImportDispatchLambda(imageModels, 1, board)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, contentLambda)
                (gridScope as androidx.compose.foundation.lazy.grid.i_2).d(size, null, itemLambda, itemContent)
                Unit
            }
            17 -> {
                val offsetNode = target as s.o1_2
                val placeable = argument as androidx.compose.ui.layout.Placeable
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                // Both branches use the same offsets converted by t0 from o and p; flag q only
                // chooses which placement call receives them.
                if (offsetNode.q) {
                    androidx.compose.ui.layout.h1_2.a_2.l(scope, placeable, scope.t0(offsetNode.o), scope.t0(offsetNode.p))
                } else {
                    scope.f(placeable, scope.t0(offsetNode.o), scope.t0(offsetNode.p), 0.0f)
                }
                Unit
            }
            18 -> {
                val offsetNode = target as s.q1_2
                val placeable = argument as androidx.compose.ui.layout.Placeable
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                // The offset comes packed in one Long: the high 32 bits give the first coordinate
                // and the low 32 bits the second. For example, 0x0000000500000003 gives 5 and 3.
                val packedOffset: Long = (offsetNode.o.invoke(scope) as w1.p_2).a
                if (offsetNode.p) {
                    androidx.compose.ui.layout.h1_2.a_2.o(scope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt())
                } else {
                    androidx.compose.ui.layout.h1_2.a_2.r(scope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            19 -> {
                val offsetNode = target as s.s1_2
                val placeable = argument as androidx.compose.ui.layout.Placeable
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                // Same as branch 17, with flag s choosing the placement call.
                if (offsetNode.s) {
                    androidx.compose.ui.layout.h1_2.a_2.l(scope, placeable, scope.t0(offsetNode.o), scope.t0(offsetNode.p))
                } else {
                    scope.f(placeable, scope.t0(offsetNode.o), scope.t0(offsetNode.p), 0.0f)
                }
                Unit
            }
            20 -> {
                val holder = target as s.u2_2
                val view = argument as View
                // holder.a(view) runs before the result object is created, and that object
                // captures the same holder and view.
                holder.a(view)
                androidx.compose.animation.core.l0_2(29, holder, view)
            }
            // Delegates to SimpleNamespaceContext.a with the String argument and the Int? value,
            // returning its result.
            21 -> SimpleNamespaceContext.a(target as SimpleNamespaceContext, argument as String, value as Int?)
            22 -> {
                val lifecycleOwner = target as LifecycleOwner
                val viewModel = argument as com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel
                // The observer is added to the owner's lifecycle immediately. The returned
                // EffectDisposeLambda holds both owner and observer, and nothing else here removes
                // it.
                val lifecycleObserver = observers.ViewModelObserver(viewModel, 1)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                effects.EffectDisposeLambda(lifecycleOwner, lifecycleObserver, 2)
            }
            else -> {
                // Any switchId not matched above, including negatives, lands here and returns
                // whether the namespace at index value equals the argument string.
                val namespaces = target as app.xml.NamespaceStack
                val namespace = argument as String
                namespaces.namespaceAt(value as Int?).equals(namespace)
            }
        }
    }
}
