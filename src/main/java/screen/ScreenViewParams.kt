package screen

/**
 * What a screen-view event sends for the screen shown: the page path and its title.
 */
data class ScreenViewParams(val path: String, val title: String)
