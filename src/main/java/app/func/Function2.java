/*
 * Declares a callback that takes two Objects and returns an Object.
 */
package app.func;

public interface Function2 extends functional.ThirdArgHolder {
    Object invoke(Object firstValue, Object secondValue);
}
