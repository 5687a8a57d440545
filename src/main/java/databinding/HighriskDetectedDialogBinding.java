/*
 * Inflates the high-risk dialog layout and keeps its image, title text, message text and button,
 * each looked up by id once in the constructor. The parentless inflate delegates to the
 * three-argument one. That overload builds the tree, adds it to the parent only on request, then
 * wraps it. getRoot returns the inflated root for the caller to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * The views of the highrisk_detected_dialog layout (HighRiskDetectedDialogFragment).
 */
public final class HighriskDetectedDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button button;

    private HighriskDetectedDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.messageText = rootView.findViewById(R.id.message_text);
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HighriskDetectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HighriskDetectedDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only takes the parent's layout params and never attaches; attaching is done
        // by hand below, so the binding always wraps the row's own root rather than the parent.
        View root = inflater.inflate(R.layout.highrisk_detected_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HighriskDetectedDialogBinding(root);
    }
}
