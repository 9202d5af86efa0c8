/*
 * View binding for the control panel: a color preview, a hex EditText, an alpha slider and an
 * alpha label. Unlike the item bindings, inflate adds the layout's views straight into parent and
 * then binds parent itself, so the root of this binding is the parent passed in. bind looks the
 * four views up in order and throws naming the first missing id.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.element.ColorSliderView;
import net.jaltavia.color.chooser.element.PreviewView;

public final class Mm2dCcViewControlBinding
implements androidx.viewbinding.ViewBinding {

    /**
     * Holds whatever view was passed to bind; after inflate this is the parent, not a view from
     * the layout.
     */
    private final View rootView;

    public final PreviewView colorPreview;

    public final EditText editHex;

    public final ColorSliderView seekAlpha;

    public final TextView textAlpha;

    private Mm2dCcViewControlBinding(View rootView, PreviewView colorPreview, EditText editHex, ColorSliderView seekAlpha, TextView textAlpha) {
        this.rootView = rootView;
        this.colorPreview = colorPreview;
        this.editHex = editHex;
        this.seekAlpha = seekAlpha;
        this.textAlpha = textAlpha;
    }

    /**
     * id is updated before each lookup so the error below names the view that was not found, e.g.
     * a missing seek_alpha leaves id at R.id.seek_alpha.
     */
    public static Mm2dCcViewControlBinding bind(View rootView) {
        int id = R.id.color_preview;
        var colorPreview = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (colorPreview != null) {
            id = R.id.edit_hex;
            var editHex = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (editHex != null) {
                id = R.id.seek_alpha;
                var seekAlpha = (ColorSliderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                if (seekAlpha != null) {
                    id = R.id.text_alpha;
                    var textAlpha = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                    if (textAlpha != null) {
                        return new Mm2dCcViewControlBinding(rootView, colorPreview, editHex, seekAlpha, textAlpha);
                    }
                }
            }
        }

        var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * No one-argument overload: a parent is required because the layout's views are added to it.
     */
    public static Mm2dCcViewControlBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent, so the layout's views end up under parent.
        inflater.inflate(R.layout.mm2d_cc_view_control, parent);
        // parent is bound directly, since for an attached inflate the result is parent anyway.
        return bind(parent);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
