/*
 * Accepts only RequestOptions instances as equal, then applies the base comparison of all fields.
 */
package app.request;

public class RequestOptions extends BaseRequestOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestOptions) {
            return super.equals(obj);
        }
        return false;
    }
}
