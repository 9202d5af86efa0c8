package androidx.compose.foundation.text

import geometry.PackedOffset
import textmodel.LayoutSnapshot

// Kinds 0 and 1 of StateCallbackLambda, moved here unchanged: no file of the tree constructs them, and their bodies copy
// foundation's ClickableText internals (the stored text layout and the tap position mapped to a character offset).
// Dead library code, left out of the build (left-out.txt).
class StateCallbackLambdaLibrary(
	@JvmField val b: androidx.compose.runtime.MutableState<Any?>,
	@JvmField val c: Function1<Any?, Any?>,
	@JvmField val a: Int,
) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		return when (a) {
			0 -> {
				val layoutResult = value as LayoutSnapshot
				// The layout is stored before c runs, so c already sees the new value in b.
				this.b.value = layoutResult
				this.c.invoke(layoutResult)
				Unit
			}
			1 -> {
				val position = value as PackedOffset
				val layoutResult = this.b.value as LayoutSnapshot?
				if (layoutResult != null) {
					val logicalOffset = layoutResult.paragraphs.offsetForPosition(position.packed)
					this.c.invoke(logicalOffset)
				}
				Unit
			}
			else -> Unit
		}
	}
}
