/*
 * Declares an empty interface with no members for demo UI code.
 */
package com.valdelor.book.pkg.ui.demo;

public interface DemoCallbacks {}
