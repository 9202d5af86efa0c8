/*
 * Base view for BasicNoteView that injects dependencies during construction. The component it uses
 * comes from a ViewComponentManager that is created on first use and then reused.
 */
package com.valdelor.book.pkg.ui.widget.note;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.ComponentProvider;
import injection.ContextUnwrapper;

import noteinjection.NoteViewInjector;

/**
 * Dagger注入的基类
 */
public abstract class Hilt_BasicNoteView extends ConstraintLayout implements ComponentProvider {
    public ViewComponentManager componentManager;

    public Hilt_BasicNoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This runs after ConstraintLayout is set up but before BasicNoteView's own field
        // initializers. Those initializers would replace any values assigned here.
        inject();
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        // The false argument means the view has no fragment bindings, so its component is built
        // from the hosting activity's component.
        return new ViewComponentManager(this, false);
    }
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public boolean injected;
    public void inject() {
        if (!injected) {
            injected = true;
            ((NoteViewInjector) generatedComponent()).injectBasicNoteView(
                    (BasicNoteView) ContextUnwrapper.unwrap(this));
        }
    }
}
