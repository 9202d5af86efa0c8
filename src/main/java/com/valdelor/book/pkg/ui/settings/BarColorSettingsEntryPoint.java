/*
 * Declares no members; the settings fragment base casts its generated component to this type.
 */
package com.valdelor.book.pkg.ui.settings;

public interface BarColorSettingsEntryPoint {
}
