/*
 * Field-less UiState subtype marking the idle state, with no payload.
 */
package app.model3;

public final class IdleState extends UiState {
}
