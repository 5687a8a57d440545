/*
 * Exposes a constant one-element int array named attrIds.
 */
package com.mivalin.meldevel;

public abstract class AttrIds {
    public static final int[] attrIds = {2130969996};
}
