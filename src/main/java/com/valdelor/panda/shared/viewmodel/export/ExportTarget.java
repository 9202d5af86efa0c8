package com.valdelor.panda.shared.viewmodel.export;

import java.util.List;

/**
 * Where exportAsExcel writes its rows: the header row first, then one row per book.
 */
public interface ExportTarget {
    void export(String path, List<? extends List<String>> rows);
}
