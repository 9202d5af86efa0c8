/*
 * Singleton Koin component. getKoin and current both return the Koin instance from AppUtilsKt2,
 * and lazyValue holds a value built on first access by a KoinProvider given this singleton and the
 * code 29.
 */
package globals;

import app.util3.AppUtilsKt2;

import kotlin.LazyThreadSafetyMode;

public final class KoinHolder implements org.koin.core.component.KoinComponent {

    public static final KoinHolder INSTANCE = new KoinHolder();

    static {
        org.koin.mp.KoinPlatformTools.INSTANCE.getClass();
    }

    /**
     * Declared after INSTANCE, so static initialization hands the provider the built singleton and
     * not null. SYNCHRONIZED mode computes the value once under a lock; later reads reuse it.
     */
    public static final Object lazyValue = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new com.valdelor.panda.shared.domain.widget.KoinProvider(INSTANCE, 29)
    );

    private KoinHolder() { }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public static org.koin.core.Koin current() {
        return INSTANCE.getKoin();
    }
}
