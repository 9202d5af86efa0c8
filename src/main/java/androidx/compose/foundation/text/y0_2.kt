/*
 * Reads the state b and derives a value from it by selector a: the Boolean itself, whether a
 * number is positive, the entries whose b.a is "composable", or the list's size.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.q3_2
import java.util.ArrayList

class y0_2(@JvmField val b: q3_2, @JvmField val a: Int) : jk.a_2<Any?> {
	override fun invoke(): Any? = when (a) {
		0 -> {
			b.value as Boolean
		}
		1 -> (b.value as Number).toFloat() > 0f
		2 -> (b.value as Number).toFloat() > 0f
		3 -> (b.value as List<*>)
			.filterTo(ArrayList()) { entry -> (entry as a4.c0).b.a == "composable" }
		else -> (b.value as List<*>).size
	}
}
