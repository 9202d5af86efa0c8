/*
 * Fixed view of one request built from a RequestData. The constructor copies method, url, content,
 * response headers and attributes from the builder into final fields, and it keeps the call only
 * to supply the coroutine context. Reassigning the builder's fields afterwards does not change
 * this object.
 */
package httpclient;

import content.HttpBodies;
import kotlin.coroutines.CoroutineContext;
import http.HeaderMap;
import http.HeaderMapImpl;
import http.RequestMethod;

import io.ktor.http.Url;

public final class HttpRequestImpl implements HttpCallBase {

    public final io.ktor.client.call.e_2 call;

    public final RequestMethod method;

    public final Url url;

    public final HttpBodies content;

    /**
     * Holds the headers taken from builder.response, which getResponse returns.
     */
    public final HeaderMapImpl response;

    public final io.ktor.util.b_2 attributes;

    public HttpRequestImpl(final io.ktor.client.call.e_2 call, final RequestData builder) {
        this.call = call;

        this.method = builder.method;
        this.url = builder.url;
        this.content = builder.content;
        this.response = builder.response;
        this.attributes = builder.attributes;
    }

    @Override
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public final HeaderMap getResponse() {
        return this.response;
    }

    @Override
    public final io.ktor.util.b_2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final HttpBodies getContent() {
        return this.content;
    }

    /**
     * The context is not stored here; it is read from the call on every request, so it follows the
     * call.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }
}
