/*
 * Abstract base type with no members, extended by frame kinds such as InAppFrame.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

public abstract class Frame {}
