/*
 * Holds typed references to the profile screen's views so callers can use them without their own
 * ID lookups. An instance comes either from inflate, which inflates the profile_fragment layout
 * and hands its root to bind, or from bind called directly on an already inflated view. bind
 * resolves each required child ID in a fixed order and throws on the first one absent, so a
 * returned object has every field filled. The toolbar child is wrapped in a second binding, whose
 * own bind runs inside this one's and can fail on its own.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

/**
 * Implements ViewBinding, whose only required member is getRoot; everything else here is the views
 * found under the root.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed NestedScrollView because bind casts the
   * given root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline End;

  @NonNull
  public final FrameLayout btnChooseCity;

  @NonNull
  public final FrameLayout btnContacts;

  @NonNull
  public final FrameLayout btnDelivery;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final FrameLayout btnLogOut;

  @NonNull
  public final FrameLayout btnMyAdresses;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: its getRoot is the child
   * found under the personalOfficeToolbar ID, and btnEdit and personalOfficeMenuImageView are
   * reached through it.
   */
  @NonNull
  public final ProfileToolbarBinding personalOfficeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantityOrdersLabel;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAccumulatedValue;

  /**
   * Typed as MaskedEditText from the maskededittext library, not TextView, so code that reads or
   * sets its text works with that class.
   */
  @NonNull
  public final MaskedEditText tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountOfOrders;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaskedEditText tvPhone;

  @NonNull
  public final LinearLayout userInfoC;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so bind is the only way an instance is built, and bind calls this only after every
   * lookup returned non-null; that is why the NonNull marks on the fields hold.
   */
  private ProfileFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Guideline End,
      @NonNull FrameLayout btnChooseCity, @NonNull FrameLayout btnContacts,
      @NonNull FrameLayout btnDelivery, @NonNull ImageView btnInfo, @NonNull FrameLayout btnLogOut,
      @NonNull FrameLayout btnMyAdresses, @NonNull TextView discountLabel,
      @NonNull ImageView imageView11, @NonNull ConstraintLayout linearLayout3,
      @NonNull ProfileToolbarBinding personalOfficeToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView quantityOrdersLabel, @NonNull TextView saveLabel, @NonNull Guideline start,
      @NonNull TextView textView5, @NonNull TextView tvAccumulatedValue,
      @NonNull MaskedEditText tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvCountOfOrders,
      @NonNull TextView tvName, @NonNull MaskedEditText tvPhone, @NonNull LinearLayout userInfoC,
      @NonNull View v1, @NonNull View v2, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.End = End;
    this.btnChooseCity = btnChooseCity;
    this.btnContacts = btnContacts;
    this.btnDelivery = btnDelivery;
    this.btnInfo = btnInfo;
    this.btnLogOut = btnLogOut;
    this.btnMyAdresses = btnMyAdresses;
    this.discountLabel = discountLabel;
    this.imageView11 = imageView11;
    this.linearLayout3 = linearLayout3;
    this.personalOfficeToolbar = personalOfficeToolbar;
    this.progressBar = progressBar;
    this.quantityOrdersLabel = quantityOrdersLabel;
    this.saveLabel = saveLabel;
    this.start = start;
    this.textView5 = textView5;
    this.tvAccumulatedValue = tvAccumulatedValue;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCountOfOrders = tvCountOfOrders;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.userInfoC = userInfoC;
    this.v1 = v1;
    this.v2 = v2;
    this.versionName = versionName;
  }

  /**
   * Returns the exact view bind was given, cast to NestedScrollView, and the same object on every
   * call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params by
   * LayoutInflater; use the three-argument form when the container is known.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent rather
    // than the inflated layout, and bind needs the layout's own root. The parent is still passed
    // so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so true
    // must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing ID; when attachToParent is true, the root has already
    // been added to the parent by that point.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step sets id before searching so that, after a break, id names exactly the view that
      // failed. findChildViewById is generic, so a view found under this ID that is not a
      // Guideline makes the assignment throw ClassCastException instead of taking the missing-ID
      // path.
      id = R.id.End;
      Guideline End = ViewBindings.findChildViewById(rootView, id);
      if (End == null) {
        break missingId;
      }

      id = R.id.btnChooseCity;
      FrameLayout btnChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCity == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      FrameLayout btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      FrameLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      FrameLayout btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnMyAdresses;
      FrameLayout btnMyAdresses = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAdresses == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.personalOfficeToolbar;
      // Taken as a plain View because it only serves as the root for the nested toolbar binding.
      View personalOfficeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeToolbar == null) {
        break missingId;
      }
      // ProfileToolbarBinding.bind does its own lookups and throws its own exception for a missing
      // toolbar child, so that failure leaves this method directly and not through missingId; it
      // also casts this view to FrameLayout.
      ProfileToolbarBinding binding_personalOfficeToolbar = ProfileToolbarBinding.bind(personalOfficeToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityOrdersLabel;
      TextView quantityOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityOrdersLabel == null) {
        break missingId;
      }

      id = R.id.saveLabel;
      TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedValue;
      TextView tvAccumulatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedValue == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      MaskedEditText tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountOfOrders;
      TextView tvCountOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfOrders == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaskedEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.userInfoC;
      LinearLayout userInfoC = ViewBindings.findChildViewById(rootView, id);
      if (userInfoC == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // NestedScrollView but has every child fails here with ClassCastException.
      return new ProfileFragmentBinding((NestedScrollView) rootView, End, btnChooseCity,
          btnContacts, btnDelivery, btnInfo, btnLogOut, btnMyAdresses, discountLabel, imageView11,
          linearLayout3, binding_personalOfficeToolbar, progressBar, quantityOrdersLabel,
          saveLabel, start, textView5, tvAccumulatedValue, tvBirthday, tvCity, tvCountOfOrders,
          tvName, tvPhone, userInfoC, v1, v2, versionName);
    }
    // Only the first missing ID in lookup order is reported, even if several are absent.
    // getResourceName returns the "package:type/entry" form, for example
    // "com.ralrimex.mafia:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists on this path: a caller gets either an object with every field set
    // or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
