/*
 * Reports whether the DisableFragmentGetContextFix flag is set for a context. It first resolves
 * the flag's entry point from the context, then reads a set of bound flag values and allows at
 * most one. The single bound Boolean is returned, or true when the set is empty. Here the set is
 * always ImmutableSet.of(), so a successful lookup always yields true.
 */
package app.fragment;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import viewmodel.EntryPointAccessors;

import java.util.Set;

import app.checks.Preconditions;

import app.di3.SingletonComponentImpl;

public final class FragmentFlags {
    private FragmentFlags() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        // Resolves the entry point; fails if it is missing or of the wrong component type.
        ((SingletonComponentImpl) (DisableFragmentGetContextFixFlag) EntryPointAccessors.get(context, DisableFragmentGetContextFixFlag.class)).getClass();
        Set allFlags = ImmutableSet.of();
        // Two or more bindings of the flag make checkState throw with this message instead of
        // choosing one.
        Preconditions.checkState(allFlags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        return !allFlags.isEmpty() ? ((Boolean) allFlags.iterator().next()).booleanValue() : true;
    }

    public interface DisableFragmentGetContextFixFlag {
    }
}
