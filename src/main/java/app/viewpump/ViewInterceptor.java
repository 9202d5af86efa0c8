/*
 * Viewpump interceptor that unpacks the chain's request, asks the request's inflater factory to
 * create the view, and wraps the result together with a name, the context and the attributes.
 */
package app.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.d0;

import io.github.inflationx.viewpump.a_2;
import io.github.inflationx.viewpump.c_2;
import io.github.inflationx.viewpump.e_2;
import io.github.inflationx.viewpump.f_2;

public final class ViewInterceptor implements f_2 {

    @Override
    public final e_2 a(d0 chain) {
        c_2 request = (c_2) chain.c;
        a_2 inflaterFactory = request.e;
        View parent = request.d;
        String name = request.a;
        Context context = request.b;
        AttributeSet attrs = request.c;
        // An AttributeSet is required; if it is null, the method throws before the factory is
        // called.
        if (attrs == null) {
            throw new IllegalStateException("Required value was null.");
        }
        View view = inflaterFactory.onCreateView(
            parent,
            name,
            context,
            attrs);

        // When a view is created, its runtime class name replaces the requested name, so
        // "TextView" may become "android.widget.TextView"; when the view is null, the requested
        // name is kept.
        return view != null ?
            new e_2(view, view.getClass().getName(), context, attrs) :
            new e_2(view, name, context, attrs);
    }

}
