package com.valdelor.panda.shared.domain.import_;

import app.feature.ComponentContract;
import app.util3.AppUtilsKt2;

/**
 * Holds no fields, so all instances are interchangeable; getKoin() is its only behavior.
 */
public final class ImportKoinComponent implements ComponentContract {
    @Override
    public final lp.a_2 getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
