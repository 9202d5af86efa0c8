/*
 * Bundles the Lark clients of one app and exports the local books and read records into a Base the
 * user authorized. createClient builds the auth, Base and dashboard APIs over one lazy HTTP client
 * and the config store. requestDeviceAuthorization saves the normalized config and starts the
 * device flow, while searchBases and syncData refuse a config without userOpenId. syncData ensures
 * both tables and their fields, builds rows from every local book and record, then lists each
 * remote table keyed by an id field, creating missing rows and updating the rest in batches of
 * 200. Books go first so each record can link to its book's new remote row.
 */
package com.valdelor.panda.shared.larkbase

import com.valdelor.justlark.auth.LarkAuthClient
import com.valdelor.justlark.core.LarkApiClient
import com.valdelor.justlark.core.LarkApiException
import com.valdelor.justlark.core.LarkConfig
import com.valdelor.justlark.core.LarkIdentity
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import dashboard.LarkDashboardApi
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import larkapi.LarkBaseApi

/**
 * The Lark clients of one configured app: its authorization, its Base API and its dashboard API,
 * all on one HTTP client.
 */
internal class LarkBaseExportClient(
    val auth: LarkAuthClient,
    val repository: LarkBaseApi,
    val dashboardApi: LarkDashboardApi,
)

/**
 * Exports the local books and read records to a Lark Base that the user authorized: the stored
 * config, the device authorization, finding or creating the Base, the sync and the dashboards.
 */
class ExportLarkBaseUseCase(
    internal val configStore: LarkBaseTokenStore,
    private val bookUseCase: BookUseCase,
    private val readRecordUseCase: ReadRecordUseCase,
) {
    /**
     * Returns the stored config as it is; saveConfig writes one back without the normalizing that
     * the other entry points apply.
     */
    fun getConfig(): LarkBaseExportConfig = configStore.load()

    fun saveConfig(config: LarkBaseExportConfig) {
        configStore.save(config)
    }

    /**
     * One lazily built Ktor client on the Android engine, shared by every client set that
     * createClient builds for this use case.
     */
    private val httpClient by lazy { HttpClient(Android.create()) }

    internal fun createClient(config: LarkBaseExportConfig): LarkBaseExportClient {
        // A blank userOpenId is passed as null rather than as an empty id.
        val larkConfig = LarkConfig(config.appId, config.appSecret, config.userOpenId.ifBlank { null })
        // The auth client also gets configStore, so it works with the same store that holds the
        // export config.
        val auth = LarkAuthClient(larkConfig, configStore, httpClient)
        // Both APIs share one LarkApiClient, and with it the same auth client and HTTP client.
        val apiClient = LarkApiClient(larkConfig, auth, httpClient)
        return LarkBaseExportClient(auth, LarkBaseApi(apiClient), LarkDashboardApi(apiClient))
    }

    /**
     * The config is saved before the device code is requested, so the entered values persist even
     * when the request throws.
     */
    suspend fun requestDeviceAuthorization(config: LarkBaseExportConfig): LarkBaseDeviceAuthorizationInfo {
        val normalized = LarkBaseJsonUtils.normalizeExportConfig(config)
        configStore.save(normalized)
        val device = createClient(normalized).auth.requestDeviceAuthorization(normalized.scope)
        // verificationUrl prefers the complete URI, which in the device flow already carries the
        // user code, and falls back to the plain URI when that is blank.
        return LarkBaseDeviceAuthorizationInfo(
            verificationUrl = device.verificationUriComplete.ifBlank { device.verificationUri },
            verificationUri = device.verificationUri,
            userCode = device.userCode,
            deviceCode = device.deviceCode,
            expiresIn = device.expiresIn,
            interval = device.interval,
        )
    }

    /** The Bases (bitable documents) that the authorized user can find. */
    suspend fun searchBases(config: LarkBaseExportConfig): List<LarkBaseDocument> {
        val normalized = LarkBaseJsonUtils.normalizeExportConfig(config)
        // require throws IllegalArgumentException before any request is made when the config has
        // no user id yet.
        require(normalized.userOpenId.isNotBlank()) { "请先完成飞书授权" }
        // Calls the docs search endpoint through the underlying API client, as the user.
        val client = createClient(normalized).repository.client
        val response = client.requestData(
            HttpMethod.Post,
            "/open-apis/suite/docs-api/search/object",
            LarkIdentity.User,
            body = buildJsonObject {
                // Only one page is requested, count 50 at offset 0, and no paging loop follows, so
                // further Bases are not listed.
                put("search_key", "")
                put("count", 50)
                put("offset", 0)
                put("docs_types", buildJsonArray { add(JsonPrimitive("bitable")) })
            },
        )
        // Takes docs_entities when the response has it, otherwise the generic item list that
        // extractItemList finds.
        val items = LarkBaseJsonUtils.getObjectList("docs_entities", response)
            ?: LarkBaseJsonUtils.extractItemList(response)
        return items.mapNotNull { item ->
            val meta = item["result_meta"]?.let(LarkBaseJsonUtils::asJsonObject)
            val docTypes = LarkBaseJsonUtils.collectDocTypes(item, meta)
            // An item is dropped only when it names doc types and none of them is bitable; an item
            // that names no type is kept.
            if (docTypes.isNotEmpty() && docTypes.none { it.equals("bitable", ignoreCase = true) }) return@mapNotNull null
            // The token is looked up as docs_token, then token, then token inside result_meta; an
            // item with none of these is dropped.
            val token = LarkBaseJsonUtils.getStringField("docs_token", item)
                ?: LarkBaseJsonUtils.getStringField("token", item)
                ?: meta?.let { LarkBaseJsonUtils.getStringField("token", it) }
                ?: return@mapNotNull null
            // A missing title or URL falls back to result_meta, then to an empty string, rather
            // than dropping the item.
            val title = LarkBaseJsonUtils.getStringField("title", item)
                ?: meta?.let { LarkBaseJsonUtils.getStringField("title", it) }
                ?: ""
            val url = LarkBaseJsonUtils.getStringField("url", item)
                ?: meta?.let { LarkBaseJsonUtils.getStringField("url", it) }
                ?: ""
            // Highlight tags are stripped from the title; distinctBy then keeps the first item per
            // token, so two hits with the same token become one entry.
            LarkBaseDocument(token = token, title = LarkBaseJsonUtils.stripHighlightTags(title), url = url, docType = "BITABLE")
        }.distinctBy { it.token }
    }

    /**
     * Passes this use case to CreateDashboardsBlock along with the config.
     */
    suspend fun createDashboards(config: LarkBaseExportConfig): LarkBaseDashboardCreationResult =
        CreateDashboardsBlock(config, this)()

    suspend fun buildLocalPlan(): LarkBaseExportPlan = buildLocalPlanLambda()

    /**
     * Writes the local plan into the Base: rows whose id is not there yet are created, the others
     * updated in place.
     */
    suspend fun syncData(config: LarkBaseExportConfig): LarkBaseExportResult {
        val cfg = LarkBaseJsonUtils.normalizeExportConfig(config)
        // Both checks run before the save, so a rejected config is not stored; one that passes is
        // stored in its normalized form.
        require(cfg.userOpenId.isNotBlank()) { "请先完成飞书授权" }
        require(cfg.baseToken.isNotBlank()) { "请先选择一个飞书多维表格" }
        configStore.save(cfg)
        val client = createClient(cfg)
        val api = client.repository
        val warnings = mutableListOf<String>()
        // The tables and fields are ensured before any listing, and field-creation failures are
        // collected in warnings instead of aborting the sync.
        val schema = ensureExportSchema(cfg.baseToken, client, warnings, LarkIdentity.User)
        val plan = buildLocalPlanInternal()

        // firstByKey gives one remote record per 书籍ID; the extra records that share an id are
        // reported at the end as duplicates.
        val remoteBooks = LarkBaseJsonUtils.groupRecordsByField(
            "书籍ID",
            LarkBaseJsonUtils.listAllRecords(api, cfg.baseToken, schema.bookTableId, LarkIdentity.User),
        )
        // Local rows that repeat a bookId collapse to the first one, so each id is written once.
        val books = plan.books.distinctBy { it.bookId }
        val bookFields = LarkBaseJsonUtils.bookFieldSpecs().map { it.name }
        // A book counts as new when no remote row carries its id.
        val newBooks = books.filter { it.bookId !in remoteBooks.firstByKey }
        // Creates rows in batches of 200; for example, 450 new books take three calls of 200, 200
        // and 50.
        newBooks.chunked(200).forEach { chunk ->
            LarkBaseJsonUtils.batchCreateRecords(
                api, cfg.baseToken, schema.bookTableId, bookFields,
                chunk.map { with(LarkBaseJsonUtils) { it.toJsonObject() } }, LarkIdentity.User,
            )
        }
        // Each existing book is paired with the record id of its remote row, so the update
        // overwrites that row's fields.
        val updatedBooks = books.mapNotNull { row ->
            remoteBooks.firstByKey[row.bookId]?.let { it.recordId to with(LarkBaseJsonUtils) { row.toJsonObject() } }
        }
        updateRecords(api, cfg.baseToken, schema.bookTableId, updatedBooks)

        // Read records link to their book's row, so the book rows are listed again after creation.
        val bookRecordIds = LarkBaseJsonUtils.groupRecordsByField(
            "书籍ID",
            LarkBaseJsonUtils.listAllRecords(api, cfg.baseToken, schema.bookTableId, LarkIdentity.User),
        ).firstByKey.mapValues { it.value.recordId }
        // Read records are matched on 记录ID in the same way that books are matched on 书籍ID.
        val remoteRecords = LarkBaseJsonUtils.groupRecordsByField(
            "记录ID",
            LarkBaseJsonUtils.listAllRecords(api, cfg.baseToken, schema.readRecordTableId, LarkIdentity.User),
        )
        val records = plan.readRecords.distinctBy { it.recordId }
        val recordFields = LarkBaseJsonUtils.readingRecordFieldSpecs().map { it.name }
        val newRecords = records.filter { it.recordId !in remoteRecords.firstByKey }
        // A record whose book has no remote row gets a null link instead of failing.
        newRecords.chunked(200).forEach { chunk ->
            LarkBaseJsonUtils.batchCreateRecords(
                api, cfg.baseToken, schema.readRecordTableId, recordFields,
                chunk.map { it.toJsonObject(bookRecordIds[it.bookId]) }, LarkIdentity.User,
            )
        }
        // Updates also refresh the book link, using the listing made after book creation.
        val updatedRecords = records.mapNotNull { row ->
            remoteRecords.firstByKey[row.recordId]?.let { it.recordId to row.toJsonObject(bookRecordIds[row.bookId]) }
        }
        updateRecords(api, cfg.baseToken, schema.readRecordTableId, updatedRecords)

        // The counts are the sizes of the planned lists, not numbers reported by the server.
        return LarkBaseExportResult(
            plan = plan,
            createdBooks = newBooks.size,
            updatedBooks = updatedBooks.size,
            createdReadRecords = newRecords.size,
            updatedReadRecords = updatedRecords.size,
            remoteDuplicateBookIds = remoteBooks.duplicates.mapNotNull { LarkBaseJsonUtils.getStringField("书籍ID", it.fields) }.distinct(),
            remoteDuplicateReadRecordIds = remoteRecords.duplicates.mapNotNull { LarkBaseJsonUtils.getStringField("记录ID", it.fields) }.distinct(),
            warnings = warnings,
        )
    }

    /**
     * Finds or creates the book and read record tables and adds the fields they lack. A field that
     * can't be created is a warning, not a failure.
     */
    internal suspend fun ensureExportSchema(
        baseToken: String,
        client: LarkBaseExportClient,
        warnings: MutableList<String>,
        identity: LarkIdentity?,
    ): ExportTableSchema {
        val api = client.repository
        // The book table is resolved first because the record table's link field needs its id.
        val bookTableId = LarkBaseJsonUtils.findOrCreateTableId(api, baseToken, "书籍信息", identity)
        val readRecordTableId = LarkBaseJsonUtils.findOrCreateTableId(api, baseToken, "阅读记录", identity)
        // bookTableId is also passed as the link target here, though only link-type specs use it.
        ensureFields(api, baseToken, bookTableId, LarkBaseJsonUtils.bookFieldSpecs(), bookTableId, warnings, identity)
        // Only the record table's field types go into the schema; the book table's map is
        // discarded.
        val recordFieldTypes = ensureFields(
            api, baseToken, readRecordTableId, LarkBaseJsonUtils.readingRecordFieldSpecs(), bookTableId, warnings, identity,
        )
        return ExportTableSchema(bookTableId, readRecordTableId, recordFieldTypes)
    }

    /** The export rows of every local book and read record. */
    internal suspend fun buildLocalPlanInternal(): LarkBaseExportPlan {
        val books = bookUseCase.getAllBooks()
        val records = readRecordUseCase.getAllReadRecords()
        // Records are grouped by bookUid for the per-book totals; a record whose book is missing
        // still gets a row, with a null book.
        val recordsByBook = records.groupBy { it.bookUid }
        val bookById = books.associateBy { it.id }
        // A book with no records gets zero duration and count, and null latest and first times
        // before formatting.
        val bookRows = ArrayList(books.map { it.toRow(recordsByBook[it.id].orEmpty()) })
        val recordRows = ArrayList(records.map { it.toRow(bookById[it.bookUid]) })
        // Duplicates are only reported here and stay in the lists; for example, record ids [a, b,
        // a] give [a], and syncData collapses them later.
        return LarkBaseExportPlan(
            books = bookRows,
            readRecords = recordRows,
            duplicateBookIds = LarkBaseJsonUtils.findDuplicateKeys(bookRows) { it.bookId },
            duplicateReadRecordIds = recordRows.groupingBy { it.recordId }.eachCount().filterValues { it > 1 }.keys.toList(),
        )
    }

    /**
     * Returns the field types that existed before this call, so fields created during the call are
     * missing from the map.
     */
    private suspend fun ensureFields(
        api: LarkBaseApi,
        baseToken: String,
        tableId: String,
        specs: List<LarkFieldSpec>,
        linkTableId: String,
        warnings: MutableList<String>,
        identity: LarkIdentity?,
    ): Map<String, Int> {
        // Lists the table's fields once; a field's name comes from field_name or name, and a field
        // with neither is skipped.
        val existing = LarkBaseJsonUtils.extractItemList(api.listFields(baseToken, tableId, identity))
        val types = existing.mapNotNull { field ->
            val name = LarkBaseJsonUtils.getStringField("field_name", field)
                ?: LarkBaseJsonUtils.getStringField("name", field)
                ?: return@mapNotNull null
            // A missing or non-integer type is recorded as 0.
            name to (field["type"]?.let(LarkBaseJsonUtils::asJsonPrimitive)?.intOrNull ?: 0)
        }.toMap()
        // Only specs whose name is absent are created; an existing field of another type is left
        // as it is.
        specs.filter { it.name !in types }.forEach { spec ->
            try {
                api.createField(
                    baseToken,
                    tableId,
                    buildJsonObject {
                        put("name", spec.name)
                        put("type", spec.type)
                        // A link field needs the table it points to, which is linkTableId.
                        if (spec.type == "link") put("link_table", linkTableId)
                    },
                    identity,
                )
            } catch (error: LarkApiException) {
                // Only LarkApiException is caught; any other error aborts the whole schema step.
                warnings += "字段“${spec.name}”创建失败：${error.message}"
            }
        }
        return types
    }

    private suspend fun updateRecords(
        api: LarkBaseApi,
        baseToken: String,
        tableId: String,
        rows: List<Pair<String, JsonObject>>,
    ) {
        // Sends updates in batches of 200, each a records array of record_id and fields; an empty
        // list sends nothing.
        rows.chunked(200).forEach { chunk ->
            api.batchUpdateRecords(
                baseToken,
                tableId,
                buildJsonObject {
                    put(
                        "records",
                        buildJsonArray {
                            chunk.forEach { (recordId, fields) ->
                                add(
                                    buildJsonObject {
                                        put("record_id", recordId)
                                        put("fields", fields)
                                    },
                                )
                            }
                        },
                    )
                },
                LarkIdentity.User,
            )
        }
    }

    private fun Book.toRow(records: List<ReadRecord>): LarkBookRow {
        // Timelines of 0 or less are left out of the latest and first read times, but every
        // record's duration still counts toward the total.
        val readTimes = records.map { it.timeline }.filter { it > 0L }
        val totalSeconds = records.sumOf { it.duration }
        val latest = readTimes.maxOrNull()
        val first = readTimes.minOrNull()
        // The year and month fields are prefixes of the formatted dates, four and seven characters
        // long; progressText joins the two progress values, for example 120/300, and isFinished is
        // true when any record of the book is finished.
        return LarkBookRow(
            bookId = id,
            rawId = rawId,
            name = name,
            cover = cover,
            author = author,
            translator = translator,
            publisher = publisher,
            pubDate = LarkBaseJsonUtils.formatDate(pubDate),
            pubYear = LarkBaseJsonUtils.formatDate(pubDate).take(4),
            isbn = isbn,
            wordCount = wordCount,
            price = price.toDouble(),
            summary = summary,
            readSource = readSource,
            progressType = progressType.name,
            currentProgress = currentProgress,
            totalProgress = totalProgress,
            progressText = "$currentProgress/$totalProgress",
            isArchived = isArchived,
            position = position,
            createTime = LarkBaseJsonUtils.formatTimestamp(createTime),
            updateTime = LarkBaseJsonUtils.formatTimestamp(updateTime),
            isDeleted = isDeleted,
            totalReadDurationSeconds = totalSeconds,
            totalReadDurationText = LarkBaseJsonUtils.formatDuration(totalSeconds),
            readRecordCount = records.size,
            latestReadTime = LarkBaseJsonUtils.formatTimestamp(latest),
            latestReadMonth = LarkBaseJsonUtils.formatDate(latest).take(7),
            firstReadTime = LarkBaseJsonUtils.formatTimestamp(first),
            firstReadMonth = LarkBaseJsonUtils.formatDate(first).take(7),
            isFinished = records.any { it.isFinished },
        )
    }

    private fun ReadRecord.toRow(book: Book?): LarkReadRecordRow {
        // Uses the record's own progress type first, then its book's, then NONE.
        val type = progressType ?: book?.progressType ?: ProgressType.NONE
        // readAmount is end minus start progress, kept only when positive: 30 to 80 gives 50,
        // while 80 to 30 gives null; readSpeed is dropped the same way when it is not above zero.
        val amount = endProgress - startProgress
        return LarkReadRecordRow(
            recordId = id,
            bookId = bookUid,
            readDate = LarkBaseJsonUtils.formatDate(timeline),
            readMonth = LarkBaseJsonUtils.formatDate(timeline).take(7),
            readYear = LarkBaseJsonUtils.formatDate(timeline).take(4),
            startTime = LarkBaseJsonUtils.formatTimestamp(startTime),
            endTime = LarkBaseJsonUtils.formatTimestamp(endTime),
            durationSeconds = duration,
            durationText = LarkBaseJsonUtils.formatDuration(duration),
            progressType = type.name,
            startProgress = getProgressStart(type),
            endProgress = getProgressEnd(type),
            progressText = formatProgress(type),
            readAmount = amount.takeIf { it > 0 },
            readSpeed = getFloatSpeed(type).toDouble().takeIf { it > 0.0 },
            remark = remark,
            isCountdown = isCountdown,
            isFinished = isFinished,
            createTime = LarkBaseJsonUtils.formatTimestamp(createTime),
            updateTime = LarkBaseJsonUtils.formatTimestamp(updateTime),
            isDeleted = isDeleted,
        )
    }

    // Keys are the names of readingRecordFieldSpecs; "所属书籍" links the book's row when it exists.
    private fun LarkReadRecordRow.toJsonObject(bookRecordId: String?): JsonObject = buildJsonObject {
        put("记录ID", recordId)
        // A book with no remote row is written as JSON null rather than as an empty array.
        put("所属书籍", if (bookRecordId != null) JsonArray(listOf(JsonPrimitive(bookRecordId))) else JsonNull)
        put("书籍ID", bookId)
        put("阅读日期", readDate)
        put("阅读月份", readMonth)
        put("阅读年份", readYear)
        put("开始时间", startTime)
        put("结束时间", endTime)
        put("阅读时长秒", durationSeconds)
        put("阅读时长", durationText)
        put("进度类型", progressType)
        put("开始进度", startProgress)
        put("结束进度", endProgress)
        put("阅读进度", progressText)
        // A null readAmount or readSpeed goes out as JSON null.
        put("阅读量", readAmount)
        put("阅读速度", readSpeed)
        put("备注", remark)
        put("是否倒计时", isCountdown)
        put("是否读完", isFinished)
        put("创建时间", createTime)
        put("更新时间", updateTime)
        put("本地已删除", isDeleted)
    }
}
