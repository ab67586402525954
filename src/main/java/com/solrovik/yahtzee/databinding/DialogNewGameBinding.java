/*
 * Gives typed access to the views of the dialog_new_game layout: the RadioGroups grpGameMode and
 * grpPlayMode, the ImageView imgNoAdBonus, the TextView lblNoAd and seven RadioButtons. inflate
 * inflates the layout and hands its root to bind, and bind can also be called on a tree the caller
 * already holds. bind looks up the eleven views under the root in a fixed order. It either returns
 * a binding holding all of them or throws naming the first id not found. The fields never change
 * once set.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

public final class DialogNewGameBinding implements ViewBinding {
    /**
     * The layout's top view, typed as ConstraintLayout by bind's cast; getRoot returns this same
     * object on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup grpGameMode;

    @NonNull
    public final RadioGroup grpPlayMode;

    @NonNull
    public final ImageView imgNoAdBonus;

    @NonNull
    public final TextView lblNoAd;

    /**
     * The seven RadioButton fields are found by id anywhere under the root, not through either
     * RadioGroup, so the binding says nothing about which group a button belongs to.
     */
    @NonNull
    public final RadioButton radAgainstDevice;

    @NonNull
    public final RadioButton radMultiPlayer;

    @NonNull
    public final RadioButton radPlus;

    @NonNull
    public final RadioButton radRR;

    @NonNull
    public final RadioButton radSequential;

    @NonNull
    public final RadioButton radSinglePlayer;

    @NonNull
    public final RadioButton radTraditional;

    /**
     * Only bind calls this private constructor, after checking each view, so no field is ever
     * null.
     */
    private DialogNewGameBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup grpGameMode,
            @NonNull RadioGroup grpPlayMode, @NonNull ImageView imgNoAdBonus, @NonNull TextView lblNoAd,
            @NonNull RadioButton radAgainstDevice, @NonNull RadioButton radMultiPlayer, @NonNull RadioButton radPlus,
            @NonNull RadioButton radRR, @NonNull RadioButton radSequential, @NonNull RadioButton radSinglePlayer,
            @NonNull RadioButton radTraditional) {
        this.rootView = rootView;
        this.grpGameMode = grpGameMode;
        this.grpPlayMode = grpPlayMode;
        this.imgNoAdBonus = imgNoAdBonus;
        this.lblNoAd = lblNoAd;
        this.radAgainstDevice = radAgainstDevice;
        this.radMultiPlayer = radMultiPlayer;
        this.radPlus = radPlus;
        this.radRR = radRR;
        this.radSequential = radSequential;
        this.radSinglePlayer = radSinglePlayer;
        this.radTraditional = radTraditional;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied against any
     * container; the caller attaches the returned root itself.
     */
    @NonNull
    public static DialogNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root, not parent.
        // Attachment, when asked for, is done by addView before bind runs.
        View root = inflater.inflate(R.layout.dialog_new_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups go in the order the fields are declared. For example, if radPlus and
            // radTraditional are both missing, the first six views are found, id holds
            // R.id.radPlus at the break, and the message names radPlus.
            id = R.id.grpGameMode;
            RadioGroup grpGameMode = ViewBindings.findChildViewById(rootView, id);
            if (grpGameMode == null) {
                break missingId;
            }

            id = R.id.grpPlayMode;
            RadioGroup grpPlayMode = ViewBindings.findChildViewById(rootView, id);
            if (grpPlayMode == null) {
                break missingId;
            }

            id = R.id.imgNoAdBonus;
            ImageView imgNoAdBonus = ViewBindings.findChildViewById(rootView, id);
            if (imgNoAdBonus == null) {
                break missingId;
            }

            id = R.id.lblNoAd;
            TextView lblNoAd = ViewBindings.findChildViewById(rootView, id);
            if (lblNoAd == null) {
                break missingId;
            }

            id = R.id.radAgainstDevice;
            RadioButton radAgainstDevice = ViewBindings.findChildViewById(rootView, id);
            if (radAgainstDevice == null) {
                break missingId;
            }

            id = R.id.radMultiPlayer;
            RadioButton radMultiPlayer = ViewBindings.findChildViewById(rootView, id);
            if (radMultiPlayer == null) {
                break missingId;
            }

            id = R.id.radPlus;
            RadioButton radPlus = ViewBindings.findChildViewById(rootView, id);
            if (radPlus == null) {
                break missingId;
            }

            id = R.id.radRR;
            RadioButton radRR = ViewBindings.findChildViewById(rootView, id);
            if (radRR == null) {
                break missingId;
            }

            id = R.id.radSequential;
            RadioButton radSequential = ViewBindings.findChildViewById(rootView, id);
            if (radSequential == null) {
                break missingId;
            }

            id = R.id.radSinglePlayer;
            RadioButton radSinglePlayer = ViewBindings.findChildViewById(rootView, id);
            if (radSinglePlayer == null) {
                break missingId;
            }

            id = R.id.radTraditional;
            RadioButton radTraditional = ViewBindings.findChildViewById(rootView, id);
            if (radTraditional == null) {
                break missingId;
            }

            // All eleven views exist; the cast then requires a ConstraintLayout root, and a root
            // of another type fails here with ClassCastException.
            return new DialogNewGameBinding((ConstraintLayout) rootView, grpGameMode, grpPlayMode, imgNoAdBonus,
                    lblNoAd, radAgainstDevice, radMultiPlayer, radPlus, radRR, radSequential, radSinglePlayer,
                    radTraditional);
        }
        // A missing view ends bind with an unchecked exception whose message carries the full
        // resource name of id, so no partially filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
