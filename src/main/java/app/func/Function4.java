/*
 * Declares a callback that takes four Objects and returns an Object.
 */
package app.func;

public interface Function4 extends functional.ThirdArgHolder {
    Object invoke(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue);
}
