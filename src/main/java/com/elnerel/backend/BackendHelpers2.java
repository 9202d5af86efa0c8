/*
 * Declares an empty final class with no fields or methods.
 */
package com.elnerel.backend;

public final class BackendHelpers2 {
}
