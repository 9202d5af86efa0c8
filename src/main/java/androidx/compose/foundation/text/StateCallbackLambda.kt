/*
 * Adapts one-argument callbacks to Compose state: invoke casts its argument by kind, then writes
 * state b, reads it, or hands the value to c. For kind 4 it fills a LazyListScope from the list
 * held in b.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import android.net.Uri
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.common.ItemListContent
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.reading.app.EmptyClickCallback
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.NoteStyle

/**
 * The callback type is chosen by kind; b is the state read or written, and c receives the forwarded
 * value.
 */
class StateCallbackLambda(
	@JvmField val b: androidx.compose.runtime.MutableState<Any?>,
	@JvmField val c: Function1<Any?, Any?>,
	@JvmField val kind: Int,
) : Function1<Any?, Any?> {

	/**
	 * Takes the same values with the first two swapped, so callers may pass the callback before
	 * the state.
	 */
	constructor(c: Function1<Any?, Any?>, b: androidx.compose.runtime.MutableState<Any?>, kind: Int) : this(b, c, kind)

	override fun invoke(value: Any?): Any? {
		return when (kind) {
			// b is written before c runs, so c already sees the new text in b.
			2 -> {
				val text = value as String
				this.b.value = text
				this.c.invoke(text)
				Unit
			}
			3 -> {
				val show = value as Boolean
				// False does nothing; true forwards the Uri currently in b, which may be null.
				if (show) {
					val uri = this.b.value as Uri?
					this.c.invoke(uri)
				}
				Unit
			}
			4 -> {
				val scope = value as androidx.compose.foundation.lazy.LazyListScope
				val data = this.b.value as List<*>
				val key = SelectionMapper(23)
				val atRoot = EmptyClickCallback.INSTANCE
				// The size is read at invoke time; items receives the count, key, content type and
				// item content in that order.
				val size = data.size
				scope.items(
					size,
					ListIndexInvoker(25, data, key) as (Int) -> Any,
					ListIndexInvoker(28, data, atRoot),
					androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(3, data, this.c)) as @Composable LazyItemScope.(Int) -> Unit,
				)
				Unit
			}
			5 -> {
				val style = value as NoteStyle
				this.c.invoke(style)
				// c gets the style first, and only then is b reset to false.
				this.b.value = false
				Unit
			}
			else -> {
				// Every kind other than 2 to 5 lands here, and a value that is not a NoteOrderType
				// throws ClassCastException.
				val type = value as NoteOrderType
				this.c.invoke(type)
				this.b.value = false
				Unit
			}
		}
	}
}
