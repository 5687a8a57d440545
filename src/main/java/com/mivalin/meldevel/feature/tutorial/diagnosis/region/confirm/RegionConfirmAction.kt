package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

/**
 * The actions of the region-confirm diagnosis screen (RegionConfirmViewModel.onAction takes them).
 */
abstract class RegionConfirmAction
