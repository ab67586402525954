/*
 * Gives typed access to the three RGBColorPickerSeekBar views and the SwatchView of the
 * dialog_colorpicker layout. inflate creates the layout and passes its root to bind. bind finds
 * the four views under the root in a fixed order and either returns a binding holding all of them
 * or throws naming the first missing id. The fields are set once and never reassigned.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codes.side.andcolorpicker.rgb.RGBColorPickerSeekBar;
import codes.side.andcolorpicker.view.swatch.SwatchView;

import com.solrovik.yahtzee.R;

public final class DialogColorpickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RGBColorPickerSeekBar barBlue;

    @NonNull
    public final RGBColorPickerSeekBar barGreen;

    @NonNull
    public final RGBColorPickerSeekBar barRed;

    @NonNull
    public final SwatchView swatchView;

    private DialogColorpickerBinding(@NonNull ConstraintLayout rootView, @NonNull RGBColorPickerSeekBar barBlue,
            @NonNull RGBColorPickerSeekBar barGreen, @NonNull RGBColorPickerSeekBar barRed,
            @NonNull SwatchView swatchView) {
        this.rootView = rootView;
        this.barBlue = barBlue;
        this.barGreen = barGreen;
        this.barRed = barRed;
        this.swatchView = swatchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses parent only for layout params and never attaches through the inflater, so bind
        // always receives the layout's own root. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_colorpicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorpickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run blue, green, red, then swatchView; with both barGreen and swatchView
            // missing, only barGreen is reported.
            id = R.id.barBlue;
            RGBColorPickerSeekBar barBlue = ViewBindings.findChildViewById(rootView, id);
            if (barBlue == null) {
                break missingId;
            }

            id = R.id.barGreen;
            RGBColorPickerSeekBar barGreen = ViewBindings.findChildViewById(rootView, id);
            if (barGreen == null) {
                break missingId;
            }

            id = R.id.barRed;
            RGBColorPickerSeekBar barRed = ViewBindings.findChildViewById(rootView, id);
            if (barRed == null) {
                break missingId;
            }

            id = R.id.swatchView;
            SwatchView swatchView = ViewBindings.findChildViewById(rootView, id);
            if (swatchView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four views are found, so a root
            // of another type fails here with ClassCastException.
            return new DialogColorpickerBinding((ConstraintLayout) rootView, barBlue, barGreen, barRed, swatchView);
        }
        // id still holds the lookup that broke out, and getResourceName turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
