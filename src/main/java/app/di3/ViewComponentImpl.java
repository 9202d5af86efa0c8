/*
 * View-level component holding its parent activity component; its types all come from
 * FragmentBase.
 */
package app.di3;

public final class ViewComponentImpl extends FragmentBase {
    public final ActivityComponentImpl activityComponent;

    public ViewComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

}
