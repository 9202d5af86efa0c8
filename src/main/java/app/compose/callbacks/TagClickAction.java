/*
 * Binds one Tag to a one-argument handler as a no-argument function; invoke forwards the stored
 * tag to onTagClick.
 */
package app.compose.callbacks;

import com.valdelor.panda.shared.domain.tag.Tag;

import kotlin.Unit;

/**
 * All branches are identical. Any index, including values outside 0 to 2, calls onTagClick with
 * tag and returns Unit.INSTANCE. index only tells instances apart.
 */
public final class TagClickAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    /**
     * Receives the tag as its single argument; whatever it returns is discarded in favour of
     * Unit.INSTANCE.
     */
    public final kotlin.jvm.functions.Function1 onTagClick;
    public final Tag tag;

    /**
     * Stores references only, so a null onTagClick is not rejected here and would surface as an
     * exception when invoke runs.
     */
    public TagClickAction(int index, Tag tag, kotlin.jvm.functions.Function1 onTagClick) {
        this.index = index;
        this.onTagClick = onTagClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.onTagClick.invoke(this.tag);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onTagClick.invoke(this.tag);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onTagClick.invoke(this.tag);
                return Unit.INSTANCE;
            }
            default: {
                this.onTagClick.invoke(this.tag);
                return Unit.INSTANCE;
            }
        }
    }
}
