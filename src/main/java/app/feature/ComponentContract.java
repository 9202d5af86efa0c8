package app.feature;

import mp.KoinComponent;

/**
 * Extends KoinComponent and declares nothing of its own.
 */
public interface ComponentContract extends KoinComponent {
}
