package app.compose.callbacks;

import com.valdelor.panda.shared.domain.tag.Tag;

import wj.y_2;

/**
 * All branches are identical. Any index, including values outside 0 to 2, calls onTagClick with
 * tag and returns y_2.a. index only tells instances apart.
 */
public final class TagClickAction implements jk.a_2 {
    public final int index;
    public final jk.k_2 onTagClick;
    public final Tag tag;

    public TagClickAction(int index, Tag tag, jk.k_2 onTagClick) {
        this.index = index;
        this.onTagClick = onTagClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.onTagClick.invoke(this.tag);
                return y_2.a;
            }
            case 1: {
                this.onTagClick.invoke(this.tag);
                return y_2.a;
            }
            case 2: {
                this.onTagClick.invoke(this.tag);
                return y_2.a;
            }
            default: {
                this.onTagClick.invoke(this.tag);
                return y_2.a;
            }
        }
    }
}
