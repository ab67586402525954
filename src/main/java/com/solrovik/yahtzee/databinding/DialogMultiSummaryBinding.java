/*
 * Gives typed access to the two TextViews of the dialog_multi_summary layout, lblOtherPlayers and
 * lblWinner. Callers obtain it from inflate, which inflates the layout and hands the root to bind,
 * or by calling bind on an existing tree. bind returns a binding only if both views are found
 * under the root and otherwise throws naming the missing id.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

public final class DialogMultiSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lblOtherPlayers;

    @NonNull
    public final TextView lblWinner;

    private DialogMultiSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblOtherPlayers,
            @NonNull TextView lblWinner) {
        this.rootView = rootView;
        this.lblOtherPlayers = lblOtherPlayers;
        this.lblWinner = lblWinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMultiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, only supplies layout params. The root is added by hand below, which
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_multi_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultiSummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // lblOtherPlayers is checked first, so when both views are missing the exception names
            // lblOtherPlayers.
            id = R.id.lblOtherPlayers;
            TextView lblOtherPlayers = ViewBindings.findChildViewById(rootView, id);
            if (lblOtherPlayers == null) {
                break missingId;
            }

            id = R.id.lblWinner;
            TextView lblWinner = ViewBindings.findChildViewById(rootView, id);
            if (lblWinner == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast now requires the root to be a ConstraintLayout.
            return new DialogMultiSummaryBinding((ConstraintLayout) rootView, lblOtherPlayers, lblWinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
