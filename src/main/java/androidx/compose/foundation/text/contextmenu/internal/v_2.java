/*
 * Sends a PendingIntent, on API 34 and above with options that allow a background activity start.
 * On those versions a cancellation is logged and dropped. Any other failure is rethrown unchecked
 * through sneakyThrow.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;
import android.util.Log;

public final class v_2 {

    public static final v_2 a = new v_2();

    private v_2() {
    }

    public static void a(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                u_2.a.getClass();
                try {
                    pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            // Below API 34 a CanceledException is not logged here; it reaches the outer catch and
            // is rethrown.
            pendingIntent.send();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
