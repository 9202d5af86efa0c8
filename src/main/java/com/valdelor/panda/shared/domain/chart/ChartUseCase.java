package com.valdelor.panda.shared.domain.chart;

import com.valdelor.book.pkg.widget.common.DependencyProvider;

import app.helpers.ComposeHelpers;
import app.feature.ComponentContract;
import app.util3.AppUtilsKt2;
import com.valdelor.panda.shared.data.db.dao.AppDatabase;
import com.valdelor.panda.shared.data.db.dao.BookDao;
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;

public final class ChartUseCase implements ComponentContract {
   public final Lazy<BookDao> lazyFirst;
   public final Lazy<AppDatabase> lazySecond;
   public final Lazy<ReadRecordDao> lazyThird;

   public ChartUseCase() {
      // All three stored lazies use SYNCHRONIZED, so each initializer runs at most once even under
      // concurrent first access.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.lazyFirst = LazyKt.lazy(mode, new DependencyProvider(this, 25));
      this.lazySecond = LazyKt.lazy(mode, new DependencyProvider(this, 26));
      this.lazyThird = LazyKt.lazy(mode, new DependencyProvider(this, 27));
      // created but not kept
      LazyKt.lazy(mode, new DependencyProvider(this, 28));
   }

   /**
    * This follows the Kotlin suspend convention. The Object result may be the suspension marker,
    * with the real value delivered through the continuation.
    */
   public final Object getMinYear(Continuation continuation) {
      return ChartUseCaseGetMinYear2Kt.getMinYear2(this, continuation);
   }

   @Override
   public final org.koin.core.Koin getKoin() {
      return AppUtilsKt2.getKoinInstance();
   }
}
