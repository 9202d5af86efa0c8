/*
 * Supplies the color stream that ColorObserverDelegate.attach fetches for its coroutine.
 */
package net.jaltavia.color.chooser;

public interface ColorStreamOwner {

    kotlinx.coroutines.flow.MutableSharedFlow getColorStream();
}
