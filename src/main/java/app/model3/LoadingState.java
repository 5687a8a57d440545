/*
 * Field-less UiState subtype marking a load in progress.
 */
package app.model3;

public final class LoadingState extends UiState {
}
