/*
 * Adapts the Function0 b into a Runnable that invokes b for every selector; only selectors outside
 * 0 to 3 read StateLayout.j before invoking b.
 */
package androidx.compose.foundation.text.contextmenu.internal

import com.drake.statelayout.StateLayout

class c_2(@JvmField val a: Int, @JvmField val b: Function0<*>) : Runnable {

	override fun run() {
		when (this@c_2.a) {
			0 -> this@c_2.b.invoke()
			1 -> this@c_2.b.invoke()
			2 -> this@c_2.b.invoke()
			3 -> this@c_2.b.invoke()
			else -> {
				StateLayout.j
				this@c_2.b.invoke()
			}
		}
	}
}
