package httpclient;

import content.HttpBodies;
import kotlin.coroutines.CoroutineContext;
import http.HeaderHolder;
import http.RequestMethod;

import io.ktor.http.Url;

import kotlinx.coroutines.CoroutineScope;

/**
 * Read-only view of a request; getCoroutineContext is redeclared to return CoroutineContext.
 */
public interface HttpCallBase extends HeaderHolder, CoroutineScope {

    RequestMethod getMethod ();

    Url getUrl ();

    HttpBodies getContent ();

    @Override
    CoroutineContext getCoroutineContext ();

    io.ktor.util.b_2 getAttributes ();
}
