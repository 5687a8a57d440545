package com.mivalin.meldevel.ui.compose;

/**
 * Declares no members, so any class can implement it. It is the type AdFrameBox receives for ad
 * state.
 */
public interface AdStateHolder {
}
