/*
 * Base binding for a form layout with a date spinner, three card pairs, a save button and a title.
 * It also carries a user variable of ChildEditFormState type, which concrete subclasses supply
 * through setUser.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.user.ChildEditFormState;

public abstract class AbstractDatePickerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    // variables
    public ChildEditFormState user;
    // views
    public final com.mivalin.meldevel.util.view.DateSpinner dateSpinner;
    public final android.widget.LinearLayout firstCard;
    public final com.google.android.material.card.MaterialCardView firstCardView;
    public final android.widget.LinearLayout secondCard;
    public final com.google.android.material.card.MaterialCardView secondCardView;
    public final android.widget.LinearLayout thirdCard;
    public final com.google.android.material.card.MaterialCardView thirdCardView;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final android.widget.TextView titleText;
    /**
     * Each card arrives as a LinearLayout plus a MaterialCardView, and the three pairs have
     * identical types, so swapping first, second and third compiles but wires the wrong views. The
     * 0 passed up means no observable fields are tracked.
     */
    public AbstractDatePickerBinding(DataBindingComponent bindingComponent, View root
        , com.mivalin.meldevel.util.view.DateSpinner DateSpinner
        , android.widget.LinearLayout FirstCard
        , com.google.android.material.card.MaterialCardView FirstCardView
        , android.widget.LinearLayout SecondCard
        , com.google.android.material.card.MaterialCardView SecondCardView
        , android.widget.LinearLayout ThirdCard
        , com.google.android.material.card.MaterialCardView ThirdCardView
        , com.google.android.material.button.MaterialButton SaveButton
        , android.widget.TextView TitleText

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.dateSpinner = DateSpinner;
        this.firstCard = FirstCard;
        this.firstCardView = FirstCardView;
        this.secondCard = SecondCard;
        this.secondCardView = SecondCardView;
        this.thirdCard = ThirdCard;
        this.thirdCardView = ThirdCardView;
        this.saveButton = SaveButton;
        this.titleText = TitleText;
    }

    /**
     * Declared abstract, so each concrete binding supplies how a new form state is stored and
     * bound.
     */
    public abstract void setUser(ChildEditFormState User);
}
