/*
 * Bundles deferred menu work behind one invoke, picked by the selector a. Case 0 stores b's result
 * into the Ref c. Case 1 turns a position from c into a rounded PixelOffset. Case 2 fires a menu
 * item's click with its session. Any other value wraps a text classification's intent in a
 * PendingIntent.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import app.util3.AppUtilsKt2
import kotlin.jvm.internal.Ref
import menumodel.MenuActionItem
import menumodel.MenuSession
import unitmodel.PixelOffset

class d_2(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Any?) :
	jk.a_2<Any?> {
	override fun invoke(): Any? = when (a) {
		0 -> {
			@Suppress("UNCHECKED_CAST")
			(c as Ref.ObjectRef<Any?>).element = (b as jk.a_2<*>).invoke()
			Unit
		}
		1 -> {
			val position = (c as androidx.compose.foundation.text.contextmenu.provider.d_2)
				.B0((b as jk.a_2<*>).invoke() as androidx.compose.ui.layout.v_2)
			PixelOffset(AppUtilsKt2.roundPackedFloats(position))
		}
		2 -> {
			val item = c as MenuActionItem
			val session = b as MenuSession
			item.onClick.invoke(session)
			Unit
		}
		else -> {
			val context = c as Context
			val classification = b as TextClassification
			val textId = classification.text
			// The request code is the text's hash, or 0 when the text is null, so equal texts
			// match the same PendingIntent; FLAG_UPDATE_CURRENT then refreshes its extras.
			v_2.a(
				PendingIntent.getActivity(
					context,
					if (textId != null) textId.hashCode() else 0,
					classification.intent,
					PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
				),
			)
			Unit
		}
	}
}
