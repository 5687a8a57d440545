// Stand-in for Groupie's Group (com.github.lisawray.groupie:groupie, not served): a run of items in a GroupAdapter.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);
}
