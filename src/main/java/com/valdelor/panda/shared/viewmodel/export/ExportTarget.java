package com.valdelor.panda.shared.viewmodel.export;

/**
 * Has no members; implementations only select what exportAsExcel exports.
 */
public interface ExportTarget {
}
