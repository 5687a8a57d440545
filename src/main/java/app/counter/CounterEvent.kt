package app.counter

/** Posted on EventBusHolder's bus after the signed-in user's data was saved from an edit. */
class CounterEvent
