/*
 * View binding for a list item layout with a FrameLayout root holding a TextView with id name.
 * inflate creates the views and hands the root to bind, which looks the text view up and throws
 * with the resource name if it is absent.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.R;

public final class Mm2dCcItemMaterial3Binding
implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootView;

    public final TextView name;

    public static Mm2dCcItemMaterial3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mm2dCcItemMaterial3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind then casts to
        // FrameLayout.
        var root = inflater.inflate(R.layout.mm2d_cc_item_material3, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private Mm2dCcItemMaterial3Binding(FrameLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    public static Mm2dCcItemMaterial3Binding bind(View rootView) {
        int id = R.id.name;
        // Looked up through the library helper rather than kept from inflation, so bind also works
        // on a view tree built elsewhere.
        var name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (name != null) {
            return new Mm2dCcItemMaterial3Binding((FrameLayout) rootView, name);
        }

        // Turns the numeric id into its resource name for the error message.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
