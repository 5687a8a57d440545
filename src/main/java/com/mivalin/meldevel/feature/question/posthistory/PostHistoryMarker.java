/*
 * An empty interface: it declares no members, so implementing it adds no behaviour.
 */
package com.mivalin.meldevel.feature.question.posthistory;

public interface PostHistoryMarker {
}
