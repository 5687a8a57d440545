package com.mivalin.meldevel.feature.deeplink;

/**
 * ディープリンクマーカーインターフェース
 */
public interface DeeplinkMarker {}
