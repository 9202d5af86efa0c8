/*
 * Abstract subclass of i_2 whose only constructor passes two nulls to the parent.
 */
package io.ktor.client.request.forms;

public abstract class g_2 extends i_2 {
    protected g_2() {
        super(null, null);
    }
}
