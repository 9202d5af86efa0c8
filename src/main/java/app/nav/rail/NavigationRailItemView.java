/*
 * A navigation bar item that uses the Material rail item layout and icon margin, and grows its
 * height under an unspecified height constraint.
 */
package app.nav.rail;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override // com.google.android.material.navigation.NavigationBarItemView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED, where the spec size is only a hint, and it is used
        // here as a minimum: a measured height of 56 with a spec size of 72 gives 72.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int height = Math.max(getMeasuredHeight(), View.MeasureSpec.getSize(heightMeasureSpec));
            // Keeps the width together with the measured state bits that super.onMeasure set.
            setMeasuredDimension(getMeasuredWidthAndState(), height);
        }
    }
}
