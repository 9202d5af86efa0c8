/*
 * Subclass of f_2 that passes its three constructor arguments straight to the superclass; its
 * static block creates a b_2 and four QNames in the DAV: namespace when the class loads.
 */
package io.github.mivemex.dav4kmp;

import io.ktor.http.Url;

import javax.xml.namespace.QName;

public final class c_2 extends f_2 {
    static {
        new b_2(0);
        new QName("DAV:", "sync-collection");
        new QName("DAV:", "sync-level");
        new QName("DAV:", "limit");
        new QName("DAV:", "nresults");
    }

    public c_2(io.ktor.client.HttpClient httpClient, Url location, dq.b_2 logger) {
        super(httpClient, location, logger);
    }
}
