/*
 * Holds typed references to the views of the activity_about layout: five die images, four help
 * icons with their labels, a version label, a LinearLayout and two further text views. Callers
 * usually start with inflate, which builds the view tree from the layout resource and passes its
 * root to bind; bind can also be called directly on a tree that is already inflated. bind finds
 * each view by ID in a fixed order and calls the private constructor only when every view is
 * present. Otherwise it throws, naming the first ID it could not find. All fields are final and
 * set once, so a binding keeps the views found at bind time.
 */
package com.solrovik.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrovik.yahtzee.R;

/**
 * Implements ViewBinding so that getRoot hands back the layout's top-level ConstraintLayout, which
 * callers pass to setContentView or add to a parent themselves.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is private and exposed only through getRoot, unlike the
   * public child-view fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAboutDie1;

  @NonNull
  public final ImageView imgAboutDie2;

  @NonNull
  public final ImageView imgAboutDie3;

  @NonNull
  public final ImageView imgAboutDie4;

  @NonNull
  public final ImageView imgAboutDie5;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgPlusHelp;

  @NonNull
  public final ImageView imgRRHelp;

  @NonNull
  public final ImageView imgSeqHelp;

  @NonNull
  public final ImageView imgTradHelp;

  @NonNull
  public final TextView lblAboutVersion;

  @NonNull
  public final TextView lblPlusHelp;

  @NonNull
  public final TextView lblRRHelp;

  @NonNull
  public final TextView lblSeqHelp;

  @NonNull
  public final TextView lblTradHelp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAboutDie1,
      @NonNull ImageView imgAboutDie2, @NonNull ImageView imgAboutDie3,
      @NonNull ImageView imgAboutDie4, @NonNull ImageView imgAboutDie5,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgPlusHelp,
      @NonNull ImageView imgRRHelp, @NonNull ImageView imgSeqHelp,
      @NonNull ImageView imgTradHelp, @NonNull TextView lblAboutVersion,
      @NonNull TextView lblPlusHelp, @NonNull TextView lblRRHelp, @NonNull TextView lblSeqHelp,
      @NonNull TextView lblTradHelp, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView14, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.imgAboutDie1 = imgAboutDie1;
    this.imgAboutDie2 = imgAboutDie2;
    this.imgAboutDie3 = imgAboutDie3;
    this.imgAboutDie4 = imgAboutDie4;
    this.imgAboutDie5 = imgAboutDie5;
    this.imgFacebook = imgFacebook;
    this.imgPlusHelp = imgPlusHelp;
    this.imgRRHelp = imgRRHelp;
    this.imgSeqHelp = imgSeqHelp;
    this.imgTradHelp = imgTradHelp;
    this.lblAboutVersion = lblAboutVersion;
    this.lblPlusHelp = lblPlusHelp;
    this.lblRRHelp = lblRRHelp;
    this.lblSeqHelp = lblSeqHelp;
    this.lblTradHelp = lblTradHelp;
    this.linearLayout = linearLayout;
    this.textView14 = textView14;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, for a screen whose root is set as the content view.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false means inflater.inflate returns the layout's own root rather
   * than the parent. That matters because bind must receive the ConstraintLayout. The root is then
   * added to the parent by hand only when attachToParent is set.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs. The view passed in must itself be a
   * ConstraintLayout, because it becomes the binding's root.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // throw below, without nested ifs.
    missingId: {
      id = R.id.imgAboutDie1;
      ImageView imgAboutDie1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDie1 == null) {
        break missingId;
      }

      id = R.id.imgAboutDie2;
      ImageView imgAboutDie2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDie2 == null) {
        break missingId;
      }

      id = R.id.imgAboutDie3;
      ImageView imgAboutDie3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDie3 == null) {
        break missingId;
      }

      id = R.id.imgAboutDie4;
      ImageView imgAboutDie4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDie4 == null) {
        break missingId;
      }

      id = R.id.imgAboutDie5;
      ImageView imgAboutDie5 = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDie5 == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgPlusHelp;
      ImageView imgPlusHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusHelp == null) {
        break missingId;
      }

      id = R.id.imgRRHelp;
      ImageView imgRRHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgRRHelp == null) {
        break missingId;
      }

      id = R.id.imgSeqHelp;
      ImageView imgSeqHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgSeqHelp == null) {
        break missingId;
      }

      id = R.id.imgTradHelp;
      ImageView imgTradHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgTradHelp == null) {
        break missingId;
      }

      id = R.id.lblAboutVersion;
      TextView lblAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutVersion == null) {
        break missingId;
      }

      id = R.id.lblPlusHelp;
      TextView lblPlusHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblPlusHelp == null) {
        break missingId;
      }

      id = R.id.lblRRHelp;
      TextView lblRRHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblRRHelp == null) {
        break missingId;
      }

      id = R.id.lblSeqHelp;
      TextView lblSeqHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblSeqHelp == null) {
        break missingId;
      }

      id = R.id.lblTradHelp;
      TextView lblTradHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblTradHelp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // This point is reached only when all eighteen lookups succeeded. The cast throws
      // ClassCastException if the root is some other view type.
      return new ActivityAboutBinding((ConstraintLayout) rootView, imgAboutDie1, imgAboutDie2,
          imgAboutDie3, imgAboutDie4, imgAboutDie5, imgFacebook, imgPlusHelp, imgRRHelp,
          imgSeqHelp, imgTradHelp, lblAboutVersion, lblPlusHelp, lblRRHelp, lblSeqHelp, lblTradHelp,
          linearLayout, textView14, textView19);
    }
    // id still holds the last ID tried, which is the one that returned null, because each step
    // sets id before it looks the view up. getResourceName turns that ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, so the
    // mismatch between layout and binding shows up at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
