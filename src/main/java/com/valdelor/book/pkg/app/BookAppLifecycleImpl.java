package com.valdelor.book.pkg.app;

import android.content.Context;

import app.util3.AppUtilsKt2;

import appmodules.AppModules;

import bootstrap.Bootstrap;

import coil3.a0_2;
import coil3.t_2;
import coil3.z_2;

import com.blankj.utilcode.util.Utils.OnAppStatusChangedListener;
import com.valdelor.book.pkg.domain.sync.SyncUtils;
import com.valdelor.panda.shared.base.app.AppBookViewModel;
import com.valdelor.panda.shared.base.app.AppTagViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel;
import com.evdavex.mojito.base.BaseApplication;

import config.ModuleConfig;

import declarations.ModuleDeclaration;

import globalcontext.GlobalKoin;

import java.util.concurrent.atomic.AtomicReference;

import koincomponent.KoinComponent;

import koincore.Koin;
import koincore.KoinAppBuilder;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineScope;

import lifecycle.ApplicationLifecycle;

import modules.ModuleBuilder;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

import app.heatmap.KoinProvider;

import kotlin.Lazy;

import scopes.CoroutineScopeFactory;

import services.ExportService;

import setup.FontListViewModel;

public final class BookAppLifecycleImpl implements ApplicationLifecycle, KoinComponent, OnAppStatusChangedListener {
    /**
     * The coroutine scope is created lazily, on first use in onCreate.
     */
    public final Lazy lazyScope = kotlin.LazyKt.lazy(new CoroutineScopeFactory(20));
    public final Object baseAppModel;
    public final Object appModel;
    public final Object cacheModel;
    public final Object preferenceModel;
    public final Object syncModel;
    public final Object singleModel;

    public BookAppLifecycleImpl() {
        Bootstrap.INSTANCE.getClass();

        // SYNCHRONIZED makes each lazy value below resolve its Koin instance at most once, even
        // when it is read from several threads.
        final LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.baseAppModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 3));
        this.appModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 4));
        this.cacheModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 5));
        this.preferenceModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 6));
        this.syncModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 7));
        this.singleModel = kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 8));
        // This lazy value is built but not stored in any field.
        kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 9));
    }

    @Override
    public final void onAttachBaseContext(Context context) {
    }

    @Override
    public final void onCreate(BaseApplication baseApplication) {

        coil3.compose.f_2 moduleInit = new coil3.compose.f_2(14);
        ModuleBuilder[] moduleBuilderArr = new ModuleBuilder[2];

        moduleBuilderArr[0] = new ModuleBuilder(false);
        // Two module builders are filled before startup, and setupAction receives both of them.
        moduleInit.invoke((ModuleBuilder) moduleBuilderArr[0]);

        new ModuleConfig();
        moduleBuilderArr[1] = new ModuleBuilder(false);
        new ModuleDeclaration(29).invoke(moduleBuilderArr[1]);

        KoinSetup setup = new KoinSetup(baseApplication, 0);

        ModuleBuilder appModule = AppModules.appModule;

        FontListViewModel setupAction = new FontListViewModel(27, setup, moduleBuilderArr);

        Bootstrap.INSTANCE.getClass();
        GlobalKoin globalKoin = GlobalKoin.INSTANCE;
        // Holding the GlobalKoin lock makes the check and the set one step. Two concurrent calls
        // cannot both start Koin, and a second start throws.
        synchronized (globalKoin) {
            KoinAppBuilder.Companion.getClass();
            KoinAppBuilder koinAppBuilder = new KoinAppBuilder(0);
            if (GlobalKoin.koin != null) {
                throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
            }
            // The global is published before setupAction loads the modules and before start is
            // called.
            GlobalKoin.koin = koinAppBuilder.koin;

            setupAction.invoke(koinAppBuilder);

            koinAppBuilder.koin.start();
        }
        ((AppBookViewModel) ((Lazy) this.baseAppModel).getValue()).init();
        ((AppTagViewModel) ((Lazy) this.appModel).getValue()).refreshAllTags();
        // The lazy model fields are first read here, after Koin has started above.
        SyncViewModel syncViewModel = (SyncViewModel) ((Lazy) this.syncModel).getValue();

        SyncUtils syncUtils = new SyncUtils();
        ExportService exportService = syncViewModel.exportService;
        // The sync handler is attached before the three background coroutines below are launched.
        exportService.syncHandler = syncUtils;
        // Three independent coroutines run on the same lazily created scope.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookAppLifecycleImpl$onCreate$3(this, null));
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookAppLifecycleImpl$onCreate$4(this, null));
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookAppLifecycleImpl$onCreate$5(this, null));
        ((AppReadingViewModel) ((Lazy) this.singleModel).getValue()).imageHolder = new coil3.compose.f_2(15);
        // Unregistered again in onTerminate.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(this);
        coil3.o_2 imageLoaderBuilder = new coil3.o_2(baseApplication);
        coil3.d_2.a_2 registryBuilder = new coil3.d_2.a_2();
        ImageInterceptor interceptor = ImageInterceptor.INSTANCE;
        registryBuilder.a.add(interceptor);
        imageLoaderBuilder.e = registryBuilder.c();
        imageLoaderBuilder.c = kotlin.LazyKt.lazy(new ImageCacheFactory(baseApplication, 0));
        imageLoaderBuilder.d = kotlin.LazyKt.lazy(new ImageCacheFactory(baseApplication, 1));
        t_2 imageLoader = imageLoaderBuilder.a();
        FixedImageLoaderFactory imageLoaderFactory = new FixedImageLoaderFactory(imageLoader);
        z_2.a.getClass();
        AtomicReference singletonRef = z_2.b;

        Object oldFactory = singletonRef.get();
        // An existing loader is left in place. The exception fires only when the factory key is
        // already set on it.
        if (oldFactory instanceof coil3.ImageLoader) {
            coil3.ImageLoader existingFactory = (coil3.ImageLoader) oldFactory;

            a0_2 a0Key = coil3.b0_2.a;
            coil3.m_2 evaluator = ((t_2) existingFactory).a.b.n;
            coil3.l_2 factoryKey = coil3.b0_2.b;

            if (evaluator.a.get(factoryKey) != null) {
                throw new IllegalStateException("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
            }
        } else {
            // Retries the swap while the reference still holds the old value. If another thread
            // replaces it first, the loop stops and that thread's value is kept.
            while (!singletonRef.compareAndSet(oldFactory, imageLoaderFactory) && singletonRef.get() == oldFactory) {
            }
        }
    }

    @Override
    public final void onTerminate(BaseApplication baseApplication) {
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this);
    }

    @Override
    public final Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }
}
