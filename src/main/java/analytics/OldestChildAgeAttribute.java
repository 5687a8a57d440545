/*
 * Finds the age in months of the user's oldest born child once, in the constructor, and returns it
 * from every getter under "OldestChildAgeInMonth", marked optional. With no born children it falls
 * back to the child from ChildFactory.currentChild(), and a child that is not known, or no child
 * at all, gives null.
 */
package analytics;

import android.os.Parcelable;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.child.ChildFactory;
import com.mivalin.meldevel.domain.model.child.Children;
import com.mivalin.meldevel.domain.model.user.User;

import java.util.List;

public final class OldestChildAgeAttribute
        implements MixpanelProfileAttribute<Integer>, FirebaseAttribute, ReproAttribute<Integer>, KarteAttribute<Integer> {
    public final Integer value;

    public OldestChildAgeAttribute(Sources dependencies) {
        User user = dependencies.user;
        Child child = null;
        // Unlike BornChildCountAttribute, no id check is made; a null at any step along user,
        // children and born children leaves the value null.
        if (user != null) {
            Children children = user.getChildren();
            Children bornChildren = children != null ? children.getBorn() : null;
            if (bornChildren != null) {
                List<Child> childrenList = bornChildren.getValue();
                if (childrenList.isEmpty()) {
                    Parcelable.Creator<Child> creator = Child.CREATOR;
                    child = ChildFactory.currentChild();
                } else {
                    // Takes the first of the born children sorted by birthday, the oldest.
                    child = kotlin.collections.CollectionsKt.sorted(childrenList).get(0);
                }
            }
        }
        // The age counts only when isKnown() is true; otherwise the value stays null even though a
        // child was found.
        value = (child != null && child.isKnown()) ? Integer.valueOf(child.getAge().getMonths()) : null;
    }

    @Override
    public final Integer getInteger() {
        return value;
    }

    @Override
    public final Integer getValue() {
        return value;
    }

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final Integer getText() {
        return value;
    }

    @Override
    public final Integer getObject() {
        return value;
    }

    @Override
    public final String getKey() {
        return "OldestChildAgeInMonth";
    }
}
