/*
 * Passes its context and descriptor to the superclass and overrides h() to return Kotlin's shared
 * empty list.
 */
package app.reflect2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ActionLambda extends mm.i_2 {

    @Override
    public final List h() {
        return EmptyList.INSTANCE;
    }

    public ActionLambda(sm.l_2 context, cl.b_2 descriptor) {
        super(context, descriptor);
    }

}
