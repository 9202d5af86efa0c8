/*
 * Declares a callback that takes five Objects and returns an Object.
 */
package app.func;

public interface Function5 extends functional.ThirdArgHolder {
    Object invoke(
            Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue
    );
}
