/*
 * Empty marker interface with no methods to implement.
 */
package com.elvovia.ad.internal.context;

public interface ContextMarker {}
