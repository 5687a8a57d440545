/*
 * Abstract ViewListAdapter base whose constructor always passes null upward.
 */
package app.ui;

public abstract class BaseSpinnerItem extends ViewListAdapter {
    protected BaseSpinnerItem() {
        super(null);
    }
}
