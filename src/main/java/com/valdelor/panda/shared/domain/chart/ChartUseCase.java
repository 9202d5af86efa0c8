/*
 * Provides data-access objects for chart queries as synchronized lazies created in the
 * constructor, so none is produced until it is first read. It hands the minimum-year query to
 * ChartUseCaseGetMinYear2Kt, passing itself along.
 */
package com.valdelor.panda.shared.domain.chart;

import com.valdelor.book.pkg.widget.common.DependencyProvider;

import app.helpers.ComposeHelpers;
import org.koin.core.component.KoinComponent;
import app.util3.AppUtilsKt2;
import com.valdelor.panda.shared.data.db.dao.AppDatabase;
import com.valdelor.panda.shared.data.db.dao.BookDao;
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;

public final class ChartUseCase implements KoinComponent {
   public final Lazy<BookDao> bookDao;
   public final Lazy<AppDatabase> noteDao;
   public final Lazy<ReadRecordDao> readRecordDao;

   /**
    * Each lazy gets a DependencyProvider built with this instance and a distinct index, 25 to 28.
    */
   public ChartUseCase() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.bookDao = LazyKt.lazy(mode, new DependencyProvider(this, 25));
      this.noteDao = LazyKt.lazy(mode, new DependencyProvider(this, 26));
      this.readRecordDao = LazyKt.lazy(mode, new DependencyProvider(this, 27));
      // created but not kept
      LazyKt.lazy(mode, new DependencyProvider(this, 28));
   }

   /**
    * Takes a coroutine Continuation and returns the delegate's result unchanged.
    */
   public final Object getMinYear(Continuation continuation) {
      return ChartUseCaseGetMinYear2Kt.getMinYear2(this, continuation);
   }

   @Override
   public final org.koin.core.Koin getKoin() {
      return AppUtilsKt2.getKoinInstance();
   }
}
