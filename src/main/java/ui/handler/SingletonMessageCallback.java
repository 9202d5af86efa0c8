/*
 * Main-looper Handler callback tied to a HandlerSingleton. It ignores every message code except 0,
 * and for code 0 it always ends in an exception.
 */
package ui.handler;

import android.os.Handler;
import android.os.Message;

/**
 * 与 {@link HandlerSingleton} 共享锁的主线程消息回调。
 */
public final class SingletonMessageCallback implements Handler.Callback {
   public final HandlerSingleton owner;
   
   public SingletonMessageCallback(HandlerSingleton owner) {
      this.owner = owner;
   }
   
   @Override public final boolean handleMessage(Message msg) {
      // Returning false lets the Handler's own handleMessage run for these codes.
      if (msg.what != HandlerConstants.DEFAULT_WHAT) {
         return false;
      }
      
      HandlerSingleton singleton = this.owner;
      // A non-null payload raises ClassCastException before the lock is touched. A null payload
      // reaches the synchronized block, which throws NullPointerException while holding
      // owner.lock; the lock is released as the exception leaves the block.
      if (msg.obj != null) {
         throw new ClassCastException();
      }
      
      synchronized (singleton.lock) {
         throw new NullPointerException();
      }
   }
}
