/*
 * Lazily builds and caches one dependency component per owner; the constructor chosen fixes which
 * component is built. generatedComponent uses double-checked locking on the volatile component
 * field and the lock object, so concurrent first calls produce a single instance. Kind 0 builds a
 * SingletonComponentImpl from a ViewModelHolder's application. Any other kind calls
 * createComponent, which needs the Fragment attached to a GeneratedComponentContract host and
 * builds a ViewComponentImpl from that host's activity component. unwrapContext is a static helper
 * that touches no instance state.
 */
package di.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di3.ActivityComponentImpl;
import app.di3.ModuleUtils;
import app.di3.SingletonComponentImpl;
import app.di3.ViewComponentImpl;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.panda.Hilt_LauncherApp;

import components.ComponentProvider;

import dagger.hilt.internal.GeneratedComponent;
import managers.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;

import modules.ApplicationContextModule;

public final class FragmentComponentManager implements GeneratedComponentContract {

    /**
     * Holds a ViewModelHolder or a Fragment; the casts in createComponent and generatedComponent
     * depend on kind matching which one it is.
     */
    public final Object owner;

    /**
     * Being volatile, a component assigned inside the synchronized block is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile GeneratedComponent component;

    public final Object lock;

    /**
     * Set to 0 by the ViewModelHolder constructor and to 1 by the Fragment constructor;
     * generatedComponent treats any nonzero value as the Fragment case.
     */
    public final int kind;

    public FragmentComponentManager(ViewModelHolder owner) {
        kind = 0;
        lock = new Object();
        this.owner = owner;
    }

    public FragmentComponentManager(Fragment owner) {
        kind = 1;
        lock = new Object();
        this.owner = owner;
    }

    /**
     * Peels ContextWrapper layers until it reaches an Activity or a context that is not a wrapper.
     * For example, a wrapper around a wrapper around an Activity yields that Activity. A null
     * input returns null because instanceof is false.
     */
    public static Context unwrapContext(Context parentContext) {
        Context ctx = parentContext;
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return ctx;
    }

    /**
     * Valid only when owner is a Fragment. It throws NullPointerException if the fragment has no
     * host yet, and fails the Preconditions state check if the host is not a
     * GeneratedComponentContract.
     */
    public ViewComponentImpl createComponent() {
        Fragment fragment = (Fragment) this.owner;
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(
                fragment.getHost() instanceof GeneratedComponentContract,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass()
        );

        Object wrapperViewContext = fragment.getHost();
        // Fetches the host's activity component through ComponentProvider, keyed by
        // ActivityComponentManager; its selfRef then seeds the new view component.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl)
                ComponentProvider.get(ActivityComponentManager.class, wrapperViewContext);

        SingletonComponentImpl singleton = activityComponent.singletonComponent;
        ActivityComponentImpl activityComp = activityComponent.selfRef;

        return new ViewComponentImpl(activityComp);
    }

    @Override
    public Object generatedComponent() {
        // Kind 0 yields the singleton component; every other kind yields the fragment's view
        // component.
        switch (kind) {
            case 0:
                if (component == null) {
                    synchronized (lock) {
                        // The second null check, made inside the lock, stops a thread that waited
                        // on the lock from building another component.
                        if (component == null) {
                            ViewModelHolder holder = (ViewModelHolder) this.owner;
                            new ModuleUtils(0);
                            // The holder's application must be a Hilt_LauncherApp, or this cast
                            // throws ClassCastException.
                            ApplicationContextModule module = new ApplicationContextModule((Hilt_LauncherApp) holder.application);
                            component = new SingletonComponentImpl(module);
                        }
                    }
                }
                return (SingletonComponentImpl) component;

            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            // The same double-checked pattern applies here, so createComponent
                            // runs at most once per manager when it succeeds.
                            component = createComponent();
                        }
                    }
                }
                return (ViewComponentImpl) component;
        }
    }
}
