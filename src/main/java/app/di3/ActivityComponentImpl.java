/*
 * Activity-level component that keeps the singleton component and the current Activity, inherits
 * the activity entry-point interfaces from InjectorBase, and builds EmptyStateHelper objects for
 * that Activity.
 */
package app.di3;

import android.app.Activity;

import app.empty.EmptyStateHelper;

public final class ActivityComponentImpl extends InjectorBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent = this;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent,
                                  Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    /**
     * Creates a fresh EmptyStateHelper bound to the stored Activity on every call, so two calls
     * never share one helper.
     */
    public final EmptyStateHelper builder() {
        return new EmptyStateHelper(activity);
    }
}
