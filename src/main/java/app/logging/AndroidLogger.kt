package app.logging

/**
 * The one log output in Logger.loggers: the Android log. Logger.log writes each message
 * through android.util.Log once for this entry.
 */
class AndroidLogger
