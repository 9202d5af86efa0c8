/*
 * Implements one function object whose behavior is fixed by the ordinal given at construction, so
 * a single class can serve as many different callbacks. Each call casts its one argument to the
 * type its case expects. The case then does nothing, reads one value, adds elements to a serial
 * descriptor, sets semantics on a node, or queries text-processing activities. Cases that do
 * nothing return Unit.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.foundation.layout.WindowInsetsHolder
import org.koin.core.annotation.KoinInternalApi
import kotlinx.serialization.builtins.serializer
import entity.TagEntity

/** Shared body for several small lambdas; [dispatchOrdinal] selects which one runs. */
class DispatchLambda(
    val dispatchOrdinal: Int,
) : (Any?) -> Any? {
    /**
     * Ordinals 0 to 28 pick a body (the library ordinals 6 to 8, 10 to 12, 14 to 16, 21 and 26 stand in
     * DispatchLambda.library.kt); any other value, including negatives, yields Unit (the module
     * registration it once ran stands in DispatchLambda.unused.kt, and as Koin DSL in CoreModules).
     */
    override fun invoke(p1: Any?): Any? = when (dispatchOrdinal) {
        // The cast only checks the argument's type: a null or non-View argument throws, otherwise
        // the case returns Unit.
        0 -> { val v = p1 as View; Unit }
        1 -> { val it = p1 as Placeable.PlacementScope; Unit }
        2 -> { val it = p1 as Placeable.PlacementScope; Unit }
        3 -> { val it = p1 as Placeable.PlacementScope; Unit }
        4 -> { val it = p1 as Placeable.PlacementScope; Unit }
        5 -> { val it = p1 as Placeable.PlacementScope; Unit }
        9 -> { val it = p1 as WindowInsetsHolder; it.navigationBars }
        // Ignores the Int and always yields 0L.
        13 -> { val it = p1 as Int; 0L }
        // Adds a required Int element with no annotations to the descriptor being built. Cases 18
        // and 19 do the same for their own names, and 19 uses a Long.
        17 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("days", Int.serializer().descriptor, emptyList(), false); Unit }
        18 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("months", Int.serializer().descriptor, emptyList(), false); Unit }
        19 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("nanoseconds", Long.serializer().descriptor, emptyList(), false); Unit }
        // Adds two String elements and relies on element's default arguments for annotations and
        // optionality.
        20 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("prefix", String.serializer().descriptor); it.element("namespaceURI", String.serializer().descriptor); Unit }
        22 -> { val semanticsNode = p1 as SemanticsPropertyReceiver; semanticsNode[SemanticsProperties.SelectableGroup] = Unit; Unit }
        23 -> { val it = p1 as Placeable.PlacementScope; Unit }
        // Gives the node a fixed content description and the Image role, so accessibility services
        // announce it as one picture.
        24 -> { val semanticsNode = p1 as SemanticsPropertyReceiver; semanticsNode.contentDescription = "\u4e66\u7b80\u56fe\u7247\u9884\u89c8"; semanticsNode.role = Role.Image; Unit }
        25 -> { val it = p1 as Placeable.PlacementScope; Unit }
        // Returns the activities that handle ACTION_PROCESS_TEXT for plain text. It keeps this
        // app's own activities, and any exported activity that either needs no permission or needs
        // one the app already holds.
        27 -> { val context = p1 as Context; val pm = context.packageManager; pm.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0).filter { info -> context.packageName == info.activityInfo.packageName || (info.activityInfo.exported && (info.activityInfo.permission == null || context.checkSelfPermission(info.activityInfo.permission) == PackageManager.PERMISSION_GRANTED)) } }
        28 -> { val it = p1 as TagEntity; it.name }
        else -> Unit
    }
}
