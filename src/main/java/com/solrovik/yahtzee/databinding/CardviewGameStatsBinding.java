/*
 * Holds typed references to the views of the cardview_game_stats layout, so callers read them as
 * fields instead of looking each one up by id. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind on a view tree it already has. bind looks up
 * all twenty-five TextViews under the root in a fixed order. It then either returns a binding
 * holding every one of them or throws naming the first id it could not find. The object keeps no
 * other state, and its fields never change after construction.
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

public final class CardviewGameStatsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
     * layout's top-level element must be one, and getRoot exposes it as that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public TextView field is final and was found by bind under the root view, so callers
     * can use it without a null check for as long as they hold this binding.
     */
    @NonNull
    public final TextView lblGameMode;

    @NonNull
    public final TextView lblHeaderScore;

    @NonNull
    public final TextView lblHeaderTime;

    @NonNull
    public final TextView lblModeCompleted;

    @NonNull
    public final TextView lblModeFDs;

    @NonNull
    public final TextView lblModeStarted;

    @NonNull
    public final TextView lblScoreAverage;

    @NonNull
    public final TextView lblScoreHighest;

    @NonNull
    public final TextView lblScoreLowest;

    @NonNull
    public final TextView lblScoreTotal;

    @NonNull
    public final TextView lblTimeAverage;

    @NonNull
    public final TextView lblTimeLongest;

    @NonNull
    public final TextView lblTimeShortest;

    @NonNull
    public final TextView lblTimeTotal;

    @NonNull
    public final TextView txtModeCompleted;

    @NonNull
    public final TextView txtModeFDs;

    @NonNull
    public final TextView txtModeStarted;

    @NonNull
    public final TextView txtScoreAverage;

    @NonNull
    public final TextView txtScoreHighest;

    @NonNull
    public final TextView txtScoreLowest;

    @NonNull
    public final TextView txtScoreTotal;

    @NonNull
    public final TextView txtTimeAverage;

    @NonNull
    public final TextView txtTimeLongest;

    @NonNull
    public final TextView txtTimeShortest;

    @NonNull
    public final TextView txtTimeTotal;

    /**
     * Private, so bind is the only way to build an instance; it passes views it has already
     * checked for null, in the same order as these parameters.
     */
    private CardviewGameStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblGameMode,
            @NonNull TextView lblHeaderScore, @NonNull TextView lblHeaderTime, @NonNull TextView lblModeCompleted,
            @NonNull TextView lblModeFDs, @NonNull TextView lblModeStarted, @NonNull TextView lblScoreAverage,
            @NonNull TextView lblScoreHighest, @NonNull TextView lblScoreLowest, @NonNull TextView lblScoreTotal,
            @NonNull TextView lblTimeAverage, @NonNull TextView lblTimeLongest, @NonNull TextView lblTimeShortest,
            @NonNull TextView lblTimeTotal, @NonNull TextView txtModeCompleted, @NonNull TextView txtModeFDs,
            @NonNull TextView txtModeStarted, @NonNull TextView txtScoreAverage, @NonNull TextView txtScoreHighest,
            @NonNull TextView txtScoreLowest, @NonNull TextView txtScoreTotal, @NonNull TextView txtTimeAverage,
            @NonNull TextView txtTimeLongest, @NonNull TextView txtTimeShortest, @NonNull TextView txtTimeTotal) {
        this.rootView = rootView;
        this.lblGameMode = lblGameMode;
        this.lblHeaderScore = lblHeaderScore;
        this.lblHeaderTime = lblHeaderTime;
        this.lblModeCompleted = lblModeCompleted;
        this.lblModeFDs = lblModeFDs;
        this.lblModeStarted = lblModeStarted;
        this.lblScoreAverage = lblScoreAverage;
        this.lblScoreHighest = lblScoreHighest;
        this.lblScoreLowest = lblScoreLowest;
        this.lblScoreTotal = lblScoreTotal;
        this.lblTimeAverage = lblTimeAverage;
        this.lblTimeLongest = lblTimeLongest;
        this.lblTimeShortest = lblTimeShortest;
        this.lblTimeTotal = lblTimeTotal;
        this.txtModeCompleted = txtModeCompleted;
        this.txtModeFDs = txtModeFDs;
        this.txtModeStarted = txtModeStarted;
        this.txtScoreAverage = txtScoreAverage;
        this.txtScoreHighest = txtScoreHighest;
        this.txtScoreLowest = txtScoreLowest;
        this.txtScoreTotal = txtScoreTotal;
        this.txtTimeAverage = txtTimeAverage;
        this.txtTimeLongest = txtTimeLongest;
        this.txtTimeShortest = txtTimeShortest;
        this.txtTimeTotal = txtTimeTotal;
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout rather than plain View,
     * so every call yields the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes have no
     * container to be resolved against and the caller must place the returned root itself.
     */
    @NonNull
    public static CardviewGameStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is used only to create layout params for the root. attachToParent
     * true requires a non-null parent, because parent.addView is then called on it directly.
     */
    @NonNull
    public static CardviewGameStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches by hand below, so the returned view is the
        // inflated layout root rather than parent, which is what bind needs to search.
        View root = inflater.inflate(R.layout.cardview_game_stats, parent, false);
        // Attaching happens before bind, so if a required view is missing the root has already
        // been added to parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate: each id is searched for under rootView,
     * and the first lookup that returns null ends the search. For example, if lblModeFDs is
     * absent, the four lookups before it succeed, id is left as R.id.lblModeFDs, and the method
     * throws naming that id without checking the rest.
     */
    @NonNull
    public static CardviewGameStatsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are missing. id
            // is assigned before each lookup so that at a break it names the view being searched
            // for.
            id = R.id.lblGameMode;
            TextView lblGameMode = ViewBindings.findChildViewById(rootView, id);
            if (lblGameMode == null) {
                break missingId;
            }

            id = R.id.lblHeaderScore;
            TextView lblHeaderScore = ViewBindings.findChildViewById(rootView, id);
            if (lblHeaderScore == null) {
                break missingId;
            }

            id = R.id.lblHeaderTime;
            TextView lblHeaderTime = ViewBindings.findChildViewById(rootView, id);
            if (lblHeaderTime == null) {
                break missingId;
            }

            id = R.id.lblModeCompleted;
            TextView lblModeCompleted = ViewBindings.findChildViewById(rootView, id);
            if (lblModeCompleted == null) {
                break missingId;
            }

            id = R.id.lblModeFDs;
            TextView lblModeFDs = ViewBindings.findChildViewById(rootView, id);
            if (lblModeFDs == null) {
                break missingId;
            }

            id = R.id.lblModeStarted;
            TextView lblModeStarted = ViewBindings.findChildViewById(rootView, id);
            if (lblModeStarted == null) {
                break missingId;
            }

            id = R.id.lblScoreAverage;
            TextView lblScoreAverage = ViewBindings.findChildViewById(rootView, id);
            if (lblScoreAverage == null) {
                break missingId;
            }

            id = R.id.lblScoreHighest;
            TextView lblScoreHighest = ViewBindings.findChildViewById(rootView, id);
            if (lblScoreHighest == null) {
                break missingId;
            }

            id = R.id.lblScoreLowest;
            TextView lblScoreLowest = ViewBindings.findChildViewById(rootView, id);
            if (lblScoreLowest == null) {
                break missingId;
            }

            id = R.id.lblScoreTotal;
            TextView lblScoreTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblScoreTotal == null) {
                break missingId;
            }

            id = R.id.lblTimeAverage;
            TextView lblTimeAverage = ViewBindings.findChildViewById(rootView, id);
            if (lblTimeAverage == null) {
                break missingId;
            }

            id = R.id.lblTimeLongest;
            TextView lblTimeLongest = ViewBindings.findChildViewById(rootView, id);
            if (lblTimeLongest == null) {
                break missingId;
            }

            id = R.id.lblTimeShortest;
            TextView lblTimeShortest = ViewBindings.findChildViewById(rootView, id);
            if (lblTimeShortest == null) {
                break missingId;
            }

            id = R.id.lblTimeTotal;
            TextView lblTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblTimeTotal == null) {
                break missingId;
            }

            // The txt lookups start here and are reached only if all fourteen lbl views were
            // found.
            id = R.id.txtModeCompleted;
            TextView txtModeCompleted = ViewBindings.findChildViewById(rootView, id);
            if (txtModeCompleted == null) {
                break missingId;
            }

            id = R.id.txtModeFDs;
            TextView txtModeFDs = ViewBindings.findChildViewById(rootView, id);
            if (txtModeFDs == null) {
                break missingId;
            }

            id = R.id.txtModeStarted;
            TextView txtModeStarted = ViewBindings.findChildViewById(rootView, id);
            if (txtModeStarted == null) {
                break missingId;
            }

            id = R.id.txtScoreAverage;
            TextView txtScoreAverage = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreAverage == null) {
                break missingId;
            }

            id = R.id.txtScoreHighest;
            TextView txtScoreHighest = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreHighest == null) {
                break missingId;
            }

            id = R.id.txtScoreLowest;
            TextView txtScoreLowest = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreLowest == null) {
                break missingId;
            }

            id = R.id.txtScoreTotal;
            TextView txtScoreTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreTotal == null) {
                break missingId;
            }

            id = R.id.txtTimeAverage;
            TextView txtTimeAverage = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeAverage == null) {
                break missingId;
            }

            id = R.id.txtTimeLongest;
            TextView txtTimeLongest = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeLongest == null) {
                break missingId;
            }

            id = R.id.txtTimeShortest;
            TextView txtTimeShortest = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeShortest == null) {
                break missingId;
            }

            id = R.id.txtTimeTotal;
            TextView txtTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeTotal == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded. The cast to ConstraintLayout
            // happens here, so a root of another type passes every lookup and then fails with
            // ClassCastException rather than the missing-view exception.
            return new CardviewGameStatsBinding((ConstraintLayout) rootView, lblGameMode, lblHeaderScore,
                    lblHeaderTime, lblModeCompleted, lblModeFDs, lblModeStarted, lblScoreAverage, lblScoreHighest,
                    lblScoreLowest, lblScoreTotal, lblTimeAverage, lblTimeLongest, lblTimeShortest, lblTimeTotal,
                    txtModeCompleted, txtModeFDs, txtModeStarted, txtScoreAverage, txtScoreHighest, txtScoreLowest,
                    txtScoreTotal, txtTimeAverage, txtTimeLongest, txtTimeShortest, txtTimeTotal);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message names the view; a missing txtTimeTotal, for instance,
        // yields a name ending in id/txtTimeTotal.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is unchecked, and callers never get a partial binding, since the views found
        // so far are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
