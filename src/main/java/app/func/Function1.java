/*
 * Declares a callback that takes one Object and returns an Object.
 */
package app.func;

public interface Function1 extends functional.ThirdArgHolder {
    Object invoke(Object value);
}
