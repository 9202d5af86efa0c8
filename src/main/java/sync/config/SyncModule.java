/*
 * Koin component that resolves its container through AppUtilsKt2.getKoinInstance(). When
 * constructed, it prepares two thread-safe lazy KoinProvider lookups, numbered 1 and 2, and a
 * SyncConfig.
 */
package sync.config;

import app.heatmap.KoinProvider;
import app.util3.AppUtilsKt2;

import com.valdelor.panda.shared.sync.SyncConfig;
import com.valdelor.panda.shared.sync.SyncType;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SyncModule implements org.koin.core.component.KoinComponent {
   public static final class Marker2 {
      private Marker2() {}
   }
   
   static {
      // Class loading creates one Marker2 through its private constructor, which the enclosing
      // class may call.
      new Marker2();
   }
   
   public SyncModule() {
      // SYNCHRONIZED makes each lazy compute its value at most once, even when it is first read
      // from several threads.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      LazyKt.lazy(mode, new KoinProvider(this, 1));
      LazyKt.lazy(mode, new KoinProvider(this, 2));
      SyncType type = SyncType.LOCAL;
      new SyncConfig();
   }
   
   @Override
   public final org.koin.core.Koin getKoin() {
      return AppUtilsKt2.getKoinInstance();
   }
}
