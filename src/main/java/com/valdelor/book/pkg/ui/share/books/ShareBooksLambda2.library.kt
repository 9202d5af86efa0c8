/*
 * One function object holds many unrelated bodies, and `kind` picks which one runs. Each body
 * casts `receiver` to its own type and uses `value` as the argument. Kinds 6 and 7 read notes and
 * reading records together with their related rows. They scan one statement twice: first to
 * collect keys, then, after a bulk fetch, to build the results. The other kinds are small
 * callbacks for serialization, the HTTP client and TLS, font resolution, chart layers, and
 * collection `toString`.
 */
package com.valdelor.book.pkg.ui.share.books

import androidx.collection.ArrayMap
import bj.t0_2
import com.valdelor.panda.shared.data.db.dao.BookChapterDaoImpl
import com.valdelor.panda.shared.data.db.dao.BookDetailDaoImpl
import fo.b2_2
import fo.e1_2
import g1.u_2
import app.helper.s_2
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.q_2
import io.ktor.client.plugins.x_2
import io.ktor.network.sockets.i_2
import io.ktor.network.tls.TLSVersion
import io.ktor.network.tls.extensions.NamedCurve
import io.ktor.network.tls.extensions.PointFormat
import io.ktor.network.tls.extensions.TLSExtensionType
import io.ktor.network.tls.r_2
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import lambdas.IndexedLambda
import app.reading.ReadRecordWithBook
import app.reading.RelNoteWithBook
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import app.data.table.ReadRecordTable
import buffer.m_2

// Cases 6, 7 and 10 to 28 and the default of ShareBooksLambda2, moved here unchanged. Cases 10 to 28 and the
// default copy library internals (kotlinx-serialization descriptors, ktor's client plugins, engine jobs and TLS
// ClientHello, dav4kmp's redirect check, the font resolver, vico layers, the stdlib collection toString guards),
// and no file of the tree constructs them but the serialization descriptor code of NoteActionDispatcher. Cases 6 and
// 7 are room-compiler output of DAO implementations the tree does not hold (BookDetailDaoImpl, BookChapterDaoImpl);
// room-compiler generates those from the @Dao interfaces. Dead code, left out of the build (left-out.txt).
class ShareBooksLambda2Library(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * A kind paired with the wrong receiver fails with `ClassCastException` at its first cast. Any
     * kind not listed falls through to the map-entry formatter at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 6 returns every favourite, undeleted note with its book, optional chapter, tags and
        // images, newest first.
        6 -> {
            val dao = receiver as BookDetailDaoImpl
            val _connection = value as androidx.sqlite.SQLiteConnection
            val _stmt = _connection.prepare("select * from note WHERE isDeleted = 0 AND isFavorite = 1 order by createTime DESC")
            // The `finally` closes the statement whether the reads succeed or throw.
            try {
                // Column positions are looked up once by name before any row is read; a missing
                // column throws here.
                val _cursorIndexOfBookUid = androidx.room.util.getColumnIndexOrThrow(_stmt, "book_uid")
                val _cursorIndexOfChapterUid = androidx.room.util.getColumnIndexOrThrow(_stmt, "chapter_uid")
                val _cursorIndexOfNote = androidx.room.util.getColumnIndexOrThrow(_stmt, "note")
                val _cursorIndexOfThought = androidx.room.util.getColumnIndexOrThrow(_stmt, "thought")
                val _cursorIndexOfIsFavorite = androidx.room.util.getColumnIndexOrThrow(_stmt, "isFavorite")
                val _cursorIndexOfPage = androidx.room.util.getColumnIndexOrThrow(_stmt, "page")
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfIsDeleted = androidx.room.util.getColumnIndexOrThrow(_stmt, "isDeleted")
                val _cursorIndexOfCreateTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "createTime")
                val _cursorIndexOfUpdateTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "updateTime")
                val _cursorIndexOfSyncTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "syncTime")
                // Collect the keys of every relation before fetching them in bulk
                val _collectionBook = ArrayMap<String, BookTable?>()
                val _collectionChapter = ArrayMap<String, ChapterTable?>()
                val _collectionTags = ArrayMap<String, ArrayList<NoteTagTable>>()
                val _collectionImages = ArrayMap<String, ArrayList<NoteImageTable>>()
                // The first pass only gathers keys. `ArrayMap` drops duplicates, so 3 notes from 2
                // books leave 2 book keys and one bulk fetch per relation.
                while (_stmt.step()) {
                    _collectionBook[_stmt.getText(_cursorIndexOfBookUid)] = null
                    // A NULL `chapter_uid` adds no key, so such a note simply has no chapter.
                    val chapterKey = if (_stmt.isNull(_cursorIndexOfChapterUid)) null else _stmt.getText(_cursorIndexOfChapterUid)
                    if (chapterKey != null) {
                        _collectionChapter[chapterKey] = null
                    }
                    // Tags and images are keyed by note id and seeded with empty lists, so a note
                    // with no tags or images still finds a list later.
                    val tagsKey = _stmt.getText(_cursorIndexOfId)
                    if (!_collectionTags.containsKey(tagsKey)) {
                        _collectionTags[tagsKey] = ArrayList()
                    }
                    val imagesKey = _stmt.getText(_cursorIndexOfId)
                    if (!_collectionImages.containsKey(imagesKey)) {
                        _collectionImages[imagesKey] = ArrayList()
                    }
                }

                // `reset` rewinds the same statement for the second pass. The relation fetches
                // must run after every key is collected and before any row is built.
                _stmt.reset()
                // The second pass reads these maps after the calls, so each book value must be
                // filled here or the lookup below throws.
                dao.fetchRelationshipBook(_connection, _collectionBook)
                dao.fetchRelationshipChapter(_connection, _collectionChapter)
                dao.fetchRelationshipNoteTag(_connection, _collectionTags)
                dao.fetchRelationshipNoteImage(_connection, _collectionImages)
                val list = ArrayList<RelNoteWithBook>()
                while (_stmt.step()) {
                    val _tmpBookUid = _stmt.getText(_cursorIndexOfBookUid)
                    val _tmpChapterUid = if (_stmt.isNull(_cursorIndexOfChapterUid)) null else _stmt.getText(_cursorIndexOfChapterUid)
                    val _tmpNote = _stmt.getText(_cursorIndexOfNote)
                    val _tmpThought = _stmt.getText(_cursorIndexOfThought)
                    // Flags are stored as integers; any nonzero value reads as true, so 1 gives
                    // true and 0 gives false.
                    val _tmpIsFavorite = _stmt.getLong(_cursorIndexOfIsFavorite).toInt() != 0
                    val _tmpPage = _stmt.getLong(_cursorIndexOfPage).toInt()
                    val _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt() != 0
                    val _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
                    val _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
                    val _tmpSyncTime = _stmt.getLong(_cursorIndexOfSyncTime)
                    // The arguments are positional and follow `NoteTable`'s parameter order, not
                    // the column order: `id` comes before `page`, and `isFavorite` after it.
                    val _item = NoteTable(
                        _tmpBookUid,
                        _tmpChapterUid,
                        _tmpNote,
                        _tmpThought,
                        _tmpId,
                        _tmpPage,
                        _tmpIsFavorite,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime
                    )
                    // The book is required. A note whose `book_uid` matches no book row throws
                    // `IllegalStateException` and fails the whole query.
                    val _tmpBook = _collectionBook[_stmt.getText(_cursorIndexOfBookUid)]
                        ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'.")
                    val _tmpChapterKey = if (_stmt.isNull(_cursorIndexOfChapterUid)) null else _stmt.getText(_cursorIndexOfChapterUid)
                    // The chapter is optional: a NULL key and a key with no chapter row both give
                    // null.
                    val _tmpChapter = if (_tmpChapterKey != null) _collectionChapter[_tmpChapterKey] else null
                    // `getValue` cannot miss here, because the first pass seeded a list for every
                    // note id.
                    val _tmpTagsCollection = _collectionTags.getValue(_stmt.getText(_cursorIndexOfId))
                    val _tmpImagesCollection = _collectionImages.getValue(_stmt.getText(_cursorIndexOfId))
                    list.add(
                        RelNoteWithBook(
                            _item,
                            _tmpBook,
                            _tmpChapter,
                            _tmpTagsCollection,
                            _tmpImagesCollection
                        )
                    )
                }
                list
            } finally {
                _stmt.close()
            }
        }

        // Kind 7 returns every undeleted reading record with its book, newest start time first. It
        // uses the same two-pass pattern as kind 6, with only the book relation.
        7 -> {
            val dao = receiver as BookChapterDaoImpl
            val _connection = value as androidx.sqlite.SQLiteConnection
            val _stmt = _connection.prepare("select * from read_records where isDeleted = 0 order by startTime DESC")
            try {
                val _cursorIndexOfBookUid = androidx.room.util.getColumnIndexOrThrow(_stmt, "book_uid")
                val _cursorIndexOfDuration = androidx.room.util.getColumnIndexOrThrow(_stmt, "duration")
                val _cursorIndexOfRemark = androidx.room.util.getColumnIndexOrThrow(_stmt, "remark")
                val _cursorIndexOfIsCountdown = androidx.room.util.getColumnIndexOrThrow(_stmt, "isCountdown")
                val _cursorIndexOfIsFinished = androidx.room.util.getColumnIndexOrThrow(_stmt, "isFinished")
                val _cursorIndexOfStartTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "startTime")
                val _cursorIndexOfEndTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "endTime")
                val _cursorIndexOfFuzzyDate = androidx.room.util.getColumnIndexOrThrow(_stmt, "fuzzyDate")
                val _cursorIndexOfStartChapter = androidx.room.util.getColumnIndexOrThrow(_stmt, "start_chapter")
                val _cursorIndexOfEndChapter = androidx.room.util.getColumnIndexOrThrow(_stmt, "end_chapter")
                val _cursorIndexOfStartPosition = androidx.room.util.getColumnIndexOrThrow(_stmt, "startPosition")
                val _cursorIndexOfEndPosition = androidx.room.util.getColumnIndexOrThrow(_stmt, "endPosition")
                val _cursorIndexOfProgressType = androidx.room.util.getColumnIndexOrThrow(_stmt, "progressType")
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfIsDeleted = androidx.room.util.getColumnIndexOrThrow(_stmt, "isDeleted")
                val _cursorIndexOfCreateTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "createTime")
                val _cursorIndexOfUpdateTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "updateTime")
                val _cursorIndexOfSyncTime = androidx.room.util.getColumnIndexOrThrow(_stmt, "syncTime")
                // Collect the book keys before fetching the books in bulk
                val _collectionBook = ArrayMap<String, BookTable?>()
                // Each distinct `book_uid` becomes one key, however many records share it.
                while (_stmt.step()) {
                    _collectionBook[_stmt.getText(_cursorIndexOfBookUid)] = null
                }

                // The book fetch must come after the key pass and before the rows are built.
                _stmt.reset()
                dao.fetchRelationshipBook(_connection, _collectionBook)
                val list = ArrayList<ReadRecordWithBook>()
                while (_stmt.step()) {
                    val _tmpBookUid = _stmt.getText(_cursorIndexOfBookUid)
                    val _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
                    val _tmpRemark = _stmt.getText(_cursorIndexOfRemark)
                    // As in kind 6, nonzero integers read as true.
                    val _tmpIsCountdown = _stmt.getLong(_cursorIndexOfIsCountdown).toInt() != 0
                    val _tmpIsFinished = _stmt.getLong(_cursorIndexOfIsFinished).toInt() != 0
                    val _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime)
                    val _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime)
                    val _tmpFuzzyDate = _stmt.getLong(_cursorIndexOfFuzzyDate)
                    // Start and end chapters may be NULL and then stay null.
                    val _tmpStartChapter =
                        if (_stmt.isNull(_cursorIndexOfStartChapter)) null else _stmt.getText(_cursorIndexOfStartChapter)
                    val _tmpEndChapter =
                        if (_stmt.isNull(_cursorIndexOfEndChapter)) null else _stmt.getText(_cursorIndexOfEndChapter)
                    // Positions and progress type are read as longs and narrowed to `Int`.
                    val _tmpStartPosition = _stmt.getLong(_cursorIndexOfStartPosition).toInt()
                    val _tmpEndPosition = _stmt.getLong(_cursorIndexOfEndPosition).toInt()
                    val _tmpProgressType = _stmt.getLong(_cursorIndexOfProgressType).toInt()
                    val _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpIsDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt() != 0
                    val _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
                    val _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
                    val _tmpSyncTime = _stmt.getLong(_cursorIndexOfSyncTime)
                    // The arguments are positional and must follow `ReadRecordTable`'s parameter
                    // order.
                    val _item = ReadRecordTable(
                        _tmpBookUid,
                        _tmpDuration,
                        _tmpRemark,
                        _tmpIsCountdown,
                        _tmpIsFinished,
                        _tmpStartTime,
                        _tmpEndTime,
                        _tmpFuzzyDate,
                        _tmpStartChapter,
                        _tmpEndChapter,
                        _tmpStartPosition,
                        _tmpEndPosition,
                        _tmpProgressType,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime
                    )
                    // As in kind 6, a record without a matching book throws
                    // `IllegalStateException`.
                    val _tmpBook = _collectionBook[_stmt.getText(_cursorIndexOfBookUid)]
                        ?: throw IllegalStateException("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'.")
                    list.add(ReadRecordWithBook(_item, _tmpBook))
                }
                // The list keeps the query's order, latest start time first.
                list
            } finally {
                _stmt.close()
            }
        }

        10 -> {
            val serializer = receiver as e1_2
            val builder = value as co.a_2
            builder.b = serializer.b
            Unit
        }

        11 -> {
            val descriptor = receiver as co.e_2
            val index = value as Int
            // Joins the two results for the index with ": " into one string.
            descriptor.f(index) + ": " + descriptor.h(index).a()
        }

        12 -> {
            val serializer = receiver as b2_2
            val builder = value as co.a_2
            // Three elements named `first`, `second` and `third` are added in that order, so their
            // order here is the element order.
            co.a_2.b(builder, "first", serializer.a.a(), 12)
            co.a_2.b(builder, "second", serializer.b.a(), 12)
            co.a_2.b(builder, "third", serializer.c.a(), 12)
            Unit
        }

        13 -> {
            val cipherState = receiver as gj.a_2
            val packet = value as m_2
            val iv = cipherState.d.iv
            // The whole IV is passed on, from offset 0 to its full size.
            s_2.Z(packet, iv, 0, iv.size)
            Unit
        }

        14 -> {
            val resource = receiver as io.github.mivemex.dav4kmp.f_2
            val response = value as io.ktor.client.statement.b_2
            // The location is only touched when the response belongs to the resource's current URL
            // and carries the header. Then the resource URL is rebuilt from the old URL and the
            // header value; otherwise nothing changes.
            if (io.ktor.client.statement.d_2.d(response).url == resource.c) {
                val headers = response.a()
                val headerName = t0_2.s
                if (headers.d(headerName) != null) {
                    val builder = q8.a_2.j(resource.c)
                    val headerValue = response.a().d(headerName)!!
                    io.ktor.http.c_2.b(builder, headerValue)
                    resource.c = builder.b()
                    return Unit
                }
            }
            Unit
        }

        15 -> {
            val client = receiver as io.ktor.client.HttpClient
            // Only a non-null cause triggers the call; completion without an error does nothing.
            if (value as Throwable? != null) {
                kotlinx.coroutines.d0.f(client.a, null)
            }
            Unit
        }

        16 -> {
            val plugin = receiver as io.ktor.client.plugins.p_2<Any, Any>
            val client = value as io.ktor.client.HttpClient
            val installedPlugins = client.i.a(q_2.a, IndexedLambda(21)) as io.ktor.util.b_2
            // The `!!` throws `NullPointerException` when no configuration is stored under the
            // plugin's key.
            val configuration = client.k.b[plugin.key]!!
            // The instance is built from the configuration and handed with the client to
            // `plugin.b`. Only then is it recorded under the key among the installed plugins.
            val pluginInstance = plugin.a(configuration as (Any?) -> Any?)
            plugin.b(pluginInstance, client)
            installedPlugins.f(plugin.key, pluginInstance)
            Unit
        }

        17 -> {
            (receiver as io.ktor.client.engine.b_2).close()
            Unit
        }

        18 -> {
            (receiver as kotlinx.coroutines.CompletableJob).complete()
            Unit
        }

        19 -> {
            val job = receiver as CompletableJob
            val cause = value as Throwable?
            val logger = x_2.a
            // A failed engine job cancels this job with the same cause; a normally completed
            // engine job completes it.
            if (cause != null) {
                logger.trace("Cancelling request because engine Job failed with error: $cause")
                job.cancel("Engine failed", cause)
            } else {
                logger.trace("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }

        20 -> {
            (receiver as DisposableHandle).dispose()
            Unit
        }

        21 -> {
            receiver as BasicAuthConfig
            value as yi.d_2
            // This case always returns false, whatever the value.
            false
        }

        22 -> {
            (receiver as i_2).Y()
            Unit
        }

        23 -> {
            val handshake = receiver as r_2
            val packet = value as m_2
            // The version is fixed at TLS 1.2 rather than negotiated from the configuration.
            val version = TLSVersion.TLS12
            val config = handshake.a as u_2
            val cipherSuites = config.e as List<io.ktor.network.tls.c_2>
            val random = handshake.e
            // The session id is 32 zero bytes, and the byte 32 written just before it gives its
            // length.
            val sessionId = ByteArray(32)
            val serverName = config.a as String?
            packet.u(version.code.toShort())
            var extensionsLength = 0
            s_2.Z(packet, random, 0, random.size)
            packet.H(32.toByte())
            s_2.Z(packet, sessionId, 0, 32)
            // The cipher-suite length counts two bytes per suite, so 3 suites give 6.
            packet.u((cipherSuites.size * 2).toShort())
            for (suite in cipherSuites) {
                packet.u(suite.a)
            }
            // one compression method: null
            packet.H(1.toByte())
            packet.H(0.toByte())

            // Each extension is built in its own buffer first, so the total length can be written
            // ahead of them.
            val extensions = ArrayList<un.a_2>()

            val signatureAlgorithms = io.ktor.network.tls.extensions.a_2.a as List<hj.b_2>
            val signatureExtension = un.a_2()
            signatureExtension.u(TLSExtensionType.SIGNATURE_ALGORITHMS.code)
            // Two bytes per algorithm. With 4 algorithms, for example, the extension length is 10
            // and the list length 8.
            val signaturesSize = signatureAlgorithms.size * 2
            signatureExtension.u((signaturesSize + 2).toShort())
            signatureExtension.u(signaturesSize.toShort())
            for (algorithm in signatureAlgorithms) {
                signatureExtension.H(algorithm.a.code)
                signatureExtension.H(algorithm.b.code)
            }
            extensions.add(signatureExtension)

            val namedCurves = hj.c_2.a as List<NamedCurve>
            val curvesExtension = un.a_2()
            // The limit keeps `size * 2 + 2` within a signed short: 16382 × 2 + 2 = 32766, at most
            // 32767.
            if (namedCurves.size > 16382) {
                throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
            }
            curvesExtension.u(TLSExtensionType.ELLIPTIC_CURVES.code)
            val curvesSize = namedCurves.size * 2
            curvesExtension.u((curvesSize + 2).toShort())
            curvesExtension.u(curvesSize.toShort())
            for (curve in namedCurves) {
                curvesExtension.u(curve.code)
            }
            extensions.add(curvesExtension)

            val pointFormats = hj.d_2.a as List<PointFormat>
            val pointsExtension = un.a_2()
            pointsExtension.u(TLSExtensionType.EC_POINT_FORMAT.code)
            // One byte per format. A single format, for example, gives an extension length of 2
            // and a list length of 1.
            val pointsSize = pointFormats.size
            pointsExtension.u((pointsSize + 1).toShort())
            pointsExtension.H(pointsSize.toByte())
            for (format in pointFormats) {
                pointsExtension.H(format.code)
            }
            extensions.add(pointsExtension)

            // The server-name extension is only added when the configuration holds a server name.
            if (serverName != null) {
                val serverNameExtension = un.a_2()
                // The longest allowed name is 32761 characters, so `length + 5` = 32766 still fits
                // a signed short.
                if (serverName.length >= 32762) {
                    throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                }
                serverNameExtension.u(TLSExtensionType.SERVER_NAME.code)
                // For "a.com" (5 characters), the values written are 10, 8, the name type 0, then
                // 5, followed by the name.
                serverNameExtension.u((serverName.length + 5).toShort())
                serverNameExtension.u((serverName.length + 3).toShort())
                serverNameExtension.H(0.toByte())
                serverNameExtension.u(serverName.length.toShort())
                hk.a_2.i0(serverNameExtension, serverName, 0, 14)
                extensions.add(serverNameExtension)
            }

            // All extensions are measured first, because their total length precedes them in the
            // packet.
            for (extension in extensions) {
                extensionsLength += pj.a_2.b(extension).toInt()
            }
            packet.u(extensionsLength.toShort())
            for (extension in extensions) {
                s_2.b0(packet, extension)
            }
            Unit
        }

        24 -> {
            (receiver as io.ktor.network.tls.y_2).b.close()
            Unit
        }

        25 -> {
            val resolver = receiver as k1.h_2
            val request = value as k1.d0
            // Resolves a copy of the request whose first field is null and whose other fields are
            // kept, and returns that result's `a`.
            resolver.a(k1.d0(null, request.b, request.c, request.d, request.e)).a
        }

        // Returns the receiver unchanged; the value is only cast, which throws if it has the wrong
        // type.
        26 -> {
            value as gh.h_2
            receiver as com.patrykandpatrick.vico.views.cartesian.layer.s_2
        }

        27 -> {
            value as gh.h_2
            receiver as com.patrykandpatrick.vico.views.cartesian.layer.m_2
        }

        28 -> {
            // An element that is the collection itself prints "(this Collection)" instead of
            // recursing into its own `toString` without end.
            if (value === receiver as kotlin.collections.AbstractCollection<*>) "(this Collection)" else value.toString()
        }

        else -> {
            // This is the fallback for every unlisted kind. It formats a map entry as key=value,
            // and a key or value that is the map itself prints "(this Map)", so a map holding
            // itself under k prints "k=(this Map)".
            val map = receiver as kotlin.collections.AbstractMap<*, *>
            val entry = value as Map.Entry<*, *>
            buildString {
                append(entry.key.let { if (it === map) "(this Map)" else it.toString() })
                append('=')
                append(entry.value.let { if (it !== map) it.toString() else "(this Map)" })
            }
        }
    }
}
