/*
 * Json instance built with a new SyncEngine(0) and ModuleDefaults.EMPTY; the int argument is
 * ignored.
 */
package app.json;

import app.modules.ModuleDefaults;

public final class DefaultJsonConfig extends Json {
    public DefaultJsonConfig(int i) {
        this();
    }

    private DefaultJsonConfig() {
        super(new SyncEngine(0), ModuleDefaults.EMPTY);
    }
}
