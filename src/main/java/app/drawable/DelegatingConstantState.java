/*
 * A Drawable.ConstantState that forwards to another state but returns a new VectorDrawableImpl
 * around each drawable it creates. Each newDrawable overload calls the delegate with the same
 * resources and theme, so they reach the inner drawable unchanged. Theming and configuration
 * queries go straight to the delegate.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Constant state that wraps every drawable created by the delegate state in a
 * {@link VectorDrawableHolder}.
 */
public final class DelegatingConstantState extends Drawable.ConstantState {

    /**
     * The delegate must produce VectorDrawable instances, because every newDrawable casts its
     * result and any other type throws ClassCastException.
     */
    public final Drawable.ConstantState delegate;

    public DelegatingConstantState(@NonNull final Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public final Drawable newDrawable() {
        // Each call builds a new wrapper and a new inner drawable, so callers never share an
        // instance.
        final VectorDrawableHolder vectorDrawableHolder = new VectorDrawableImpl();
        vectorDrawableHolder.delegate = (VectorDrawable) delegate.newDrawable();
        return vectorDrawableHolder;
    }

    @NonNull
    @Override
    public final Drawable newDrawable(@Nullable final Resources res) {
        final VectorDrawableHolder vectorDrawableHolder = new VectorDrawableImpl();
        vectorDrawableHolder.delegate = (VectorDrawable) delegate.newDrawable(res);
        return vectorDrawableHolder;
    }

    @NonNull
    @Override
    public final Drawable newDrawable(@Nullable final Resources res, @Nullable final Resources.Theme theme) {
        final VectorDrawableHolder vectorDrawableHolder = new VectorDrawableImpl();
        vectorDrawableHolder.delegate = (VectorDrawable) delegate.newDrawable(res, theme);
        return vectorDrawableHolder;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

}
