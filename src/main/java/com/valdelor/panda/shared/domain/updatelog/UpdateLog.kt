/*
 * Holds one release's version, date and three mutable lists of change notes, and renders them as
 * text. The add methods and every derived getter share these lists, so each getter rebuilds its
 * string from the current contents on every read. Only constructor properties have backing fields,
 * so only they are serialized.
 */
package com.valdelor.panda.shared.domain.updatelog

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLog(
    /**
     * 版本号
     */
    val version: String,
    /**
     * 版本日期
     */
    val date: String,
    /**
     * 新增特性
     */
    val features: MutableList<String> = ArrayList(),
    /**
     * 优化说明
     */
    val optimizes: MutableList<String> = ArrayList(),
    /**
     * 修复内容
     */
    val bugs: MutableList<String> = ArrayList(),
) {

    /**
     * The defaults form that Java callers write (ChangelogHistory): bits 4, 8 and 16 of [mask]
     * leave features, optimizes and bugs at their empty defaults.
     */
    constructor(
        version: String,
        date: String,
        features: MutableList<String>?,
        optimizes: MutableList<String>?,
        bugs: MutableList<String>?,
        mask: Int,
        marker: Any?,
    ) : this(
        version,
        date,
        if (mask and 4 != 0) ArrayList() else features!!,
        if (mask and 8 != 0) ArrayList() else optimizes!!,
        if (mask and 16 != 0) ArrayList() else bugs!!,
    )

    /**
     * Each has flag turns true once its list holds at least one entry.
     */
    val hasNew: Boolean get() = features.isNotEmpty()

    val hasOptimize: Boolean get() = optimizes.isNotEmpty()

    val hasBugs: Boolean get() = bugs.isNotEmpty()

    /**
     * Example: features [a, b] gives "· a\n· b"; an empty list gives an empty string, not a lone
     * bullet.
     */
    val feature: String get() = buildString {
        if (features.isNotEmpty()) {
            append("· ").append(features.joinToString("\n· "))
        }
    }

    val optimize: String get() = buildString {
        if (optimizes.isNotEmpty()) {
            append("· ").append(optimizes.joinToString("\n· "))
        }
    }

    val bug: String get() = buildString {
        if (bugs.isNotEmpty()) {
            append("· ").append(bugs.joinToString("\n· "))
        }
    }

    val versionCopy: String get() = "${version}更新\n$versionDetail"

    /**
     * Each non-empty list adds one line per entry, each with its category prefix, and ends its
     * block with a newline; empty lists add nothing. Example: features [a] and bugs [b, c] give
     * three lines and no optimize block.
     */
    val versionDetail: String get() {
        val builder = StringBuilder()
        if (features.isNotEmpty()) {
            builder.append("·\uD83D\uDC23新增: ").append(features.joinToString("\n·\uD83D\uDC23新增: ")).append("\n")
        }
        if (optimizes.isNotEmpty()) {
            builder.append("·\uD83E\uDD8B优化: ").append(optimizes.joinToString("\n·\uD83E\uDD8B优化: ")).append("\n")
        }
        if (bugs.isNotEmpty()) {
            builder.append("·\uD83D\uDC1E修复: ").append(bugs.joinToString("\n·\uD83D\uDC1E修复: ")).append("\n")
        }
        // Trimming drops the last block's trailing newline; with all lists empty the result is
        // empty.
        return builder.trim().toString()
    }

    val versionCopyIOS: String get() = "${version}更新\n$iOSVersionDetail"

    /**
     * Same layout as versionDetail, but the prefixes have no leading symbol characters.
     */
    val iOSVersionDetail: String get() {
        val builder = StringBuilder()
        if (features.isNotEmpty()) {
            builder.append("·新增: ").append(features.joinToString("\n·新增: ")).append("\n")
        }
        if (optimizes.isNotEmpty()) {
            builder.append("·优化: ").append(optimizes.joinToString("\n·优化: ")).append("\n")
        }
        if (bugs.isNotEmpty()) {
            builder.append("·修复: ").append(bugs.joinToString("\n·修复: ")).append("\n")
        }
        return builder.trim().toString()
    }

    /**
     * Appends to the list the getters read, so later reads include the entry; duplicates are kept.
     */
    fun addFeature(feature: String) {
        features.add(feature)
    }

    fun addOptimize(optimize: String) {
        optimizes.add(optimize)
    }

    fun addBug(bug: String) {
        bugs.add(bug)
    }
}
