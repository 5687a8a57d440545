package factory

/**
 * The initial value a screen's view model is built from; it travels as the "initial_value" extra.
 */
interface ViewModelArgs
