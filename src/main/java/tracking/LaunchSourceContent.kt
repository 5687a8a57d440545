package tracking

import launchsource.LaunchSource

/** A launch source that carries the content it opened; trackLaunch sends it as "Content". */
abstract class LaunchSourceContent : LaunchSource() {
    abstract val content: Any
}
