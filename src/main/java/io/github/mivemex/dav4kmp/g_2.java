/*
 * Gathers the distinct QNames reported while walking an XML parser, and returns each one wrapped
 * in an h_2, in the order first seen.
 */
package io.github.mivemex.dav4kmp;

import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.xml.namespace.QName;

public final class g_2 {
    public g_2(int marker) {
        this();
    }

    private g_2() {}

    /**
     * Collects distinct names while walking the parser and wraps each one.
     */
    public static ArrayList a(nl.adaptivity.xmlutil.core.b_2 parser) {
        // LinkedHashSet drops repeats but keeps first-seen order, so a name reported twice yields
        // a single result entry.
        LinkedHashSet<QName> names = new LinkedHashSet<>();
        // The set is handed to the callback so the walk can add to it; it holds only what the walk
        // added by the time the loop below runs.
        a0_2.e(a0_2.a, parser, null, new WeChatImportDispatcher(4, names, parser), 14);
        // The initial capacity matches the number of collected names, so the list does not grow
        // while filling.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
        for (QName name : names) {
            result.add(new h_2(name));
        }
        return result;
    }
}
