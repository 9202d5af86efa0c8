/*
 * Reads comma-separated sets of strings from a key-value store reached through a synchronized
 * lazy, and builds store keys from a prefix and a sanitized name. The store is created on the
 * first readSet or getSettingsStore call and shared by both after that, so a set read with readSet
 * can be written back through getSettingsStore.
 */
package com.valdelor.panda.shared.domain.codex;

import com.valdelor.book.pkg.widget.common.DependencyProvider;

import app.util3.AppUtilsKt2;
import storage.KeyValueStore;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class CodexLookup implements org.koin.core.component.KoinComponent {
    /**
     * Typed as Object but holds a kotlin.Lazy of KeyValueStore; both readers cast it, so storing
     * anything else fails with ClassCastException on first use.
     */
    public final Object lazyLookupService;

    static {
        new Companion(0);
    }

    public CodexLookup() {
        this.lazyLookupService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 29));
    }

    /**
     * Joins the prefix and the name with a dot, replacing characters other than
     * letters, digits and "_-.@" in the name with '_'.
     */
    public static String buildKey(final String prefix, final String name) {
        // For example, prefix "p" and name "a b/c" give "p.a_b_c". Letters and digits are judged
        // by Unicode rules, so non-ASCII letters are kept. A null name throws NullPointerException
        // at name.length().
        ArrayList source = new ArrayList<>(name.length());
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (!Character.isLetterOrDigit(ch) && !StringsKt.contains("_-.@", ch, false)) {
                ch = '_';
            }
            source.add(Character.valueOf(ch));
        }
        // An empty separator and a limit of -1 join all characters with no truncation.
        return prefix + "." + CollectionsKt.joinToString(source, "", "", "", -1, "...", null);
    }

    /**
     * Reads the stored value for the key and returns its non-blank comma-separated parts.
     */
    public final Set<String> readSet(String key) {
        String value = ((KeyValueStore) ((Lazy) this.lazyLookupService).getValue()).getString(key);
        // A stored value of only spaces yields the shared empty set, not a new mutable one.
        if (StringsKt.isBlank(value)) {
            return (Set) EmptySet.INSTANCE;
        }
        // Parts are not trimmed, so "a, b" yields "a" and " b". Blank parts are skipped, and
        // LinkedHashSet drops duplicates while keeping first-seen order, so "a,,a" gives just "a".
        Iterable parts = StringsKt.split(value, new String[]{","}, false, 0);
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                set.add(part);
            }
        }
        return set;
    }

    /**
     * The key-value store that readSet reads, for callers that write the sets back.
     */
    public final KeyValueStore getSettingsStore() {
        return (KeyValueStore) ((Lazy) this.lazyLookupService).getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
