/*
 * Declares a callback that takes no arguments and returns an Object.
 */
package app.func;

public interface Function0 extends functional.ThirdArgHolder {
    Object invoke();
}
