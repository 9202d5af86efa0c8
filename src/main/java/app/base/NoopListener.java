/*
 * Final implementation of BookInfoCallbackAction that declares no members of its own.
 */
package app.base;

import zk.BookInfoCallbackAction;

public final class NoopListener implements BookInfoCallbackAction {
}
