/*
 * The invoke method runs one body chosen by caseId and casts arg1 and arg2 to the types that body
 * needs, so a mismatched argument throws ClassCastException. Each instance fixes one case and one
 * pair of arguments when it is built. Bodies that only change their arguments return Unit. The
 * others return a log string, a descriptor, a name-to-index map, a wrapped path list or a message.
 * Any caseId that is not listed, such as 3 or 13, falls to the final branch.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.w2_2
import com.multiplatform.webview.web.h_2
import com.multiplatform.webview.web.i_2
import com.multiplatform.webview.web.z_2
import io.github.mivemex.dav4kmp.exception.InvalidPropertyException
import io.github.mivemex.dav4kmp.q_2
import kotlinx.serialization.json.internal.JsonException
import kotlin.jvm.internal.Ref
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.core.b_2

/**
 * The cases of WeChatImportDispatcher whose bodies copy library internals (the web view state
 * saver, serialization descriptors and JSON names, the WebDAV XML property parsers, the Ktor CIO
 * endpoint map, the Compose slot-table search, the date-format parser), moved here unchanged.
 * Only the libraries' own copied code under src/main/java constructs cases 4, 5 and 8. Left out
 * of the build.
 */
class WeChatImportDispatcherLibrary(
    private val caseId: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : () -> Any? {

    /**
     * Generic casts such as LinkedHashSet<Any?> check only the raw class, so a wrong element type
     * is not caught at the cast.
     */
    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(): Any? {
        return when (caseId) {
            // When no remembered state exists, the safe call yields null, and string concatenation
            // then writes the text "null" in place of the scroll pair.
            1 -> {
                val locals = arg1 as z_2
                val bundle = arg2 as Bundle
                val functionName = locals.d.value as String
                val variableName = locals.a.value as String
                val rememberedState = locals.g.value as i_2?
                "WebViewStateSaver Save: " + functionName + ", " + variableName + ", " + rememberedState?.let { current ->
                    val scroll = (current as h_2).a
                    Pair(scroll.scrollX, scroll.scrollY)
                } + ", " + bundle
            }
            // The cached descriptor on the holder is returned when present. Otherwise a new one
            // named serialName is built, with each value's name added in order and false passed.
            // The new one is not written back to holder.b here, so the next call with the same
            // holder builds it again.
            2 -> {
                val holder = arg1 as fo.a0_2
                val serialName = arg2 as String
                var descriptor = holder.b
                if (descriptor == null) {
                    val values = holder.a
                    descriptor = fo.z_2(serialName, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            // The set keeps insertion order, and a name already present leaves it unchanged.
            4 -> {
                (arg1 as LinkedHashSet<Any?>).add((arg2 as b_2).name)
                Unit
            }
            // A null parse result is traced and skipped, while an InvalidPropertyException is
            // logged as a warning and swallowed. In both cases propertyList is left without that
            // property and no exception escapes.
            5 -> {
                val xmlReader = arg1 as b_2
                val propertyList = arg2 as ArrayList<Any?>
                val tagName = xmlReader.name
                try {
                    val property = q_2.a(tagName, xmlReader)
                    if (property != null) {
                        propertyList.add(property)
                    } else {
                        io.github.mivemex.dav4kmp.Dav4jvm.b.trace("Ignoring unknown property $tagName")
                    }
                } catch (e: InvalidPropertyException) {
                    io.github.mivemex.dav4kmp.Dav4jvm.b.warn("Ignoring invalid property", e)
                }
                Unit
            }
            // The reference's earlier value, if any, is overwritten with the reader's current
            // text.
            6 -> {
                val textContent = arg1 as Ref.ObjectRef<Any?>
                val xmlReader = arg2 as to.u_2
                textContent.element = xmlReader.text
                Unit
            }
            7 -> {
                val values = arg1 as MutableCollection<Any?>
                val xmlReader = arg2 as to.u_2
                values.add(io.github.mivemex.dav4kmp.a0_2.c(xmlReader))
                Unit
            }
            // Removes the string arg2 from the collection in field g; a string that is not there
            // leaves it unchanged.
            8 -> {
                (arg1 as io.ktor.client.engine.cio.c_2).g.remove(arg2 as String)
                Unit
            }
            // Each alternative name listed in an element's annotations is mapped to that element's
            // index.
            9 -> {
                val descriptor = arg1 as co.e_2
                val options = arg2 as go.b_2

                val descriptorElementCount = descriptor.e()
                val elementsByName = LinkedHashMap<String, Int>()
                options.a
                kotlinx.serialization.json.internal.u_2.d(descriptor, options)
                for (elementIndex in 0 until descriptorElementCount) {
                    val elementAnnotations = descriptor.g(elementIndex)
                    val names = elementAnnotations.filterIsInstance<go.q_2>().firstOrNull()?.names
                    if (names != null) {
                        for (name in names) {
                            val typeLabel = if (descriptor.kind == co.i_2.b_2) "enum value" else "property"
                            // Any repeated name throws, even when both uses come from the same
                            // element. Example: element 0 lists "title" and element 2 lists
                            // "title" again, so element 2 throws JsonException naming both
                            // elements.
                            if (elementsByName.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '$name' for $typeLabel ${descriptor.f(elementIndex)} " +
                                        "is already one of the names for $typeLabel " +
                                        "${descriptor.f(elementsByName.getValue(name))} in $descriptor"
                                )
                            }
                            elementsByName[name] = elementIndex
                        }
                    }
                }
                // With no alternative names at all, the shared empty map is returned instead of
                // the built one.
                if (elementsByName.isEmpty()) emptyMap<String, Int>() else elementsByName
            }
            10 -> {
                val error = arg1 as oc.a_2
                val context = arg2 as Context
                Toast.makeText(context, error.a.toString(), Toast.LENGTH_SHORT).show()
            }
            // Scans the slot table one group at a time. In each group it compares the key first,
            // then every slot, and a value matches either by identity or through the a field of an
            // m2_2. The first match stops the scan and records its group and slot; a key match
            // records a null slot.
            11 -> {
                val element = arg1 as r0.i_2
                val target = arg2
                val composer = element.a
                val slotTable = composer.d
                val reader = slotTable.g()
                var foundErrorPath: r0.n_2? = null
                try {
                    var group = 0
                    search@ while (group < slotTable.b) {
                        // Only groups for which reader.l returns true have their key compared, but
                        // the slots of every group are searched.
                        if (reader.l(group)) {
                            val key = reader.n(group)
                            if (key === target || (key as? m2_2)?.a === target) {
                                foundErrorPath = r0.n_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = w2_2.d(groups, group)
                        val next = group + 1
                        // 当前组的槽位延伸到下一组的槽位起点（或槽表末尾）
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === target || (value as? m2_2)?.a === target) {
                                foundErrorPath = r0.n_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // This call runs whether the scan matches, misses or throws partway through.
                    reader.c()
                }
                // A miss gives an empty list. A match reads the table a second time to build the
                // path, releases that reader in finally, and puts composer.I() in front of the
                // path.
                val list = if (foundErrorPath == null) {
                    emptyList()
                } else {
                    val errorTable = slotTable.g()
                    val path = try {
                        h1.n_2.i0(errorTable, foundErrorPath.a, foundErrorPath.b)
                    } finally {
                        errorTable.c()
                    }
                    composer.I() + path
                }
                r0.a_2(list)
            }
            // Only the message text is built here. The count is read from the shared IntRef, so it
            // reflects the value at call time.
            12 -> {
                val firstIndex = arg1 as Ref.IntRef
                val builder = arg2 as sn.g_2
                "Only found ${firstIndex.element} digits in a row, but need to parse ${builder.b()}"
            }
            // The loop reads events until the END_ELEMENT at the depth saved when the case began.
            // Only direct children, one level deeper, are compared, so deeper elements are
            // skipped. Names k and p each set several flags at once, and the other names set one
            // flag each.
            14 -> {
                val reader = arg1 as b_2
                val data = arg2 as ui.e0_2
                val stack = reader.s
                val level = stack.c
                var event = reader.eventType
                // stack.c is read again on every pass, so the stop test compares the current depth
                // with the saved level.
                while (!(event == EventType.END_ELEMENT && stack.c == level)) {
                    if (event == EventType.START_ELEMENT && stack.c == level + 1) {
                        val currentName = reader.name
                        if (currentName == ui.e0_2.j) {
                            data.b = true
                        } else if (currentName == ui.e0_2.k) {
                            data.e = true
                            data.f = true
                            data.c = true
                            data.d = true
                        } else if (currentName == ui.e0_2.l) {
                            data.c = true
                        } else if (currentName == ui.e0_2.m) {
                            data.d = true
                        } else if (currentName == ui.e0_2.n) {
                            data.e = true
                        } else if (currentName == ui.e0_2.o) {
                            data.f = true
                        } else if (currentName == ui.e0_2.p) {
                            data.b = true
                            data.e = true
                            data.f = true
                            data.c = true
                            data.d = true
                        }
                    }
                    event = reader.next()
                }
                Unit
            }
            // Known names are swapped for their matching constant, and any other name is added as
            // it is. Because when matches by equality, the added value always equals name; only
            // the instance added can differ.
            15 -> {
                val reader = arg1 as b_2
                val mime = arg2 as ui.m1_2
                val name = reader.name
                mime.b.add(
                    when (name) {
                        ui.m1_2.e -> ui.m1_2.e
                        ui.m1_2.f -> ui.m1_2.f
                        ui.m1_2.g -> ui.m1_2.g
                        ui.m1_2.h -> ui.m1_2.h
                        ui.m1_2.i -> ui.m1_2.i
                        else -> name
                    }
                )
                Unit
            }
            // An entry is added only when the content-type attribute exists. When the version
            // attribute is also present, it is applied to the parsed type through c with the key
            // "version" before the add.
            16 -> {
                val reader = arg1 as b_2
                val mime = arg2 as ui.r1_2
                val typeString = reader.y("content-type")
                if (typeString != null) {
                    var contentType: bj.h_2 = bj.e_2.a(typeString) as bj.h_2
                    reader.y("version")?.let { version ->
                        contentType = contentType.c("version", version)
                    }
                    mime.b.add(contentType)
                }
                Unit
            }
            else -> {
                // These are the same steps as case 16, but they fill a ui.v1_2; this branch also
                // receives every caseId that is not listed.
                val reader = arg1 as b_2
                val mime = arg2 as ui.v1_2
                val typeString = reader.y("content-type")
                if (typeString != null) {
                    var contentType: bj.h_2 = bj.e_2.a(typeString) as bj.h_2
                    reader.y("version")?.let { version ->
                        contentType = contentType.c("version", version)
                    }
                    mime.b.add(contentType)
                }
                Unit
            }
        }
    }
}
