/*
 * Builds a lookup table from KotlinClassHeader.Kind ordinals to case numbers 1 through 6, so code
 * can switch on a header kind by array index.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KindMapping {

	public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

	static {
		// The array is sized from values(), so every ordinal is in range; any slot that is not set
		// keeps 0, and no numbered case matches 0.
		int[] ordinals = new int[KotlinClassHeader.Kind.values().length];
		// NoSuchFieldError is caught for each constant separately, so one missing enum entry
		// leaves only its own slot unset.
		try {
			ordinals[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = ordinals;
	}
}
