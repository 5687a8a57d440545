/*
 * Empty interface that CircleTopBaseFragment casts its generated component to before casting to
 * FeatureComponent.
 */
package com.mivalin.meldevel.feature.circle.top;

public interface CircleTopMarker {
}
