/*
 * Lifecycle observer that, on ON_DESTROY only, nulls both inflater fields of its
 * FragmentContextWrapper. That wrapper's next inflater lookup then fetches and clones afresh. All
 * other events are ignored.
 */
package di.hilt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class InflaterLifecycleObserver implements LifecycleEventObserver {

    public final FragmentContextWrapper owner;

    public InflaterLifecycleObserver(FragmentContextWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.baseInflater = null;
            owner.inflater = null;
        }
    }
}
