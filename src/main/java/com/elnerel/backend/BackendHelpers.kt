/*
 * Small stateless helpers that other code calls instead of doing the work inline: string assembly
 * with StringBuilder, a linear map, list and path building, a sync failure result, Koin factory
 * registration and Compose node updates. The object holds no fields, so no call depends on another
 * and each helper works only on its arguments. Several members (applyCompositeKeyHash,
 * setCompositeKeyHash, combine, concat) only forward to another helper under a second name. The
 * file-level suppression and opt-in let the helpers call Compose and Koin members that are not
 * part of their public surface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.elnerel.backend

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.Modifier
import androidx.room.util.TableInfo
import com.elnerel.core.InvalidConfig
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import compose.lowered.runComposable
import org.koin.core.module.Module
import org.koin.ext.getFullName
import kotlin.reflect.KClass

// Helper functions for backend package.

object BackendHelpers {

    /**
     * Runs two Updater steps in order: set hands key to content on the node of composer, then
     * reconcile applies updateBlock to the node of updateComposer. The casts only check that
     * content and updateBlock are functions of the right arity, so a receiver type mismatch shows
     * up only when the lambda runs.
     */
    fun applyComposable(
        key: Int,
        composer: androidx.compose.runtime.Composer,
        content: Function2<*, *, *>,
        updateComposer: androidx.compose.runtime.Composer,
        updateBlock: Function1<*, *>
    ) {
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(key, content as ComposeUiNode.(Int) -> Unit)
        // The reconcile step comes after set, so updateBlock sees the node after the key has been
        // handed to content.
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(updateComposer).reconcile(updateBlock as ComposeUiNode.() -> Unit)
    }

    /** [applyComposable] (the node's key hash, then the deactivated-node check) under the names its other callers use. */
    @JvmStatic
    fun applyCompositeKeyHash(
        key: Int,
        composer: androidx.compose.runtime.Composer,
        content: Function2<*, *, *>,
        updateComposer: androidx.compose.runtime.Composer,
        updateBlock: Function1<*, *>
    ) = applyComposable(key, composer, content, updateComposer, updateBlock)

    /**
     * Same arguments, same order and same effect as applyComposable.
     */
    @JvmStatic
    fun setCompositeKeyHash(
        key: Int,
        composer: androidx.compose.runtime.Composer,
        content: Function2<*, *, *>,
        updateComposer: androidx.compose.runtime.Composer,
        updateBlock: Function1<*, *>
    ) = applyComposable(key, composer, content, updateComposer, updateBlock)

    /**
     * Appends at the end and does not check for an existing name, so the same name can occur more
     * than once.
     */
    fun addPair(name: String, value: Any?, list: ArrayList<Pair<String, Any?>>) {
        list.add(Pair(name, value))
    }

    /**
     * Writes the class's full name, then text between open and close; a class a.B with '[', "x",
     * ']' yields "a.B[x]".
     */
    fun appendIndexKeyPrefix(classId: KClass<*>, builder: StringBuilder, open: Char, text: String, close: Char) {
        builder.append(classId.getFullName())
        builder.append(open)
        builder.append(text)
        builder.append(close)
    }

    fun joinStrings(first: String, second: String): String {
        return first + second
    }

    /** [joinStrings] under the names that the tag chips, menus and error lines call it by. */
    @JvmStatic
    fun combine(first: String, second: String): String = joinStrings(first, second)

    @JvmStatic
    fun concat(first: String, second: String): String = joinStrings(first, second)

    /**
     * Shifts by min, scales, then adds offset: value 5, min 2, scale 3, offset 1 gives (5-2)*3+1 =
     * 10. Nothing is clamped, so a positive scale maps values below min to results below offset.
     */
    fun mapLinear(value: Float, min: Float, scale: Float, offset: Float): Float {
        return (value - min) * scale + offset
    }

    /**
     * Records c in list as a one-character string and separately returns a+b, which wraps on Int
     * overflow.
     */
    fun addCharAndSum(c: Char, list: ArrayList<String>, a: Int, b: Int): Int {
        list.add(c.toString())
        return a + b
    }

    fun modifierWithPadding(
        modifier: Modifier.Companion,
        paddingStart: Float,
        composer: androidx.compose.runtime.Composer,
        innerModifier: Modifier.Companion,
        paddingEnd: Float
    ): androidx.compose.ui.Modifier {
        // A Spacer paddingStart dp high is emitted; the returned modifier fills paddingEnd of the
        // width.
        runComposable(composer) { Spacer(modifier.height(paddingStart.dp)) }
        // fillMaxWidth reads paddingEnd as a fraction of the available width, so 0.5 fills half.
        return innerModifier.fillMaxWidth(paddingEnd)
    }

    /**
     * The path's first command moves the pen to (width, height), so the caller's next commands
     * draw from that point.
     */
    @JvmStatic
    fun startPath(width: Float, height: Float): PathBuilder {
        val vector = PathBuilder()
        vector.moveTo(width, height)
        return vector
    }

    /**
     * Wraps message in InvalidConfig and asks the SyncResult companion for a failure that carries
     * it.
     */
    fun invalidConfigResult(message: String, companion: SyncResult.Companion): SyncResultFailure {
        val config = InvalidConfig(message)
        return companion.failure(config)
    }

    /**
     * Advances iterator by one element, which throws NoSuchElementException if it is exhausted. It
     * then returns a new ClassCastException rather than throwing it.
     */
    fun castFailure(iterator: Iterator<*>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }

    /**
     * offset counts from the end, starting at 1: with size 4, offset 1 reads index 3. An offset of
     * 0, or one above size, is out of range and throws.
     */
    fun peekFromEnd(offset: Int, list: ArrayList<Any?>): Any? {
        return list[list.size - offset]
    }

    /**
     * Drops start characters from the front and trimEnd from the back: "abcdef" with start 1 and
     * trimEnd 2 gives "bcd". It throws if start exceeds text.length - trimEnd.
     */
    fun substringRange(trimEnd: Int, start: Int, text: String): String {
        return text.substring(start, text.length - trimEnd)
    }

    fun concatIntString(value: Int, text: String): String {
        return value.toString() + text
    }

    /**
     * The output order differs from the parameter order: ("a", 1, "b", 2) as first, value, second,
     * value2 gives "a1b2".
     */
    fun joinIntsAndStrings(value: Int, first: String, second: String, value2: Int): String {
        return StringBuilder(first)
            .append(value)
            .append(second)
            .append(value2)
            .toString()
    }

    /**
     * A null value is written as "null".
     */
    fun appendObject(value: Any?, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun appendInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * Each TableInfo is written through its toString.
     */
    fun concatTwoLabelled(first: String, firstValue: TableInfo, second: String, secondValue: TableInfo): String {
        return StringBuilder(first)
            .append(firstValue)
            .append(second)
            .append(secondValue)
            .toString()
    }

    @JvmStatic
    fun appendString(prefix: String, text: String): String {
        return StringBuilder(prefix).append(text).toString()
    }

    @JvmStatic
    fun joinFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first)
            .append(second)
            .append(third)
            .append(fourth)
            .append(fifth)
            .toString()
    }

    /**
     * Appends to the caller's builder, so the text stays in it after the call and repeated calls
     * accumulate.
     */
    fun appendIntAndString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    /**
     * The returned string holds the whole builder, including anything written to it before this
     * call.
     */
    fun buildSizedString(list: List<*>, builder: StringBuilder, text: String, name: String): String {
        // Writes one placeholder per list item into the builder before text is appended.
        androidx.room.util.appendPlaceholders(builder, list.size)
        builder.append(text)
        return builder.toString()
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending.
     */
    fun newStringBuilderWith(value: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
        return StringBuilder(first)
            .append(value)
            .append(second)
            .append(third)
            .append(fourth)
    }

    /**
     * Registers the new factory in the module under its primary type, then returns that same
     * factory.
     */
    fun <T> createAndConfigure(beanDefinition: BeanDefinition<T>, moduleBuilder: Module): SingleInstanceFactory<T> {
        val definition = SingleInstanceFactory(beanDefinition)
        moduleBuilder.indexPrimaryType(definition)
        return definition
    }

    /**
     * Writes into builder and returns nothing; the caller reads the builder afterwards.
     */
    fun appendWithSeparators(firstNumber: Int, secondNumber: Int, first: String, second: String, builder: StringBuilder) {
        builder.append(first)
        builder.append(firstNumber)
        builder.append(second)
        builder.append(secondNumber)
    }
}
