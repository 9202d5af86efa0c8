/*
 * Empty abstract base whose only role is the interface set that ActivityRetainedComponentImpl
 * inherits.
 */
package app.di3;

import util.helper.ActivityOrFragmentProvider;
import components.RetainedEntryPoint;

import generated.ComponentMarker;

public abstract class ActivityRetainedBase implements RetainedEntryPoint, ActivityOrFragmentProvider, ComponentMarker {
}
