// Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime, not served): an ArrayList.
// Its callers only add, clear and read items (and notify their adapters themselves), so no list-change
// callbacks are kept.
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> {
}
