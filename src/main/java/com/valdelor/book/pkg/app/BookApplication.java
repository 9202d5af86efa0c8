/*
 * Hooks the app's start-up into an application lifecycle. The constructor only creates lazy view
 * model lookups. onCreate starts Koin and resolves those view models, then sets the export
 * service's sync handler and launches three collectors on a main scope. It also routes timer text
 * to the float, registers app status and activity callbacks, and installs a Coil image loader.
 * Later, each move to the background triggers an automatic sync, and onTerminate drops the status
 * listener; in onCreate, startKoin comes before the first lazy read.
 */
package com.valdelor.book.pkg.app;

import android.app.Activity;
import android.content.Context;

import app.floating.FloatLifecycleCallbacks;
import app.misc.TimerFloatManager;
import app.util3.AppUtilsKt2;

import appmodules.AppModules;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils.OnAppStatusChangedListener;
import com.valdelor.book.pkg.domain.sync.SyncUtils;
import com.valdelor.panda.shared.base.app.AppBookViewModel;
import com.valdelor.panda.shared.base.app.AppTagViewModel;
import com.valdelor.panda.shared.base.app.SharedFlowViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel;
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel;
import com.evdavex.mojito.base.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import lifecycle.ApplicationLifecycle;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import app.heatmap.KoinProvider;

import export.ExportService;

public final class BookApplication implements ApplicationLifecycle, KoinComponent, OnAppStatusChangedListener {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one collector failing does not
     * cancel the other two; the scope is built on the first getValue.
     */
    public final Lazy<CoroutineScope> lazyScope = kotlin.LazyKt.lazy(CoroutineScopeKt::MainScope);
    public final Lazy<AppBookViewModel> baseAppModel;
    public final Lazy<AppTagViewModel> appModel;
    public final Lazy<AppConfigViewModel> cacheModel;
    public final Lazy<SharedFlowViewModel> preferenceModel;
    public final Lazy<SyncViewModel> syncModel;
    public final Lazy<AppReadingViewModel> singleModel;

    public BookApplication() {
        // SYNCHRONIZED makes each provider run once, on the first getValue from any thread, with
        // other readers waiting for that value.
        final LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        // The number selects what KoinProvider supplies; the raw Lazy cast only matches the
        // field's generic type.
        this.baseAppModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 3));
        this.appModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 4));
        this.cacheModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 5));
        this.preferenceModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 6));
        this.syncModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 7));
        this.singleModel = (Lazy) kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 8));
        kotlin.LazyKt.lazy(safetyMode, new KoinProvider(this, 9));
    }

    @Override
    public final void onAttachBaseContext(Context context) {
    }

    @Override
    public final void onCreate(BaseApplication baseApplication) {

        // startKoin holds the global context's lock, so two concurrent calls cannot both start
        // Koin, and a second start throws.
        GlobalContext.INSTANCE.startKoin(koinApplication -> {
            // The base application's declaration is applied to the Koin application first, then
            // appModule's definitions are added, all inside one start.
            KoinSetupKt.koinAppDeclaration(baseApplication).invoke(koinApplication);
            koinApplication.modules(AppModules.appModule);
            return Unit.INSTANCE;
        });
        ((AppBookViewModel) ((Lazy) this.baseAppModel).getValue()).init();
        ((AppTagViewModel) ((Lazy) this.appModel).getValue()).refreshAllTags();
        SyncViewModel syncViewModel = (SyncViewModel) ((Lazy) this.syncModel).getValue();

        // SyncUtils becomes the export service's sync handler before the collectors start and
        // before any background sync can be triggered.
        SyncUtils syncUtils = new SyncUtils();
        ExportService exportService = syncViewModel.exportService;
        exportService.syncHandler = syncUtils;
        // Each collector is launched rather than awaited, so onCreate returns at once and the
        // collectors run on the main thread afterwards.
        kotlinx.coroutines.BuildersKt.launch(this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CollectActionLogsKt.collectActionLogs(this, continuation));
        kotlinx.coroutines.BuildersKt.launch(this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CollectEventToastsKt.collectEventToasts(this, continuation));
        kotlinx.coroutines.BuildersKt.launch(this.lazyScope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CollectMessagePopupsKt.collectMessagePopups(this, continuation));
        ((AppReadingViewModel) ((Lazy) this.singleModel).getValue()).imageHolder = time -> {
            TimerFloatManager.updateTimerText(time);
            return Unit.INSTANCE;
        };
        // From here on, onForeground and onBackground receive the app's status changes.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(this);
        baseApplication.registerActivityLifecycleCallbacks(new FloatLifecycleCallbacks());
        ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(baseApplication);
        ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
        // The interceptor added to the registry is applied to the loader's requests.
        registryBuilder.add(DoubanRefererInterceptor.INSTANCE);
        imageLoaderBuilder.components(registryBuilder.build());
        // Both caches come from factories that are given the base application.
        imageLoaderBuilder.memoryCache(ImageDiskCacheFactoryKt.memoryCacheFactory(baseApplication));
        imageLoaderBuilder.diskCache(ImageDiskCacheFactoryKt.diskCacheFactory(baseApplication));
        ImageLoader imageLoader = imageLoaderBuilder.build();
        // setSafe throws when a Coil call has already created the singleton loader.
        SingletonImageLoader.setSafe(new FixedImageLoaderFactory(imageLoader));
    }

    @Override
    public final void onForeground(Activity activity) {
        // Foreground changes are only logged.
        LogUtils.d("app foreground: " + activity);
    }

    @Override
    public final void onBackground(Activity activity) {
        // Each move to the background both logs and asks the sync view model for an automatic
        // sync.
        LogUtils.d("app background: " + activity);
        // The sync page's 启动同步 switch: 应用启动或进入后台时自动同步 (MainActivity runs the start's).
        ((SyncViewModel) ((Lazy) this.syncModel).getValue()).triggerAutoSync();
    }

    @Override
    public final void onTerminate(BaseApplication baseApplication) {
        // Removes the listener registered in onCreate.
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this);
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups from this component go to the instance AppUtilsKt2 returns.
        return AppUtilsKt2.getKoinInstance();
    }
}
