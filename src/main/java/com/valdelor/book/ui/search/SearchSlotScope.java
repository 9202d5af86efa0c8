/*
 * Declares an empty interface, so implementing it adds no methods or state.
 */
package com.valdelor.book.ui.search;

public interface SearchSlotScope {
}
