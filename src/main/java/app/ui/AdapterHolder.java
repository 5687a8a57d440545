/*
 * Mutable box for a single BaseAdapter reference, null until assigned.
 */
package app.ui;

import android.widget.BaseAdapter;

public final class AdapterHolder {
    public BaseAdapter adapter;
}
