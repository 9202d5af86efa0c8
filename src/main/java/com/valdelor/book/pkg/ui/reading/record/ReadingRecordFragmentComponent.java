/*
 * Empty component interface for the reading-record fragment; declares no members.
 */
package com.valdelor.book.pkg.ui.reading.record;

public interface ReadingRecordFragmentComponent {}
