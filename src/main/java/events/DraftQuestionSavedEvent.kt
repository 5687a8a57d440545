package events

/** Posted on the app's event bus once the question screen has saved its draft. */
class DraftQuestionSavedEvent
