/*
 * Declares a single-method callback that takes six values (the third a Boolean), a ComposerImpl
 * and an Integer, and returns an Object.
 */
package app.func;

import androidx.compose.runtime.ComposerImpl;

public interface ComposableFunction8 extends functional.ThirdArgHolder {
    Object invokeComposable(
            Object firstArg, Object secondArg, Boolean thirdArg, Object fourthArg,
            Object fifthArg, Object sixthArg, ComposerImpl seventhArg, Integer eighthArg
    );
}
