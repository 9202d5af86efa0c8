/*
 * Sets the app font on views as they are inflated, acting as one interceptor in a chain. Its a
 * method passes a chain advanced by one position to the interceptor at the current position. It
 * then checks the type of the returned view and sets the shared, lazily loaded typeface on that
 * view or on text views it holds. The type checks run in order, and only the first match is
 * handled.
 */
package com.valdelor.book.pkg.base;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d0;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.widget.apptab.TabTitleView;

import io.github.inflationx.viewpump.c_2;
import io.github.inflationx.viewpump.e_2;
import io.github.inflationx.viewpump.f_2;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Lazy;
import factory.LazyInitializer;
import kotlin.LazyKt;

public final class AppFontInterceptor implements f_2 {
    public static final TypefaceHolder holder = new TypefaceHolder(0);
    // the app font, loaded on first use
    public static final Lazy defaultTypeface = LazyKt.lazy(new LazyInitializer(21));

    public static final class TypefaceHolder {
        public TypefaceHolder(int i) {
            this();
        }

        private TypefaceHolder() {
        }

        /**
         * Kotlin's lazy with the default mode computes the value once under a lock, so every
         * styled view gets the same Typeface object, even when views are inflated on several
         * threads.
         */
        public static Typeface getTypeface() {
            return (Typeface) AppFontInterceptor.defaultTypeface.getValue();
        }
    }

    @Override
    public final e_2 a(d0 chain) {
        // The request, position and interceptor list come from the incoming chain, and the request
        // is passed on unchanged.
        c_2 request = (c_2) chain.c;
        int index = chain.a;
        List interceptors = (List) chain.b;
        // The position must lie inside the list. With three interceptors, position 2 builds a
        // chain at 3 and calls the interceptor at 2, while position 3 throws here.
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        }
        // let the rest of the chain inflate the view, then apply the app font to it
        d0 next = new d0(interceptors, index + 1, request);
        e_2 newInflater = ((f_2) interceptors.get(index)).a(next);
        View inflatedView = newInflater.a;
        // A null view skips all styling. Either way, the result object from the rest of the chain
        // is returned, with any change made to its view in place.
        if (inflatedView != null) {
            if (inflatedView instanceof TabTitleView) {
                LogUtils.d("AppFontInterceptor text: " + ((TabTitleView) inflatedView).getText());
            }
            if (inflatedView instanceof TextView) {
                ((TextView) inflatedView).setTypeface(TypefaceHolder.getTypeface());
            } else if (inflatedView instanceof MaterialToolbar) {
                // Any reflection failure, such as a missing or inaccessible field, is caught and
                // logged, so inflation goes on with the toolbar in its default font. A null or
                // non-TextView field value is skipped.
                try {
                    // the title view is only reachable through the toolbar's private field
                    Field declaredField = Toolbar.class.getDeclaredField("b");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(inflatedView);
                    TextView textView = obj instanceof TextView ? (TextView) obj : null;
                    if (textView != null) {
                        textView.setTypeface(TypefaceHolder.getTypeface());
                    }
                } catch (Exception e) {
                    LogUtils.e("AppFontInterceptor MaterialToolbar error: " + e);
                }
            } else if (inflatedView instanceof TabLayout.TabView) {
                try {
                    // This uses the same reflective lookup as the toolbar branch, on the tab
                    // view's field of the same name, and logs the value it finds.
                    Field declaredField2 = TabLayout.TabView.class.getDeclaredField("b");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(inflatedView);
                    TextView textView = obj2 instanceof TextView ? (TextView) obj2 : null;
                    LogUtils.e("AppFontInterceptor TabLayout.TabView textView: " + textView);
                    if (textView != null) {
                        textView.setTypeface(TypefaceHolder.getTypeface());
                    }
                } catch (Exception e2) {
                    LogUtils.e("AppFontInterceptor TabLayout.TabView error: " + e2);
                }
            } else if (inflatedView instanceof TabLayout) {
                // Styles each tab present at this point, and with zero tabs the loop does nothing.
                // A TextView custom view is styled directly; otherwise the android.R.id.text1
                // label inside the tab's own view is used.
                int tabCount = ((TabLayout) inflatedView).getTabCount();
                LogUtils.d(BackendHelpers.concat("AppFontInterceptor tabCount: ", tabCount));
                int i = 0;
                while (i < tabCount) {
                    TabLayout.Tab tab = ((TabLayout) inflatedView).getTabAt(i);
                    View customView = tab != null ? tab.getCustomView() : null;
                    LogUtils.d("AppFontInterceptor customView: " + customView);
                    if (customView instanceof TextView) {
                        ((TextView) customView).setTypeface(TypefaceHolder.getTypeface());
                    } else {
                        // customView is reused to hold tab.view here. A null tab or a null tab
                        // view gives a null label, which is skipped.
                        TextView labelView = (tab == null || (customView = tab.view) == null) ? null : (TextView) customView.findViewById(android.R.id.text1);
                        LogUtils.d("AppFontInterceptor labelView: " + labelView);
                        if (labelView != null) {
                            labelView.setTypeface(TypefaceHolder.getTypeface());
                        }
                    }
                    i++;
                }
            }
        }
        return newInflater;
    }
}
