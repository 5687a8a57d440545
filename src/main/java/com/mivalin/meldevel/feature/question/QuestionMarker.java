package com.mivalin.meldevel.feature.question;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface QuestionMarker {}
