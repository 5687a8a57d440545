package app.model3

/**
 * What the home screen shows of the point-reward check-in: ShowDayEvent (the day of the next
 * check-in) or CheckInProgressHolder (nothing).
 */
abstract class CheckInProgress
