/*
 * Editable form state for one child. It copies the id, birthday, sex code and born flag from a
 * ChildFullResource into mutable fields, which taps on the sex cards then change. getBorderWidth
 * gives a card's stroke width for its selected or unselected state.
 */
package com.mivalin.meldevel.feature.user;

import android.content.Context;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.infra.network.resource.ChildFullResource;

import app.model3.Gender;

import java.util.Date;

import timeformat.TimeFormats;

public final class ChildEditFormState {
    public Date birthday;
    public Integer id;
    public Boolean isBorn;
    public final ChildFullResource resource;
    public Integer sex;

    public ChildEditFormState(ChildFullResource childFullResource) {
        this.resource = childFullResource;
        // A null resource leaves all four editable fields null.
        if (childFullResource != null) {
            this.id = childFullResource.getId();
            // The resource's birthday is converted to a Date with TimeFormats.toDate.
            this.birthday = TimeFormats.toDate(childFullResource.getBirthday());
            this.sex = childFullResource.getSex();
            this.isBorn = childFullResource.isBorn();
        }
    }

    /**
     * The tapped sex card sets the code: first card boy, second girl, third unknown. Other ids change nothing.
     */
    public void selectGender(int viewId) {
        if (viewId == R.id.firstCard) {
            this.sex = Gender.BOY.getCode();
        } else if (viewId == R.id.secondCard) {
            this.sex = Gender.GIRL.getCode();
        } else if (viewId == R.id.thirdCard) {
            this.sex = Gender.UNKNOWN.getCode();
        }
    }

    /**
     * Reads the selected or unselected dimension in pixels and truncates it toward zero, so 2.6
     * becomes 2.
     */
    public static int getBorderWidth(Context context, boolean z) {
        if (z) {
            return (int) context.getResources().getDimension(R.dimen.edit_profile_child_sex_card_stroke_width_selected);
        }
        return (int) context.getResources().getDimension(R.dimen.edit_profile_child_sex_card_stroke_width_unselected);
    }
}
