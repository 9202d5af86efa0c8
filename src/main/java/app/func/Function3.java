/*
 * Declares a callback that takes three Objects and returns an Object.
 */
package app.func;

public interface Function3 extends functional.ThirdArgHolder {
    Object invoke(Object firstValue, Object secondValue, Object thirdValue);
}
