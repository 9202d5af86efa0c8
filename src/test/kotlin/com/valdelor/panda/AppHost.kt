package com.valdelor.panda

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.awaitCancellation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part of the start, as Android does it and no more: Robolectric has created the Application from
 * the manifest; this starts the activity that answers the launcher intent, runs the main looper, follows the
 * activities that the app itself starts, and reads what the screen shows.
 */
object AppHost {

    /** Starts the manifest's launcher activity for a launcher intent, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))!!
    }

    /** Starts the app and agrees to the privacy sheet, as a first launch goes; closes the yesterday-report popup that
     *  the main screen opens with and returns the main screen. */
    fun startAgreed(): Activity {
        val launcher = launch()
        press(launcher, "btn_agree")
        return settle(launcher).also { tap(it, "取消") }
    }

    /** The activity that [from] started (or the Application did), started as Android would; null when none, or
     *  when it belongs to another app (a browser, a share sheet). */
    fun follow(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity ?: return null
        return start(next)
    }

    /** Follows the started activities from [first] until one starts no other; the last is the screen shown. */
    fun settle(first: Activity): Activity = generateSequence(first) { follow(it) }.last()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: intent.resolveActivity(app.packageManager) ?: return null
        if (component.packageName != app.packageName) return null
        val cls = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Runs the main looper, then the layout pass that a shown window's next draw runs (a lazy list's new rows are
     *  measured then; the host draws no window), as Compose's own test rule does, and runs the looper again. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The roots that the user sees: the activity's window, then its dialogs (a sheet lies over the activity). */
    fun roots(activity: Activity): List<View> {
        val dialogs = mutableListOf<Dialog>()
        fun collect(fm: FragmentManager): Unit = fm.fragments.forEach { f ->
            (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.let(dialogs::add)
            if (f.isAdded) collect(f.childFragmentManager)
        }
        if (activity is FragmentActivity) collect(activity.supportFragmentManager)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it !in dialogs }.forEach(dialogs::add)
        return listOf(activity.window.decorView) + dialogs.map { it.window!!.decorView }
    }

    /** The texts on the screen in drawing order: text views, and the Compose texts and descriptions. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }.filter { it.isNotBlank() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> = ownTexts(node) + node.children.flatMap { texts(it) }

    private fun ownTexts(node: SemanticsNode): List<String> = node.config.let { config ->
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps what shows [text]: a text view, or the Compose node (its nearest clickable parent), as a tap would. */
    fun tap(activity: Activity, text: String): Boolean {
        roots(activity).asReversed().forEach { root ->
            textViews(root).firstOrNull { it.text.toString() == text && it.isShown }?.let { return it.performClick().also { idle() } }
        }
        val node = node(activity, text) ?: return false
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        return (click?.action?.invoke() == true).also { idle() }
    }

    /** The Compose node that shows or describes [text], topmost window first. */
    fun node(activity: Activity, text: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (text in ownTexts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        return roots(activity).asReversed().flatMap { composeRoots(it) }
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose roots under [view]. */
    fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the view with the given resource id name in what the user sees, as a tap would. */
    fun press(activity: Activity, idName: String): Boolean {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName).takeIf { it != 0 }
            ?: roots(activity).firstNotNullOfOrNull { root -> idOf(root, idName) } ?: return false
        val view = roots(activity).asReversed().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: return false
        return view.performClick().also { idle() }
    }

    private fun idOf(view: View, idName: String): Int? {
        if (view.id != View.NO_ID && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == idName) return view.id
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { idOf(g.getChildAt(it), idName) } }
    }

    /** Draws what the user sees (the window, then its dialogs over it) into a PNG and returns its file. */
    fun screenshot(activity: Activity, file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Draws what the user sees (the window, then its dialogs over it) into a bitmap. */
    fun draw(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots(activity).forEach { root ->
            val at = IntArray(2).also(root::getLocationOnScreen)
            // the host lays a dialog's window out at 0,0; the window manager places it by its gravity (centred by default)
            val gravity = (root.layoutParams as? android.view.WindowManager.LayoutParams)?.gravity ?: 0
            if (root !== decor) at[1] = when (gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK) {
                android.view.Gravity.TOP -> at[1]
                android.view.Gravity.BOTTOM -> decor.height - root.height
                else -> (decor.height - root.height) / 2
            }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        return bitmap
    }

    /**
     * Compose's own test host hands infinite animations (a popup's position polling, a spinner) to an
     * InfiniteAnimationPolicy, else [idle] would run frames for ever while a menu shows; here they wait. Call it
     * before the start: it holds for the windows that open later.
     */
    @OptIn(InternalComposeUiApi::class)
    fun holdInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }

    /** Every window's root on the screen, the popups' (a Compose menu) too, in the order they opened. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** The Compose texts of every window, popups included. */
    fun windowTexts(): List<String> = windows().flatMap { texts(it) }.filter { it.isNotBlank() }

    /** Taps the [index]th Compose node of any window (a popup menu's entry, the second of two same-named
     *  buttons) that shows [text], as a tap would. */
    fun tapInWindows(text: String, index: Int = 0): Boolean {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val node = windows().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { text in ownTexts(it) }.getOrNull(index) ?: return false
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        return (click?.action?.invoke() == true).also { idle() }
    }

    /** Taps the page's back arrow: the top-left clickable Compose node that shows no text. */
    fun tapBackArrow(activity: Activity): Boolean {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val node = roots(activity).flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInRoot.width > 0 && all(n).none { ownTexts(it).isNotEmpty() } }
            .minByOrNull { it.boundsInRoot.top + it.boundsInRoot.left } ?: return false
        return (node.config[SemanticsActions.OnClick].action?.invoke() == true).also { idle() }
    }
}
