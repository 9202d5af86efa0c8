/*
 * Callback installed on the Handler that HandlerConstants builds at class load.
 */
package ui.handler;

import android.os.Handler;
import android.os.Message;

/**
 * 主线程消息回调：what 为 0 或 1 时消息对象无法转换，抛出 {@link ClassCastException}。
 */
public class StubMessageCallback implements Handler.Callback {
   
   @Override public final boolean handleMessage(Message message) {
      int what = message.what;
      if (what == HandlerConstants.DEFAULT_WHAT) {
         throw new ClassCastException();
      }
      if (what == 1) {
         throw new ClassCastException();
      }
      // Returning false hands every other message code to the Handler's own handleMessage.
      return false;
   }
}
