/*
 * Declares an empty interface that UnansweredFeedContent stores and forwards as a typed value.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered;

public interface UnansweredFeedSource {}
