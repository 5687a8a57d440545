/*
 * Empty interface; the dialog's component is cast to it on attach.
 */
package com.mivalin.meldevel.feature.pointreward;

public interface PointRewardEntryPoint {

}
