/*
 * Empty abstract base giving ServiceComponentBuilder its provider entry-point and marker types.
 */
package app.di3;

import factories.ProviderEntryPoint;

import generated.ComponentMarker;

public abstract class ServiceBase implements ProviderEntryPoint, ComponentMarker {
}
