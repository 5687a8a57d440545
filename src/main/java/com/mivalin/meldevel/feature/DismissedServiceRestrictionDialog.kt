package com.mivalin.meldevel.feature

/**
 * The dialog that tells of a service restriction was dismissed.
 */
data object DismissedServiceRestrictionDialog : BaseEvent()
