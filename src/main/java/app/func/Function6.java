/*
 * Declares a callback that takes six Objects and returns an Object.
 */
package app.func;

public interface Function6 extends functional.ThirdArgHolder {
    Object invoke(
            Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
            Object fifthValue, Object sixthValue
    );
}
