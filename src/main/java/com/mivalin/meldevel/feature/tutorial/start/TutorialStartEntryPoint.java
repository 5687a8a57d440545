/*
 * Empty marker interface that the start fragment's generated component is cast to during
 * injection.
 */
package com.mivalin.meldevel.feature.tutorial.start;

public interface TutorialStartEntryPoint {
}
