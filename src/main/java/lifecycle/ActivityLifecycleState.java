/*
 * Six activity lifecycle steps, declared from creation through destruction.
 */
package lifecycle;

public enum ActivityLifecycleState {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
