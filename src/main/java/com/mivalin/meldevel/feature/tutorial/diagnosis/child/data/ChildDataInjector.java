package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

/**
 * Member-less interface; HiltBaseFragment casts its generated component to this type.
 */
public interface ChildDataInjector {
}
