/*
 * Empty component interface for the reading-record edit activity; no members.
 */
package com.valdelor.book.pkg.ui.reading.record;

public interface ReadingRecordEditActivityComponent {}
