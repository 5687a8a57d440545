/*
 * Holds two shared pools, an IndexedTask and an IndexedAction, each built with 24 at class load.
 */
package lifecycle;

import actions.IndexedAction;
import tasks.IndexedTask;

public abstract class LifecycleCaches {
    public static final IndexedTask pool;
    public static final IndexedAction secondaryPool;

    static {
        pool = new IndexedTask(24);
        secondaryPool = new IndexedAction(24);
    }
}
