/*
 * Empty interface with no members, usable only as a marker type.
 */
package com.mivalin.meldevel.feature.campaign;

public interface UserPrivateActivityInjector {}
