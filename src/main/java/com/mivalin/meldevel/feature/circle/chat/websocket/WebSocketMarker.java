/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public interface WebSocketMarker {}
