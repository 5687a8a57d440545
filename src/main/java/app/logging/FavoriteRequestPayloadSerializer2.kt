package app.logging

/**
 * The one log output in Logger2.loggers: the Android log. Logger2.log writes each message
 * through android.util.Log once for this entry.
 */
class FavoriteRequestPayloadSerializer2
