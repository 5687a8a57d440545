package com.mivalin.meldevel.feature.user;

import android.content.Context;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.infra.network.resource.ChildFullResource;

import java.util.Date;

import timeformat.TimeFormats;

/**
 * Public mutable fields seeded once from the resource at construction.
 */
public final class ChildEditFormState {
    public Date birthday;
    public Integer id;
    public Boolean isDefault;
    public final ChildFullResource resource;
    public Integer sex;

    /**
     * A null resource leaves every field null.
     */
    public ChildEditFormState(ChildFullResource childFullResource) {
        this.resource = childFullResource;
        if (childFullResource != null) {
            this.id = childFullResource.getId();
            this.birthday = TimeFormats.toDate(childFullResource.getBirthday());
            this.sex = childFullResource.getSex();
            this.isDefault = childFullResource.isBorn();
        }
    }

    /**
     * getDimension returns pixels as a float; the cast truncates, so 2.75 becomes 2.
     */
    public static int getBorderWidth(Context context, boolean z) {
        if (z) {
            return (int) context.getResources().getDimension(R.dimen.edit_profile_child_sex_card_stroke_width_selected);
        }
        return (int) context.getResources().getDimension(R.dimen.edit_profile_child_sex_card_stroke_width_unselected);
    }
}
