/*
 * Turns the activity_stats2 layout into one typed object. inflate builds the views and passes the
 * root to bind; bind looks up each required view by id below that root and hands them all to the
 * private constructor. The four included cards come back as their own CardviewGameStatsBinding, so
 * one object reaches both this screen's text views and the views inside each card. A caller gets
 * either a complete binding or an exception, never a partly filled one.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

/**
 * Holds the overall, today's and device figures of the activity_stats2 layout and the bindings of
 * its four included mode cards. Every field is non-null because bind throws before construction if
 * any lookup fails.
 */
public final class ActivityStats2Binding implements ViewBinding {
    /**
     * The layout's root, exactly the view passed to bind, kept so getRoot can return it.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * The four card bindings are separate objects, each built from its own included view, so the
     * cards' inner views are reached through these fields and not directly from this class.
     */
    @NonNull
    public final CardviewGameStatsBinding plusStats;
    @NonNull
    public final CardviewGameStatsBinding rrStats;
    @NonNull
    public final CardviewGameStatsBinding seqStats;
    @NonNull
    public final CardviewGameStatsBinding traditionalStats;
    /**
     * The eight text views are plain lookups, with no inner binding.
     */
    @NonNull
    public final TextView txtCompletedOverall;
    @NonNull
    public final TextView txtDrawn;
    @NonNull
    public final TextView txtGamesToday;
    @NonNull
    public final TextView txtLost;
    @NonNull
    public final TextView txtStartedOverall;
    @NonNull
    public final TextView txtTimeOverall;
    @NonNull
    public final TextView txtTimeToday;
    @NonNull
    public final TextView txtWon;
    /**
     * Private. Arguments must stay in the order bind passes them; the TextView parameters share a
     * type, so a swap would still compile.
     */
    private ActivityStats2Binding(@NonNull ScrollView rootView, @NonNull CardviewGameStatsBinding plusStats,
            @NonNull CardviewGameStatsBinding rrStats, @NonNull CardviewGameStatsBinding seqStats,
            @NonNull CardviewGameStatsBinding traditionalStats, @NonNull TextView txtCompletedOverall,
            @NonNull TextView txtDrawn, @NonNull TextView txtGamesToday, @NonNull TextView txtLost,
            @NonNull TextView txtStartedOverall, @NonNull TextView txtTimeOverall, @NonNull TextView txtTimeToday,
            @NonNull TextView txtWon) {
        this.rootView = rootView;
        this.plusStats = plusStats;
        this.rrStats = rrStats;
        this.seqStats = seqStats;
        this.traditionalStats = traditionalStats;
        this.txtCompletedOverall = txtCompletedOverall;
        this.txtDrawn = txtDrawn;
        this.txtGamesToday = txtGamesToday;
        this.txtLost = txtLost;
        this.txtStartedOverall = txtStartedOverall;
        this.txtTimeOverall = txtTimeOverall;
        this.txtTimeToday = txtTimeToday;
        this.txtWon = txtWon;
    }

    /**
     * Always returns the same ScrollView instance, the one this binding was built from.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStats2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root is neither added to a view nor sized by a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStats2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching and adds the root by hand, so the view passed to bind
        // is the layout's own root and not the parent. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_stats2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStats2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that the throw below names the view that failed.
            // Lookups run in field order: if plusStats is found but rrStats is not, the message
            // names rrStats, even if later views are missing too.
            id = R.id.plusStats;
            // The lookup searches only the root's descendants, so a root that itself carries this
            // id does not count.
            View plusStats = ViewBindings.findChildViewById(rootView, id);
            if (plusStats == null) {
                break missingId;
            }
            // An included card is bound through its own binding, which checks its own views.
            CardviewGameStatsBinding binding_plusStats = CardviewGameStatsBinding.bind(plusStats);

            id = R.id.rrStats;
            View rrStats = ViewBindings.findChildViewById(rootView, id);
            if (rrStats == null) {
                break missingId;
            }
            // An included card is bound through its own binding, which checks its own views.
            CardviewGameStatsBinding binding_rrStats = CardviewGameStatsBinding.bind(rrStats);

            id = R.id.seqStats;
            View seqStats = ViewBindings.findChildViewById(rootView, id);
            if (seqStats == null) {
                break missingId;
            }
            // An included card is bound through its own binding, which checks its own views.
            CardviewGameStatsBinding binding_seqStats = CardviewGameStatsBinding.bind(seqStats);

            id = R.id.traditionalStats;
            View traditionalStats = ViewBindings.findChildViewById(rootView, id);
            if (traditionalStats == null) {
                break missingId;
            }
            // An included card is bound through its own binding, which checks its own views.
            CardviewGameStatsBinding binding_traditionalStats = CardviewGameStatsBinding.bind(traditionalStats);

            // A text view is taken as the first match found while walking the root's children in
            // order, so a duplicate id deeper in a card could be picked up instead.
            id = R.id.txtCompletedOverall;
            TextView txtCompletedOverall = ViewBindings.findChildViewById(rootView, id);
            if (txtCompletedOverall == null) {
                break missingId;
            }

            id = R.id.txtDrawn;
            TextView txtDrawn = ViewBindings.findChildViewById(rootView, id);
            if (txtDrawn == null) {
                break missingId;
            }

            id = R.id.txtGamesToday;
            TextView txtGamesToday = ViewBindings.findChildViewById(rootView, id);
            if (txtGamesToday == null) {
                break missingId;
            }

            id = R.id.txtLost;
            TextView txtLost = ViewBindings.findChildViewById(rootView, id);
            if (txtLost == null) {
                break missingId;
            }

            id = R.id.txtStartedOverall;
            TextView txtStartedOverall = ViewBindings.findChildViewById(rootView, id);
            if (txtStartedOverall == null) {
                break missingId;
            }

            id = R.id.txtTimeOverall;
            TextView txtTimeOverall = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeOverall == null) {
                break missingId;
            }

            id = R.id.txtTimeToday;
            TextView txtTimeToday = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeToday == null) {
                break missingId;
            }

            id = R.id.txtWon;
            TextView txtWon = ViewBindings.findChildViewById(rootView, id);
            if (txtWon == null) {
                break missingId;
            }

            // The cast is checked only here, after every lookup has succeeded. A root that is not
            // a ScrollView throws a ClassCastException rather than the missing-view error.
            return new ActivityStats2Binding((ScrollView) rootView, binding_plusStats, binding_rrStats,
                    binding_seqStats, binding_traditionalStats, txtCompletedOverall, txtDrawn, txtGamesToday, txtLost,
                    txtStartedOverall, txtTimeOverall, txtTimeToday, txtWon);
        }
        // Reached only through a break. The resource name gives a readable message, for example
        // one that ends in id/txtWon.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch only that
        // type will see both this case and real null dereferences.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
