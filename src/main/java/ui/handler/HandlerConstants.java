/*
 * Holds the shared message code 0. On class load, it binds a Handler with a StubMessageCallback to
 * the main looper.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class HandlerConstants {
   public static final int DEFAULT_WHAT = 0;
   
   static {
      LinearInterpolator interpolator = ca.a_2.a;
      new Handler(Looper.getMainLooper(), new StubMessageCallback());
   }
}
