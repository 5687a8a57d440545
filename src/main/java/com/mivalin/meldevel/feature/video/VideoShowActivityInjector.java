/*
 * Interface with no members; it declares no methods at all.
 */
package com.mivalin.meldevel.feature.video;

public interface VideoShowActivityInjector {

}
