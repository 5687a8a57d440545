/*
 * Declares an empty interface; it carries no members or behaviour.
 */
package com.mivalin.meldevel.feature.question.feed.childcare;

public interface ChildcareFeedMarker {
}
