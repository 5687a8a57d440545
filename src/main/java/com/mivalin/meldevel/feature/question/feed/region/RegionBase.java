/*
 * Abstract base type with no fields or methods of its own.
 */
package com.mivalin.meldevel.feature.question.feed.region;

public abstract class RegionBase {}
