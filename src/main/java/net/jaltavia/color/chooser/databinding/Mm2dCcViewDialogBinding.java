/*
 * View binding for the dialog layout holding a ControlView, a TabLayout and a ViewPager2. Like the
 * control binding, inflate requires a parent, adds the layout into it and binds the parent, so the
 * binding's root is that parent. bind finds the three views in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.jaltavia.color.chooser.ControlView;
import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.R;

public final class Mm2dCcViewDialogBinding
implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final ControlView controlView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private Mm2dCcViewDialogBinding(View rootView, ControlView controlView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.controlView = controlView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Nested checks stop at the first null, and id then still names that view: a missing tab
     * layout leaves id at R.id.tab_layout and the view pager is never looked up.
     */
    public static Mm2dCcViewDialogBinding bind(View rootView) {
        int id = R.id.control_view;
        var controlView = (ControlView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (controlView != null) {
            id = R.id.tab_layout;
            var tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (tabLayout != null) {
                id = R.id.view_pager;
                var viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                if (viewPager != null) {
                    return new Mm2dCcViewDialogBinding(rootView, controlView, tabLayout, viewPager);
                }
            }
        }

        var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static Mm2dCcViewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked up front because the views are attached to parent and then looked up under it,
        // so both steps need it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.mm2d_cc_view_dialog, parent);
        return bind(parent);
    }

    @Override
    public final View getRoot() {
        // Returns the parent passed to inflate when the binding was built that way.
        return this.rootView;
    }
}
