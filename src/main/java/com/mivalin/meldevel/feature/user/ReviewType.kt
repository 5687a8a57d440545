package com.mivalin.meldevel.feature.user

/**
 * The kind of review a completed step belongs to, as logged in the "Type" parameter of
 * UserBirthdayAddComplete (UiEventHandler kind 28 reads only [value]).
 */
@JvmInline
value class ReviewType(val value: String)
