package app.model3

/**
 * One row kind of the daily message list (DailyMessageAdapter gives each subtype its own view type).
 */
sealed class DailyMessageSectionType

/** The lower ad row; the ad view itself comes from the adapter's ad content. */
object AdSection : DailyMessageSectionType() {
  override fun toString(): String = "AD_LOWER"
}
