/*
 * Keeps one shared kotlinx.serialization Json, created once at class load from Json.Default's
 * settings and then adjusted by the ReportLambda builder.
 */
package com.valdelor.panda.shared.calvaza.request;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.valdelor.panda.shared.viewmodel.report.ReportLambda;

public abstract class ReportRequestHolder {
   public static final Json reportRequest =
      JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new ReportLambda(2));
}
