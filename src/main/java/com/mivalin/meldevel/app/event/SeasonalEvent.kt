package com.mivalin.meldevel.app.event

/**
 * The seasonal event that util.AppUtils.getCurrentSeason() picks for today; the objects are in package season.
 */
interface SeasonalEvent
