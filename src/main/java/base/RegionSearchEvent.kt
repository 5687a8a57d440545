package base

/**
 * The events of the diagnosis region-search screen (RegionSearchViewModel.onEvent takes them):
 * the Kotlin data events and the Java singleton events extend it.
 */
abstract class RegionSearchEvent
