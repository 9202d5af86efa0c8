/*
 * Builds a table that maps each KParameter.Kind ordinal to a 1-based case number for switch
 * statements.
 */
package app.reflect2;

import kotlin.reflect.KParameter;

public abstract class KParameterKindMapping {

	public static final int[] $SwitchMap$kotlin$reflect$KParameter$Kind;

	static {
		int[] ordinals = new int[KParameter.Kind.values().length];
		// Each lookup is wrapped on its own, so a Kind constant missing from the runtime library
		// leaves its slot at 0 instead of failing class initialization.
		try {
			ordinals[KParameter.Kind.INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KParameter.Kind.CONTEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[KParameter.Kind.VALUE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kotlin$reflect$KParameter$Kind = ordinals;
	}
}
