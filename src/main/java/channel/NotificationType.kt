package channel

/** The app's notification channels, by their ids (MainApplication creates them; R.string.notification_channel_*_id). */
enum class NotificationType(val value: String) {
    Various("various"),
}
