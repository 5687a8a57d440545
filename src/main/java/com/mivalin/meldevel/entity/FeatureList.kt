/*
 * Wraps a list of Feature records under a single "features" field.
 */
package com.mivalin.meldevel.entity

data class FeatureList(val features: List<Feature>)
