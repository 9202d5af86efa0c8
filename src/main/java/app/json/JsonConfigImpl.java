/*
 * Json subclass that passes the given engine and serializers module straight to Json.
 */
package app.json;

import app.modules.SerializersModule;

public final class JsonConfigImpl extends Json {
    public JsonConfigImpl(SyncEngine engine, SerializersModule serializersModule) {
        super(engine, serializersModule);
    }
}
