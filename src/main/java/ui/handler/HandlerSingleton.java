/*
 * Lazily created singleton that owns the lock its main-looper Handler callback synchronizes on.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 懒加载的单例，构造时在主线程上创建 Handler。
 */
public class HandlerSingleton {
   public static HandlerSingleton instance;
   /**
    * SingletonMessageCallback takes this lock while handling message code 0.
    */
   public final Object lock = new Object();
   
   private HandlerSingleton() {
      // The callback receives this instance, so it can reach the lock.
      new Handler(Looper.getMainLooper(), new SingletonMessageCallback(this));
   }
   
   public static HandlerSingleton getInstance() {
      if (instance == null) {
         instance = new HandlerSingleton();
      }
      return instance;
   }
}
