/*
 * Interface that adds nothing to KoinComponent, giving implementers Koin's component access.
 */
package app.feature;

import org.koin.core.component.KoinComponent;

public interface ComponentContract extends KoinComponent {
}
