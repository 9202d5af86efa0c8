/*
 * Redeclares RetainedLifecycle's methods for adding and removing an OnClearedListener without
 * adding members; implementers supply both methods.
 */
package viewmodel;

import lifecycle.OnClearedListener;
import lifecycle.RetainedLifecycle;

public interface ClearableScope extends RetainedLifecycle {
    @Override
    void addOnClearedListener(OnClearedListener listener);

    @Override
    void removeOnClearedListener(OnClearedListener listener);
}
