/*
 * Click listener that removes one tag, captured at construction, through the given fragment's book
 * info view model; the clicked view itself is not used.
 */
package com.valdelor.book.app.ui.book.info;

import android.view.View;

import com.valdelor.panda.shared.domain.tag.Tag;

public final class TagClickListener implements View.OnClickListener {
    public final BookInfoFragment fragment;
    public final Tag tag;

    public TagClickListener(BookInfoFragment bookInfoFragment, Tag tag2) {
        this.fragment = bookInfoFragment;
        this.tag = tag2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Tag tag2 = this.tag;
        this.fragment.getViewModel6().removeTag(tag2);
    }
}
