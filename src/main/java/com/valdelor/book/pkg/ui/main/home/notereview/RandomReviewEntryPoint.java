package com.valdelor.book.pkg.ui.main.home.notereview;

/**
 * Component contract for RandomReviewFragment; it declares no injections.
 */
public interface RandomReviewEntryPoint {
}
