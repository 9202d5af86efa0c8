/*
 * View binding for the HSV picker panel with a HueView and an SvView. inflate attaches the
 * layout's views to a required parent and binds that parent, so the parent becomes the root; bind
 * looks up the hue view, then the SV view, and throws naming whichever id is missing first.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.element.HueView;
import net.jaltavia.color.chooser.element.SvView;

public final class Mm2dCcViewHsvBinding
implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final HueView hueView;

    public final SvView svView;

    private Mm2dCcViewHsvBinding(View rootView, HueView hueView, SvView svView) {
        this.rootView = rootView;
        this.hueView = hueView;
        this.svView = svView;
    }

    /**
     * If hue_view is missing, sv_view is never looked up and the message names hue_view.
     */
    public static Mm2dCcViewHsvBinding bind(View rootView) {
        int id = R.id.hue_view;
        var hueView = (HueView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (hueView != null) {
            id = R.id.sv_view;
            var svView = (SvView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (svView != null) {
                return new Mm2dCcViewHsvBinding(rootView, hueView, svView);
            }
        }

        // Resolves the failing id to its resource name for the exception text.
        var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static Mm2dCcViewHsvBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.mm2d_cc_view_hsv, parent);
        // Binding the parent works because inflate placed the layout's views under it.
        return bind(parent);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
