/*
 * Minimal RecyclerView holder that keeps only the item view and adds no fields.
 */
package net.jaltavia.color.chooser;

import android.view.View;

public final class ColorItemViewHolder
extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ColorItemViewHolder(View itemView) {
        super(itemView);
    }
}
