/*
 * Kotlin no-argument supplier bound to one ChapterEditFragment: kind 0 returns the fragment's
 * arguments Bundle, and any other kind returns the fragment itself.
 */
package com.valdelor.book.pkg.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
    public final int kind;
    public final ChapterEditFragment fragment;

    public FragmentArgumentsProvider(final ChapterEditFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return this.fragment;
            case 0:
                final Fragment fragment = this.fragment;
                final Bundle arguments = fragment.getArguments();
                // A null Bundle is never returned; instead it raises IllegalStateException with a
                // message of the form "Fragment <fragment's toString> has null arguments".
                if (arguments != null) {
                    return arguments;
                }
                StringBuilder append = new StringBuilder("Fragment ").append(fragment);
                append.append(" has null arguments");
                throw new IllegalStateException(append.toString());
        }
    }
}
