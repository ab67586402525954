/*
 * Gives typed access to the views of the dialog_multiplayer layout: two RadioButtons, the
 * RadioGroup rgMultiMode, the Spinner spnPlayers and the TextView textView5. inflate creates the
 * layout and passes its root to bind. bind looks each view up under the root in a fixed order and
 * returns a binding only when all five are present; otherwise it throws with the name of the first
 * missing id. Fields are final and set once by the private constructor.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

public final class DialogMultiplayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton rbLocalNet;

    @NonNull
    public final RadioButton rbOnDevice;

    @NonNull
    public final RadioGroup rgMultiMode;

    @NonNull
    public final Spinner spnPlayers;

    @NonNull
    public final TextView textView5;

    private DialogMultiplayerBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbLocalNet,
            @NonNull RadioButton rbOnDevice, @NonNull RadioGroup rgMultiMode, @NonNull Spinner spnPlayers,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.rbLocalNet = rbLocalNet;
        this.rbOnDevice = rbOnDevice;
        this.rgMultiMode = rgMultiMode;
        this.spnPlayers = spnPlayers;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMultiplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultiplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view, so root is always the layout's own top view.
        // Attaching happens before bind, so a failed bind still leaves the root added to parent.
        View root = inflater.inflate(R.layout.dialog_multiplayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultiplayerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each button is found by its own id anywhere under the root, independently of
            // rgMultiMode; bind does not check that the buttons sit inside that group.
            id = R.id.rbLocalNet;
            RadioButton rbLocalNet = ViewBindings.findChildViewById(rootView, id);
            if (rbLocalNet == null) {
                break missingId;
            }

            id = R.id.rbOnDevice;
            RadioButton rbOnDevice = ViewBindings.findChildViewById(rootView, id);
            if (rbOnDevice == null) {
                break missingId;
            }

            id = R.id.rgMultiMode;
            RadioGroup rgMultiMode = ViewBindings.findChildViewById(rootView, id);
            if (rgMultiMode == null) {
                break missingId;
            }

            id = R.id.spnPlayers;
            // The generic lookup is assigned to a Spinner, so a view with this id but of another
            // type fails with ClassCastException instead of the missing-view exception.
            Spinner spnPlayers = ViewBindings.findChildViewById(rootView, id);
            if (spnPlayers == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            return new DialogMultiplayerBinding((ConstraintLayout) rootView, rbLocalNet, rbOnDevice, rgMultiMode,
                    spnPlayers, textView5);
        }
        // Only reached after a break; the id left from the last lookup is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
