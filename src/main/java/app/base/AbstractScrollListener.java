/*
 * Abstract subclass of BaseListener that adds no members of its own.
 */
package app.base;

public abstract class AbstractScrollListener extends BaseListener {
}
