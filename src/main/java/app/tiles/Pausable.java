/*
 * Declares an object that can be paused and asked whether it is paused.
 */
package app.tiles;

public interface Pausable {
    void pause();

    boolean isPaused();
}
