/*
 * Holds a singleton and one shared JsonConfigImpl. AppUtils.createJson builds it once at class
 * load from an ExtractorLambda constructed with 10.
 */
package com.valdelor.panda.shared.sync.kmp;

import com.valdelor.panda.shared.data.service.ExtractorLambda;
import app.json.JsonConfigImpl;
import app.widget.AppUtils;

public final class KmpConstants {
    public static final KmpConstants INSTANCE = new KmpConstants();
    public static final JsonConfigImpl dataService = AppUtils.createJson(new ExtractorLambda(10));

    private KmpConstants() {
    }
}
