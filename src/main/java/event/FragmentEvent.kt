package event

/**
 * An event a fragment-backed screen hands its view model (LoginEmailVerifyViewModel.handleEvent).
 */
interface FragmentEvent
