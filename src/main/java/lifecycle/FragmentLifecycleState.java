/*
 * Ten fragment lifecycle steps, declared from attach through detach.
 */
package lifecycle;

public enum FragmentLifecycleState {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
