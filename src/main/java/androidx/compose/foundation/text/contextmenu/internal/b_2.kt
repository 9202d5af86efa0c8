/*
 * Lazily produces context-menu inputs, picked by the selector a. Case 0 yields MenuData from a
 * builder made from c. Case 1 yields a RectBounds by wrapping a selector-2 instance of itself.
 * Case 2 maps the layout coordinates returned by b.c through c. Cases 0 and 1 hand a d_2 writer to
 * state.e.d and read the captured value from a Ref afterwards.
 */
package androidx.compose.foundation.text.contextmenu.internal

import geometry.RectBounds
import kotlin.jvm.internal.Ref
import menumodel.MenuData

class b_2(
	@JvmField val b: i_2,
	@JvmField val c: androidx.compose.foundation.text.contextmenu.provider.d_2,
	@JvmField val a: Int,
) : Function0<Any?> {
	override fun invoke(): Any? = when (a) {
		0 -> {
			val state = this.b
			val builder = a4.a0_2(this.c, 13)
			val ref = Ref.ObjectRef<Any?>()
			state.e.d("dataBuilder", state.f, d_2(0, ref, builder))
			// This throws if state.e.d returned without running the writer, because the Ref is
			// then still null.
			val result = ref.element
				?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
			result as MenuData
		}
		1 -> {
			val state = this.b
			val positioner = b_2(state, this.c, 2)
			val ref = Ref.ObjectRef<Any?>()
			state.e.d("positioner", state.g, d_2(0, ref, positioner))
			val result = ref.element
				?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
			result as RectBounds
		}
		else -> {
			val coordinates = this.b.c.invoke() as androidx.compose.ui.layout.v_2
			// Detached coordinates fall back to an empty rect.
			val attached = if (coordinates.n()) coordinates else null
			if (attached == null) {
				RectBounds.EMPTY
			} else {
				this.c
					.u0(
						attached,
					)
					.j(
						androidx.compose.ui.layout.y_2.l(attached),
					)
			}
		}
	}
}
