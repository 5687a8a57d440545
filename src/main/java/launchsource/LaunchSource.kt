package launchsource

/**
 * Where an app launch came from; its name is the "LaunchSource" value of the Launch event
 * (AnalyticsTracker.trackLaunch). app.model3.NotificationType is one: "None" or "Notification".
 */
abstract class LaunchSource {
    abstract val name: String
}
