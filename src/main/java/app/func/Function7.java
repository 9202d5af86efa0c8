/*
 * Declares a callback that takes seven Objects and returns one Object.
 */
package app.func;

public interface Function7 extends functional.ThirdArgHolder {
    Object invoke(
            Object firstValue, Object secondValue, Object thirdValue, Object fourthValue,
            Object fifthValue, Object sixthValue, Object seventhValue
    );
}
