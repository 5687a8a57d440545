/*
 * Empty marker interface with no members; it serves only as a type.
 */
package com.mivalin.meldevel.feature.question.feed.matching;

public interface MatchingFeedTag {}
