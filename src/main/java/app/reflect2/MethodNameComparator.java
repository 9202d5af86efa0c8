/*
 * Orders java.lang.reflect.Method objects by name using Kotlin's compareValues on the name
 * strings; both arguments must be Methods.
 */
package app.reflect2;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodNameComparator implements Comparator {

	@Override
	public final int compare(final Object a, final Object b) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((Method) a).getName(), ((Method) b).getName());
	}
}
