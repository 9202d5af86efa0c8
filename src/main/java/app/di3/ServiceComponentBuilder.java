/*
 * Concrete, empty service component; all of its types come from ServiceBase.
 */
package app.di3;

public final class ServiceComponentBuilder extends ServiceBase {
}
