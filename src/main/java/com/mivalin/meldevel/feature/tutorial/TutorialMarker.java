package com.mivalin.meldevel.feature.tutorial;

public interface TutorialMarker {
}
