/*
 * Wraps the views of the game-mode dialog layout: a radio group and four radio buttons. The root
 * view is either built by inflating the layout or handed in ready-made. `bind` looks up each child
 * by resource ID and fails fast if any is absent, so every public field is non-null once an
 * instance exists. Callers reach the dialog's root through `getRoot` and the choices through the
 * public fields.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

public final class DialogGameModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup grpGameMode;

  @NonNull
  public final RadioButton radPlus;

  @NonNull
  public final RadioButton radRR;

  @NonNull
  public final RadioButton radSequential;

  @NonNull
  public final RadioButton radTraditional;

  private DialogGameModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup grpGameMode, @NonNull RadioButton radPlus, @NonNull RadioButton radRR,
      @NonNull RadioButton radSequential, @NonNull RadioButton radTraditional) {
    this.rootView = rootView;
    this.grpGameMode = grpGameMode;
    this.radPlus = radPlus;
    this.radRR = radRR;
    this.radSequential = radSequential;
    this.radTraditional = radTraditional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params come only from the
    // layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when `attachToParent` is true; attaching happens on
    // the next line. When `attachToParent` is true, `parent` must be non-null, or `addView`
    // throws.
    View root = inflater.inflate(R.layout.dialog_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns `id` before searching, so a `break` leaves `id` holding the first
    // missing view. Checks run in field order, so only that first gap is reported.
    missingId: {
      id = R.id.grpGameMode;
      RadioGroup grpGameMode = ViewBindings.findChildViewById(rootView, id);
      if (grpGameMode == null) {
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

      id = R.id.radTraditional;
      RadioButton radTraditional = ViewBindings.findChildViewById(rootView, id);
      if (radTraditional == null) {
        break missingId;
      }

      // The cast requires the bound root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here.
      return new DialogGameModeBinding((ConstraintLayout) rootView, grpGameMode, radPlus, radRR,
          radSequential, radTraditional);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
