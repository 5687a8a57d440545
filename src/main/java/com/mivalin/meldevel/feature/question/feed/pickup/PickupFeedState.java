/*
 * Empty abstract class with no members; it serves only as a type.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public abstract class PickupFeedState {}
