/*
 * Abstract base extended by IdleState, LoadingState and ErrorState.
 */
package app.model3;

public abstract class UiState {
}
