/*
 * Empty interface; implementing it requires no methods at all.
 */
package com.elvovia.ad.internal.context;

public interface ContextObserver {}
