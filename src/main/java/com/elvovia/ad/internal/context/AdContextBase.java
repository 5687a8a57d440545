/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.elvovia.ad.internal.context;

public abstract class AdContextBase {}
