package playback;

/**
 * Playback state of one video list item. VideoQuestionViewHolder makes one per holder; nothing reads members of it
 * yet, so it holds none.
 */
public final class PlayerState {
}
