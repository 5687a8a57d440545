/*
 * Builds, once at class initialization, a fixed SparseArray from data binding variable ids to
 * their names.
 */
package com.mivalin.meldevel;

import android.util.SparseArray;

public abstract class BindingVariableNames {

    // Data binding variable ids mapped to their names.
    public static final SparseArray variableNames = new SparseArray<>(13);

    static {
        // Ids run contiguously from 0 to 12, filling the initial capacity of 13 exactly;
        // SparseArray.get on any other id returns null.
        variableNames.put(0, "_all");
        variableNames.put(1, "buttonEnabled");
        variableNames.put(2, "canHistoryBack");
        variableNames.put(3, "canHistoryForward");
        variableNames.put(4, "closed");
        variableNames.put(5, "comment");
        variableNames.put(6, "favorited");
        variableNames.put(7, "fragment");
        variableNames.put(8, "imageBitmap");
        variableNames.put(9, "imagePreviewVisible");
        variableNames.put(10, "name");
        variableNames.put(11, "photoDisplayable");
        variableNames.put(12, "viewModel");
    }
}
