/*
 * Koin component whose container comes from KoinInstanceKt.getKoinInstance, not from AppUtilsKt2.
 */
package com.valdelor.panda.shared.domain.import_;

import org.koin.core.component.KoinComponent;
import util.KoinInstanceKt;

public final class ImportKoinComponent implements KoinComponent {
    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinInstanceKt.getKoinInstance();
    }
}
