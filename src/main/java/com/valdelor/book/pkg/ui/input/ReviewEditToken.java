package com.valdelor.book.pkg.ui.input;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface ReviewEditToken {
}
