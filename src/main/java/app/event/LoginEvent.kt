package app.event

/**
 * What the login start screen hands to LoginViewModel.handleEvent.
 */
interface LoginEvent
