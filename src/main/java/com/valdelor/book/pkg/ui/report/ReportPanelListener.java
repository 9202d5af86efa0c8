/*
 * Empty interface; nothing is required of implementing classes.
 */
package com.valdelor.book.pkg.ui.report;

public interface ReportPanelListener {
}
