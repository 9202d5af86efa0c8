/*
 * Builds JSON request bodies for a Lark Base API and pulls ids and item lists out of its
 * responses, whose shape varies. The response readers try several keys in a fixed order and fall
 * back into nested "data", "table" or "dashboard" objects. Lookups such as findOrCreateTableId and
 * findRecordIdByField combine API listing, paging through listAllRecords and indexing through
 * groupRecordsByField. The field spec lists name the same columns that LarkBookRow.toJsonObject
 * writes, and batchCreateRecords picks each row's values by those names. The cast helpers return
 * null instead of throwing, so the readers can simply chain through mismatched shapes.
 */
package com.valdelor.panda.shared.larkbase

import com.valdelor.justlark.core.LarkApiException
import com.valdelor.justlark.core.LarkIdentity
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import larkapi.LarkBaseApi

/**
 * Holds no state; each function depends only on its arguments, the API calls it makes and
 * TimeUtils.
 */
internal object LarkBaseJsonUtils {
/**
 * Counts all records grouped by one field; with sorted true the groups are ordered ascending by
 * group value, otherwise no sort key is sent at all.
 */
internal fun buildCountRequest(
    tableName: String,
    fieldName: String,
    sorted: Boolean,
): JsonObject {
    val sortOrder = if (sorted) buildSortOrder("group", "asc") else null
    return buildJsonObject {
        put("table_name", JsonPrimitive(tableName))
        put("count_all", true)
        put(
            "group_by",
            buildJsonArray {
                add(
                    buildJsonObject {
                        put("field_name", JsonPrimitive(fieldName))
                        put("mode", JsonPrimitive("integrated"))
                        if (sortOrder != null) {
                            put("sort", sortOrder)
                        }
                    },
                )
            },
        )
    }
}

internal fun buildChartQuery(
    tableName: String,
    valueField: String,
    rollup: String,
    groupField: String,
    sortByValue: Boolean = false,
    sortByGroup: Boolean = false,
): JsonObject {
    // Value sorting wins when both flags are set: sortByValue=true and sortByGroup=true yields
    // {"type":"value","order":"desc"}.
    val sortOrder = when {
        sortByValue -> buildSortOrder(type = "value", order = "desc")
        sortByGroup -> buildSortOrder(type = "group", order = "asc")
        else -> null
    }
    return buildJsonObject {
        put("table_name", JsonPrimitive(tableName))
        put(
            "series",
            buildJsonArray {
                add(
                    buildJsonObject {
                        put("field_name", JsonPrimitive(valueField))
                        put("rollup", JsonPrimitive(rollup))
                    },
                )
            },
        )
        put(
            "group_by",
            buildJsonArray {
                add(
                    buildJsonObject {
                        put("field_name", JsonPrimitive(groupField))
                        put("mode", JsonPrimitive("integrated"))
                        if (sortOrder != null) {
                            put("sort", sortOrder)
                        }
                    },
                )
            },
        )
    }
}

internal fun buildSortOrder(type: String, order: String): JsonObject {
    return buildJsonObject {
        put("type", JsonPrimitive(type))
        put("order", JsonPrimitive(order))
    }
}

/**
 * Sends one SUM series over fieldName and no group_by, unlike the chart and count queries.
 */
internal fun buildSumSeries(tableName: String, fieldName: String): JsonObject {
    return buildJsonObject {
        put("table_name", JsonPrimitive(tableName))
        put(
            "series",
            buildJsonArray {
                add(
                    buildJsonObject {
                        put("field_name", JsonPrimitive(fieldName))
                        put("rollup", JsonPrimitive("SUM"))
                    },
                )
            },
        )
    }
}

/**
 * Null means the key is absent or not an array; an empty array gives an empty, non-null list,
 * which still ends the caller's key search. Non-object elements are dropped.
 */
internal fun getObjectList(key: String, obj: JsonObject): List<JsonObject>? {
    return obj[key]?.let(::asJsonArray)?.mapNotNull { it as? JsonObject }
}

// Text fields may come back as an array of segments; the first segment's "text" is used then.
internal fun getStringField(key: String, obj: JsonObject): String? {
    // JSON null gives null through contentOrNull, numbers and booleans come back as their text,
    // and objects give null.
    val element = obj[key] ?: return null
    return when (element) {
        is kotlinx.serialization.json.JsonPrimitive -> element.contentOrNull
        is kotlinx.serialization.json.JsonArray -> element.firstOrNull()?.let(::asJsonObject)?.let { child ->
            getStringField("text", child)
        }
        else -> null
    }
}

/**
 * Only the <h> and <hb> markers and their closing forms are removed; any other tag stays in the
 * text.
 */
internal fun stripHighlightTags(text: String): String {
    return text
        .replace("<h>", "")
        .replace("</h>", "")
        .replace("<hb>", "")
        .replace("</hb>", "")
}

/**
 * Tries table_id, then id, then the nested "table" object, and throws IllegalStateException with
 * the whole object in the message when none is found.
 */
internal fun extractTableId(obj: JsonObject): String {
    getStringField("table_id", obj)?.let { return it }
    getStringField("id", obj)?.let { return it }
    obj["table"]?.let(::asJsonObject)?.let { return extractTableId(it) }
    error("飞书返回中缺少 table_id: $obj")
}

/**
 * The first key that holds an array wins even when it is empty, so {"items":[],"records":[{...}]}
 * returns an empty list. The nested "data" object is searched only one level deep.
 */
internal fun extractItemList(obj: JsonObject): List<JsonObject> {
    getObjectList("items", obj)?.let { return it }
    getObjectList("records", obj)?.let { return it }
    getObjectList("tables", obj)?.let { return it }
    getObjectList("fields", obj)?.let { return it }
    val data = obj["data"]?.let(::asJsonObject)
    if (data != null) {
        getObjectList("items", data)?.let { return it }
        getObjectList("records", data)?.let { return it }
        getObjectList("tables", data)?.let { return it }
        getObjectList("fields", data)?.let { return it }
    }
    // An object carrying its own id counts as a single item, so {"table_id":"x"} becomes
    // listOf(obj); anything else gives an empty list.
    return if (
        getStringField("id", obj) != null ||
        getStringField("table_id", obj) != null ||
        getStringField("field_id", obj) != null
    ) {
        listOf(obj)
    } else {
        emptyList()
    }
}

/**
 * Reads record_id_list, then ids, then recurses into "data" at any depth; an empty list means no
 * ids were found anywhere.
 */
internal fun JsonObject.extractRecordIds(): List<String> {
    getStringList("record_id_list", this)?.let { return it }
    getStringList("ids", this)?.let { return it }
    this["data"]?.let(::asJsonObject)?.let { return it.extractRecordIds() }
    return emptyList()
}

/**
 * The "dashboard" object is searched before "data", and each level again checks dashboard_id
 * before id; throws IllegalStateException when nothing matches.
 */
internal fun JsonObject.extractDashboardId(): String {
    getStringField("dashboard_id", this)?.let { return it }
    getStringField("id", this)?.let { return it }
    this["dashboard"]?.let(::asJsonObject)?.let { return it.extractDashboardId() }
    this["data"]?.let(::asJsonObject)?.let { return it.extractDashboardId() }
    error("飞书返回中缺少 dashboard_id: $this")
}

/**
 * Values from the doc_types array come first, then single strings in fixed order; doc_types counts
 * as a single value only when it is a primitive. Duplicates are kept.
 */
internal fun collectDocTypes(primary: JsonObject, secondary: JsonObject?): List<String> {
    val values = listOfNotNull(
        getStringField("doc_type", primary),
        getStringField("entity_type", primary),
        secondary?.let { getStringField("doc_type", it) },
        secondary?.let { getStringField("doc_types", it) },
    )
    val listed = secondary?.let { getStringList("doc_types", it) } ?: emptyList()
    return listed + values
}

/**
 * Returns the id of the first table whose name or table_name equals name exactly, case included;
 * it also returns null when that table has no id.
 */
internal fun findTableIdByName(name: String, tables: List<JsonObject>): String? {
    return tables.firstOrNull { table ->
        getStringField("name", table) == name || getStringField("table_name", table) == name
    }?.let { table ->
        getStringField("table_id", table) ?: getStringField("id", table)
    }
}

/**
 * Lists tables first and creates one only when no name matches, so repeated calls reuse one table.
 */
internal suspend fun findOrCreateTableId(
    api: LarkBaseApi,
    baseToken: String,
    tableName: String,
    identity: LarkIdentity?,
): String {
    val existing = findTableIdByName(tableName, extractItemList(api.listTables(baseToken, identity)))
    if (existing != null) return existing
    // On success the try block returns from the function; only a LarkApiException is kept as a
    // value, and any other exception propagates.
    val createError = try {
        return extractTableId(api.createTable(baseToken, tableName, identity))
    } catch (e: LarkApiException) {
        e
    }
    // After a failed create the tables are listed again, then the error detail is parsed, and only
    // when both fail is the original create error rethrown.
    return findTableIdByName(tableName, extractItemList(api.listTables(baseToken, identity))) ?: resolveTableIdFromCreateError(
        tableName = tableName,
        error = createError,
    ) ?: throw createError
}

// Takes the table id given in parentheses, e.g. "(tbl...)", from the error detail.
private fun resolveTableIdFromCreateError(tableName: String, error: LarkApiException): String? {
    // Returns null unless the error has this exact code and its detail text names the table, so an
    // unrelated parenthesised id is not taken.
    if (error.code != 800010102) return null
    val detail = error.detail?.toString().orEmpty()
    if (!detail.contains(tableName)) return null
    return Regex("""\((tbl[^)]+)\)""").find(detail)?.groupValues?.getOrNull(1)
}

/**
 * Null, zero and negative times all render as an empty string rather than a date.
 */
internal fun formatTimestamp(millis: Long?): String {
    return if (millis != null && millis > 0L) {
        TimeUtils.formatDateTime(millis)
    } else {
        ""
    }
}

internal fun formatDate(millis: Long?): String {
    return if (millis != null && millis > 0L) {
        TimeUtils.formatDate(millis)
    } else {
        ""
    }
}

/**
 * Seconds are dropped once minutes exist: 3725 gives hours 1 and mins 2, so "1小时2分钟"; 59 gives
 * "59秒"; 0 and negatives give "0分钟".
 */
internal fun formatDuration(seconds: Long): String {
    val hours = seconds / 3600
    val mins = (seconds % 3600) / 60
    return when {
        hours > 0L -> "${hours}小时${mins}分钟"
        mins > 0L -> "${mins}分钟"
        seconds > 0L -> "${seconds}秒"
        else -> "0分钟"
    }
}

/**
 * Null when the key is absent or not an array; JSON null and non-primitive entries are dropped.
 */
internal fun getStringList(key: String, obj: JsonObject): List<String>? {
    return obj[key]?.let(::asJsonArray)?.mapNotNull { asJsonPrimitive(it)?.contentOrNull }
}

/**
 * The jsonPrimitive, jsonObject and jsonArray accessors throw on a mismatched element; these three
 * wrappers turn that into null.
 */
internal fun asJsonPrimitive(element: JsonElement): kotlinx.serialization.json.JsonPrimitive? {
    return runCatching { element.jsonPrimitive }.getOrNull()
}

internal fun asJsonObject(element: JsonElement): JsonObject? {
    return runCatching { element.jsonObject }.getOrNull()
}

internal fun asJsonArray(element: JsonElement): kotlinx.serialization.json.JsonArray? {
    return runCatching { element.jsonArray }.getOrNull()
}

/**
 * Loads every record of the table before each lookup and returns the first record in list order
 * whose field equals fieldValue; blank values never match.
 */
internal suspend fun findRecordIdByField(
    api: LarkBaseApi,
    baseToken: String,
    tableId: String,
    fieldName: String,
    fieldValue: String,
    identity: LarkIdentity?,
): String? {
    return groupRecordsByField(fieldName, listAllRecords(api, baseToken, tableId, identity)).firstByKey[fieldValue]?.recordId
}

/**
 * Commas and whitespace both separate tokens, and empty pieces between repeated separators are
 * dropped: "a, b\nc" gives [a, b, c].
 */
internal fun splitTokens(raw: String): List<String> {
    return raw.split(',', ' ', '\n', '\t', '\r')
        .map { it.trim() }
        .filter { it.isNotEmpty() }
}

/**
 * Scope starts with the fixed scope list, followed by the user's tokens. distinct keeps the first
 * occurrence, so "base:app:read extra" only adds "extra". The result is joined by single spaces.
 */
internal fun normalizeExportConfig(config: LarkBaseExportConfig): LarkBaseExportConfig {
    return config.copy(
        appId = config.appId.trim(),
        appSecret = config.appSecret.trim(),
        baseToken = config.baseToken.trim(),
        baseName = config.baseName.trim(),
        baseUrl = config.baseUrl.trim(),
        scope = (
            splitTokens(
                "search:docs:read base:app:create base:app:read base:table:read base:table:create base:field:read base:field:create base:field:update base:view:write_only base:record:read base:record:create base:record:update base:dashboard:create base:dashboard:read base:dashboard:update",
            ) + splitTokens(config.scope)
            ).distinct().joinToString(" "),
        userOpenId = config.userOpenId.trim(),
        userName = config.userName.trim(),
    )
}

/**
 * Pages through the table 200 records at a time by offset, with an empty field id list.
 */
internal suspend fun listAllRecords(
    api: LarkBaseApi,
    baseToken: String,
    tableId: String,
    identity: LarkIdentity?,
): List<RemoteRecord> {
    val records = mutableListOf<RemoteRecord>()
    var offset = 0
    val fieldIds = emptyList<String>()
    while (true) {
        val result = api.listRecords(
            baseToken = baseToken,
            tableId = tableId,
            fieldIds = fieldIds,
            offset = offset,
            limit = 200,
            identity = identity,
        )
        // The id is taken from record_id, then id, then the first of the record id lists; items
        // without any are dropped, and missing fields become an empty object.
        val currentRecords = extractItemList(result).map { item ->
            val recordId = getStringField("record_id", item)
                ?: getStringField("id", item)
                ?: item.extractRecordIds().firstOrNull()
                ?: return@map null
            val fields = item["fields"]?.let(::asJsonObject) ?: buildJsonObject { }
            RemoteRecord(recordId = recordId, fields = fields)
        }.filterNotNull()
        records += currentRecords
        // The loop stops on the first page that yields fewer than 200 records after items without
        // an id are dropped.
        if (currentRecords.size < 200) break
        offset += currentRecords.size
    }
    return records
}

internal fun groupRecordsByField(fieldName: String, records: List<RemoteRecord>): RemoteRecordIndex {
    // Records whose field is absent, null or blank are left out of both the index and the
    // duplicates.
    val indexed = records.mapNotNull { record ->
        getStringField(fieldName, record.fields)
            ?.takeIf { it.isNotBlank() }
            ?.let { key -> key to record }
    }
    val grouped = indexed.groupBy({ it.first }, { it.second })
    // firstByKey keeps the earliest record in list order. With keys a, b, a, it maps a to the
    // first record and reports the second a record in duplicates.
    return RemoteRecordIndex(
        firstByKey = LinkedHashMap(grouped.mapValues { it.value.first() }),
        duplicates = grouped.values.flatMap { it.drop(1) }.toMutableList(),
    )
}

/**
 * Each key that occurs more than once is listed once, in order of first appearance: keys a, b, a,
 * a give [a].
 */
internal fun findDuplicateKeys(records: List<LarkBookRow>, keySelector: (LarkBookRow) -> String): List<String> {
    return records.groupingBy(keySelector)
        .eachCount()
        .filterValues { count -> count > 1 }
        .keys
        .toList()
}

/**
 * Each name here matches a key written by LarkBookRow.toJsonObject, so these names can serve as
 * fieldNames for batchCreateRecords.
 */
internal fun bookFieldSpecs(): List<LarkFieldSpec> = listOf(
    LarkFieldSpec("书籍ID", "text"),
    LarkFieldSpec("原始ID", "text"),
    LarkFieldSpec("书名", "text"),
    LarkFieldSpec("封面", "text"),
    LarkFieldSpec("作者", "text"),
    LarkFieldSpec("译者", "text"),
    LarkFieldSpec("出版社", "text"),
    LarkFieldSpec("出版时间", "datetime"),
    LarkFieldSpec("出版年份", "text"),
    LarkFieldSpec("ISBN", "text"),
    LarkFieldSpec("字数", "number"),
    LarkFieldSpec("价格", "number"),
    LarkFieldSpec("简介", "text"),
    LarkFieldSpec("阅读来源", "text"),
    LarkFieldSpec("进度类型", "text"),
    LarkFieldSpec("当前进度", "number"),
    LarkFieldSpec("总进度", "number"),
    LarkFieldSpec("进度显示", "text"),
    LarkFieldSpec("是否归档", "checkbox"),
    LarkFieldSpec("本地排序", "number"),
    LarkFieldSpec("创建时间", "datetime"),
    LarkFieldSpec("更新时间", "datetime"),
    LarkFieldSpec("本地已删除", "checkbox"),
    LarkFieldSpec("总阅读时长秒", "number"),
    LarkFieldSpec("总阅读时长", "text"),
    LarkFieldSpec("阅读次数", "number"),
    LarkFieldSpec("最近阅读时间", "datetime"),
    LarkFieldSpec("最近阅读月份", "text"),
    LarkFieldSpec("首次阅读时间", "datetime"),
    LarkFieldSpec("首次阅读月份", "text"),
    LarkFieldSpec("是否读完", "checkbox"),
)

/**
 * Column names and types for the reading record table; 所属书籍 is the only column typed "link".
 */
internal fun readingRecordFieldSpecs(): List<LarkFieldSpec> = listOf(
    LarkFieldSpec("记录ID", "text"),
    LarkFieldSpec("所属书籍", "link"),
    LarkFieldSpec("书籍ID", "text"),
    LarkFieldSpec("阅读日期", "datetime"),
    LarkFieldSpec("阅读月份", "text"),
    LarkFieldSpec("阅读年份", "text"),
    LarkFieldSpec("开始时间", "datetime"),
    LarkFieldSpec("结束时间", "datetime"),
    LarkFieldSpec("阅读时长秒", "number"),
    LarkFieldSpec("阅读时长", "text"),
    LarkFieldSpec("进度类型", "text"),
    LarkFieldSpec("开始进度", "text"),
    LarkFieldSpec("结束进度", "text"),
    LarkFieldSpec("阅读进度", "text"),
    LarkFieldSpec("阅读量", "number"),
    LarkFieldSpec("阅读速度", "number"),
    LarkFieldSpec("备注", "text"),
    LarkFieldSpec("是否倒计时", "checkbox"),
    LarkFieldSpec("是否读完", "checkbox"),
    LarkFieldSpec("创建时间", "datetime"),
    LarkFieldSpec("更新时间", "datetime"),
    LarkFieldSpec("本地已删除", "checkbox"),
)

/**
 * An empty list returns an empty object without calling the API, and more than 200 records throws
 * IllegalArgumentException through require.
 */
internal suspend fun batchCreateRecords(
    api: LarkBaseApi,
    baseToken: String,
    tableId: String,
    fieldNames: List<String>,
    records: List<JsonObject>,
    identity: LarkIdentity?,
): JsonObject {
    if (records.isEmpty()) return buildJsonObject { }
    require(records.size <= 200) { "飞书批量创建单次最多 200 条" }
    // The body is columnar: a header of field names and one array per record in the same order. A
    // missing key becomes JsonNull, so fieldNames [A, B] and {A:1} give the row [1, null].
    val body = buildJsonObject {
        put("fields", buildJsonArray { fieldNames.forEach { add(JsonPrimitive(it)) } })
        put(
            "rows",
            buildJsonArray {
                records.forEach { record ->
                    add(
                        buildJsonArray {
                            fieldNames.forEach { fieldName ->
                                add(record[fieldName] ?: JsonNull)
                            }
                        },
                    )
                }
            },
        )
    }
    return api.batchCreateRecords(baseToken, tableId, body, identity)
}

/**
 * Keys are the column names from bookFieldSpecs; the three flags are written through the Boolean
 * put overload, not JsonPrimitive.
 */
internal fun LarkBookRow.toJsonObject(): JsonObject {
    return buildJsonObject {
        put("书籍ID", JsonPrimitive(bookId))
        put("原始ID", JsonPrimitive(rawId))
        put("书名", JsonPrimitive(name))
        put("封面", JsonPrimitive(cover))
        put("作者", JsonPrimitive(author))
        put("译者", JsonPrimitive(translator))
        put("出版社", JsonPrimitive(publisher))
        put("出版时间", JsonPrimitive(pubDate))
        put("出版年份", JsonPrimitive(pubYear))
        put("ISBN", JsonPrimitive(isbn))
        put("字数", JsonPrimitive(wordCount))
        put("价格", JsonPrimitive(price))
        put("简介", JsonPrimitive(summary))
        put("阅读来源", JsonPrimitive(readSource))
        put("进度类型", JsonPrimitive(progressType))
        put("当前进度", JsonPrimitive(currentProgress))
        put("总进度", JsonPrimitive(totalProgress))
        put("进度显示", JsonPrimitive(progressText))
        put("是否归档", isArchived)
        put("本地排序", JsonPrimitive(position))
        put("创建时间", JsonPrimitive(createTime))
        put("更新时间", JsonPrimitive(updateTime))
        put("本地已删除", isDeleted)
        put("总阅读时长秒", JsonPrimitive(totalReadDurationSeconds))
        put("总阅读时长", JsonPrimitive(totalReadDurationText))
        put("阅读次数", JsonPrimitive(readRecordCount))
        put("最近阅读时间", JsonPrimitive(latestReadTime))
        put("最近阅读月份", JsonPrimitive(latestReadMonth))
        put("首次阅读时间", JsonPrimitive(firstReadTime))
        put("首次阅读月份", JsonPrimitive(firstReadMonth))
        put("是否读完", isFinished)
    }
}
}
