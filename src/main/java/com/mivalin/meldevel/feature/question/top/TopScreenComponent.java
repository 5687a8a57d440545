package com.mivalin.meldevel.feature.question.top;

/**
 * Component type through which {@link QuestionTopFragment} is injected.
 */
public interface TopScreenComponent {}
