/*
 * Base type for result values; ErrorResult is one of its subclasses.
 */
package com.mivalin.meldevel.util;

public abstract class Result {
}
