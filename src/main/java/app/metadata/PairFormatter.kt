/*
 * Renders a map entry as key = value, e.g. x = EnumValue(E.A).
 */
package app.metadata

internal val PairFormatter: (Pair<String, ScreenLambda>) -> String = { (key, value) -> "$key = $value" }
