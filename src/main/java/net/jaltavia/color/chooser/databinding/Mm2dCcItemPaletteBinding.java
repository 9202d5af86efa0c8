/*
 * View binding for a palette row: a LinearLayout root with fourteen PaletteCell children,
 * sample_00 to sample_13. inflate builds the layout and calls bind, which fetches each cell by id
 * in order and builds the binding only when all fourteen are present. The fields are final and set
 * once in the private constructor, so a binding always holds a full set of cells. When a cell is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package net.jaltavia.color.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.R;
import net.jaltavia.color.chooser.element.PaletteCell;

public final class Mm2dCcItemPaletteBinding
implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * There is no array of cells; each one is reached through its own field, in id order 00 to 13.
     */
    public final PaletteCell sample00;

    public final PaletteCell sample01;

    public final PaletteCell sample02;

    public final PaletteCell sample03;

    public final PaletteCell sample04;

    public final PaletteCell sample05;

    public final PaletteCell sample06;

    public final PaletteCell sample07;

    public final PaletteCell sample08;

    public final PaletteCell sample09;

    public final PaletteCell sample10;

    public final PaletteCell sample11;

    public final PaletteCell sample12;

    public final PaletteCell sample13;

    /**
     * Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static Mm2dCcItemPaletteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView below is called on it directly.
     */
    public static Mm2dCcItemPaletteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the returned view is the row
        // root itself rather than parent, which is what bind casts to LinearLayout.
        var root = inflater.inflate(R.layout.mm2d_cc_item_palette, parent, false);

        // Adding here rather than inside inflate keeps the same root reference for bind in both
        // cases.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build one and every field comes from a non-null lookup.
     */
    private Mm2dCcItemPaletteBinding(LinearLayout rootView, PaletteCell sample00, PaletteCell sample01, PaletteCell sample02, PaletteCell sample03, PaletteCell sample04, PaletteCell sample05, PaletteCell sample06, PaletteCell sample07, PaletteCell sample08, PaletteCell sample09, PaletteCell sample10, PaletteCell sample11, PaletteCell sample12, PaletteCell sample13) {
        this.rootView = rootView;
        this.sample00 = sample00;
        this.sample01 = sample01;
        this.sample02 = sample02;
        this.sample03 = sample03;
        this.sample04 = sample04;
        this.sample05 = sample05;
        this.sample06 = sample06;
        this.sample07 = sample07;
        this.sample08 = sample08;
        this.sample09 = sample09;
        this.sample10 = sample10;
        this.sample11 = sample11;
        this.sample12 = sample12;
        this.sample13 = sample13;
    }

    /**
     * Each lookup is nested inside the check of the one before, so lookups stop at the first
     * missing cell. id is reassigned before every lookup, so when the chain falls through it still
     * holds the id that failed: if sample_05 is absent, id is R.id.sample_05 at the throw and
     * sample_06 to sample_13 are never looked up.
     */
    public static Mm2dCcItemPaletteBinding bind(View rootView) {
        int id = R.id.sample_00;
        // The cast assumes the view with this id is a PaletteCell; another view type throws
        // ClassCastException here instead of the NullPointerException below.
        var sample00 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (sample00 != null) {
            id = R.id.sample_01;
            var sample01 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (sample01 != null) {
                id = R.id.sample_02;
                var sample02 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                if (sample02 != null) {
                    id = R.id.sample_03;
                    var sample03 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                    if (sample03 != null) {
                        id = R.id.sample_04;
                        var sample04 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                        if (sample04 != null) {
                            id = R.id.sample_05;
                            var sample05 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                            if (sample05 != null) {
                                id = R.id.sample_06;
                                var sample06 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                if (sample06 != null) {
                                    id = R.id.sample_07;
                                    var sample07 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                    if (sample07 != null) {
                                        id = R.id.sample_08;
                                        var sample08 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                        if (sample08 != null) {
                                            id = R.id.sample_09;
                                            var sample09 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                            if (sample09 != null) {
                                                id = R.id.sample_10;
                                                var sample10 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                                if (sample10 != null) {
                                                    id = R.id.sample_11;
                                                    var sample11 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                                    if (sample11 != null) {
                                                        id = R.id.sample_12;
                                                        var sample12 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                                        if (sample12 != null) {
                                                            id = R.id.sample_13;
                                                            var sample13 = (PaletteCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

                                                            if (sample13 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // views; the root cast needs the layout root to be a
                                                                // LinearLayout.
                                                                return new Mm2dCcItemPaletteBinding((LinearLayout) rootView, sample00, sample01, sample02, sample03, sample04, sample05, sample06, sample07, sample08, sample09, sample10, sample11, sample12, sample13);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any failed check falls through to here; getResourceName turns the id into its full
        // resource name for the message.
        var name = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never get a partly bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
