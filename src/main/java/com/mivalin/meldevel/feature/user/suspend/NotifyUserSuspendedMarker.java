package com.mivalin.meldevel.feature.user.suspend;

/**
 * The activity component's entry point for NotifyUserSuspendedActivity (AppComponent lists it as
 * activity.UserActivityInjector). Declares no members: the activity injects nothing.
 */
public interface NotifyUserSuspendedMarker {
}
