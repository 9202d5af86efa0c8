/*
 * Context wrapper tied to a fragment's lifecycle that hands out its own LayoutInflater. Other
 * system-service lookups go straight to the base context. An inflater lookup returns a clone bound
 * to this wrapper, made once and cached. Both constructors register an InflaterLifecycleObserver,
 * which clears the cached inflaters on destroy, so a later lookup rebuilds them.
 */
package di.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {

    /**
     * Cached clone bound to this wrapper; it is null until the first inflater lookup and again
     * after the fragment is destroyed.
     */
    public LayoutInflater inflater;

    /**
     * Source the clone is made from: supplied by the LayoutInflater constructor, otherwise fetched
     * from the base context on first use.
     */
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        // Fails on a null base before any observer is registered.
        super(Objects.requireNonNull(base));

        LifecycleEventObserver observer = new InflaterLifecycleObserver(this);
        baseInflater = null;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().a(observer);
    }

    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(layoutInflater.getContext()));

        LifecycleEventObserver observer = new InflaterLifecycleObserver(this);
        baseInflater = layoutInflater;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().a(observer);
    }

    @Override
    public Object getSystemService(String name) {
        // Only LAYOUT_INFLATER_SERVICE is intercepted; every other name is delegated unchanged.
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
            }
            LayoutInflater cfg = baseInflater;
            // Cloning into this wrapper makes inflated views receive this context instead of the
            // base context.
            inflater = cfg.cloneInContext(this);
        }
        return inflater;
    }
}
