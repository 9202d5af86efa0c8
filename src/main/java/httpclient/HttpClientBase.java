/*
 * Abstract client base over EmptyBody whose constructor creates a Kotlin lazy value.
 */
package httpclient;

import content.HttpBodies;
import lambdas.IndexedLambda;

public abstract class HttpClientBase extends HttpBodies.EmptyBody {

    public HttpClientBase() {
        kotlin.LazyKt.lazy(new IndexedLambda(25));
    }
}
