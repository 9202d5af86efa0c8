/*
 * Singleton holding the constant TAG string "EasyFloat--->"; it has no other state.
 */
package app.floating;

public final class FloatLog {
    public static final String TAG = "EasyFloat--->";
    public static final FloatLog INSTANCE = new FloatLog();

    private FloatLog() {
    }
}
