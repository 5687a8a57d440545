/*
 * Picks one of many orderings by the kind given at construction, so one class can sort purchases,
 * questions, children, answers, views, sort keys, zip entries, strings, map entries and files.
 * Each compare call casts both arguments to the type its kind expects, so pairing a kind with the
 * wrong element type fails with ClassCastException. Several kinds swap the arguments so the
 * highest or newest item comes first.
 */
package app.billing.model;

import android.view.View;

import com.mivalin.meldevel.domain.model.question.VeltaZoItem;
import com.mivalin.meldevel.infra.network.resource.ChildFullResource;

import app.compat.SharedHelpers;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import answer.Answer;
import okio.internal.ZipEntry;
import sorting.SortKeyItem;

public final class MultiSortComparator implements Comparator {
    /**
     * Fixed per instance; values 0 to 16 select a case, and any other value falls through to the
     * file ordering.
     */
    public final int kind;

    public MultiSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped, so higher service type ids sort first: with ids 2 for
                // obj and 4 for obj2, compareValues(4, 2) is positive and 4 goes ahead.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Purchase2) obj2).getServiceType().getId(), ((Purchase2) obj).getServiceType().getId());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Purchase2) obj2).getBillingStatus().getId(), ((Purchase2) obj).getBillingStatus().getId());
            case 2:
                return ((Comparable) obj).compareTo(obj2);
            case 3:
                // Newest question first, comparing creation times in milliseconds with the
                // arguments swapped.
                return kotlin.comparisons.ComparisonsKt.compareValues(((VeltaZoItem) obj2).getQuestion().getCreated().getValue().getMillis(), ((VeltaZoItem) obj).getQuestion().getCreated().getValue().getMillis());
            case 4:
                // Later birthday first; compareValues ranks null below any date, and with the swap
                // a null birthday sorts last. Kinds 6, 7 and 8 repeat this ordering.
                return kotlin.comparisons.ComparisonsKt.compareValues(SharedHelpers.toJavaDate(((ChildFullResource) obj2).getBirthday()), SharedHelpers.toJavaDate(((ChildFullResource) obj).getBirthday()));
            case 5:
                // Unlike the birthday kinds, the arguments are not swapped here, so older answers
                // come first.
                return kotlin.comparisons.ComparisonsKt.compareValues(new Date(((Answer) obj).getCreatedAt().getMillis()), new Date(((Answer) obj2).getCreatedAt().getMillis()));
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues(SharedHelpers.toJavaDate(((ChildFullResource) obj2).getBirthday()), SharedHelpers.toJavaDate(((ChildFullResource) obj).getBirthday()));
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(SharedHelpers.toJavaDate(((ChildFullResource) obj2).getBirthday()), SharedHelpers.toJavaDate(((ChildFullResource) obj).getBirthday()));
            case 8:
                return kotlin.comparisons.ComparisonsKt.compareValues(SharedHelpers.toJavaDate(((ChildFullResource) obj2).getBirthday()), SharedHelpers.toJavaDate(((ChildFullResource) obj).getBirthday()));
            case 9:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 10:
                View view = (View) obj;
                View view2 = (View) obj2;
                // The same reference gives 0 and a null view sorts first; otherwise the view with
                // the larger hash code comes first.
                return view == view2 ? 0 : view == null ? -1 : view2 == null ? 1 : view2.hashCode() - view.hashCode();
            case 11:
                return ((SortKeyItem) obj).order - ((SortKeyItem) obj2).order;
            case 12:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ZipEntry) obj).getCanonicalPath(), ((ZipEntry) obj2).getCanonicalPath());
            case 13:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Shorter strings come first, and equal lengths fall back to alphabetical order:
                // "ab" precedes "abc", and "ab" precedes "ac".
                return str.length() == str2.length() ? str.compareTo(str2) : str.length() - str2.length();
            case 14:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // Longer strings come first, and equal lengths fall back to alphabetical order:
                // "abc" precedes "ab".
                int length = str4.length() - str3.length();
                return length == 0 ? str3.compareTo(str4) : length;
            case 15:
                // Entries with longer string keys come first; equal key lengths give 0, so their
                // order is left to the sort in use.
                return ((String) ((Map.Entry) obj2).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            case 16:
                // Views with a smaller top edge, higher on screen, come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            default:
                // Most recently modified file first; the long difference is reduced to its sign
                // instead of being cast to int, where a large gap could be truncated and change
                // sign.
                long lastModified = ((File) obj2).lastModified() - ((File) obj).lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
