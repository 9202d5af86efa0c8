package com.valdelor.book.pkg.ui.main.home;

/**
 * Component contract for ReadingBookConfigFragment; it declares no injections.
 */
public interface ReadingBookConfigEntryPoint {
}
