package com.valdelor.panda.shared.domain.import_;

import app.feature.ComponentContract;
import util.KoinInstanceKt;

/**
 * Holds no fields, so all instances are interchangeable; getKoin() is its only behavior.
 */
public final class ImportKoinComponent implements ComponentContract {
    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinInstanceKt.getKoinInstance();
    }
}
