/*
 * View binding for the color chooser layout, whose root is itself a ColorChooserView and which
 * exposes no child views. inflate builds the layout and passes it to bind, which checks the root
 * for null and casts it.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.jaltavia.color.chooser.ColorChooserView;
import net.jaltavia.color.chooser.R;

public final class Mm2dCcColorChooserBinding
implements androidx.viewbinding.ViewBinding {

    private final ColorChooserView rootView;

    public static Mm2dCcColorChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mm2dCcColorChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, so attachToParent
        // true needs a non-null parent.
        var root = inflater.inflate(R.layout.mm2d_cc_color_chooser, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public final ColorChooserView getRoot() {
        return this.rootView;
    }

    private Mm2dCcColorChooserBinding(ColorChooserView rootView) {
        this.rootView = rootView;
    }

    public static Mm2dCcColorChooserBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ColorChooserView.
        return new Mm2dCcColorChooserBinding((ColorChooserView) rootView);
    }
}
