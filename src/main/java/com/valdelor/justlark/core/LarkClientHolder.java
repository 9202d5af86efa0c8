/*
 * Creates one shared kotlinx.serialization Json instance at class load, starting from Json.Default
 * and applying the builder settings in ReportLambda(2).
 */
package com.valdelor.justlark.core;

import com.valdelor.panda.shared.viewmodel.report.ReportLambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class LarkClientHolder {
    public static final Json client;

    static {
        client = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new ReportLambda(2));
    }
}
