package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

/**
 * Empty interface. The fragment base casts its component lookup result to this type, so the result
 * must implement it.
 */
public interface DiagnosisTopicInjector {
}
