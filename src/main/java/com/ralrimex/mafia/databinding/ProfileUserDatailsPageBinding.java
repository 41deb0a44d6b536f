/*
 * Wraps the profile_user_datails_page layout in typed fields so callers reach each widget without
 * searching the tree themselves. inflate builds the view tree and calls bind, which finds each
 * required child by ID and passes them all to the private constructor. A missing child stops
 * binding with a NullPointerException that names its resource ID, so a binding either holds every
 * view or is never created. Fields are final and set once, and an instance keeps no other state.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class ProfileUserDatailsPageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given,
   * so a root that is not a ScrollView fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressesTitleLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView hideArrowHint;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView personalAddressesRecyclerView;

  @NonNull
  public final TextView personalEmailTextView;

  @NonNull
  public final TextView personalNameTextView;

  @NonNull
  public final ImageView personalOfficeAddAddress;

  @NonNull
  public final ImageView personalOfficeAddCard;

  @NonNull
  public final RecyclerView personalOfficeCardsRecyclerView;

  @NonNull
  public final ImageView personalOfficeEditTextView;

  @NonNull
  public final View personalOfficeHistoryBottomDivider;

  @NonNull
  public final CardView personalOfficeSignOutCardView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child with this ID.
   */
  @NonNull
  public final ScrollView personalOfficeUserInfoContainer;

  @NonNull
  public final CardView personalOfficeUserSpentContainerCardView;

  @NonNull
  public final RecyclerView personalOrdersHistoryRecycler;

  @NonNull
  public final TextView personalPhoneTextView;

  @NonNull
  public final TextView personalSpentHistoryToggle;

  @NonNull
  public final TextView profileBonusHint;

  @NonNull
  public final TextView profileShowBonusHint;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * arguments are stored as given, in field order.
   */
  private ProfileUserDatailsPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressesTitleLayout, @NonNull CardView cardView2, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView hideArrowHint,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout17,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView personalAddressesRecyclerView,
      @NonNull TextView personalEmailTextView, @NonNull TextView personalNameTextView,
      @NonNull ImageView personalOfficeAddAddress, @NonNull ImageView personalOfficeAddCard,
      @NonNull RecyclerView personalOfficeCardsRecyclerView,
      @NonNull ImageView personalOfficeEditTextView,
      @NonNull View personalOfficeHistoryBottomDivider,
      @NonNull CardView personalOfficeSignOutCardView,
      @NonNull ScrollView personalOfficeUserInfoContainer,
      @NonNull CardView personalOfficeUserSpentContainerCardView,
      @NonNull RecyclerView personalOrdersHistoryRecycler,
      @NonNull TextView personalPhoneTextView, @NonNull TextView personalSpentHistoryToggle,
      @NonNull TextView profileBonusHint, @NonNull TextView profileShowBonusHint,
      @NonNull TextView textView11, @NonNull View view6) {
    this.rootView = rootView;
    this.addressesTitleLayout = addressesTitleLayout;
    this.cardView2 = cardView2;
    this.divider = divider;
    this.divider2 = divider2;
    this.hideArrowHint = hideArrowHint;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.personalAddressesRecyclerView = personalAddressesRecyclerView;
    this.personalEmailTextView = personalEmailTextView;
    this.personalNameTextView = personalNameTextView;
    this.personalOfficeAddAddress = personalOfficeAddAddress;
    this.personalOfficeAddCard = personalOfficeAddCard;
    this.personalOfficeCardsRecyclerView = personalOfficeCardsRecyclerView;
    this.personalOfficeEditTextView = personalOfficeEditTextView;
    this.personalOfficeHistoryBottomDivider = personalOfficeHistoryBottomDivider;
    this.personalOfficeSignOutCardView = personalOfficeSignOutCardView;
    this.personalOfficeUserInfoContainer = personalOfficeUserInfoContainer;
    this.personalOfficeUserSpentContainerCardView = personalOfficeUserSpentContainerCardView;
    this.personalOrdersHistoryRecycler = personalOrdersHistoryRecycler;
    this.personalPhoneTextView = personalPhoneTextView;
    this.personalSpentHistoryToggle = personalSpentHistoryToggle;
    this.profileBonusHint = profileBonusHint;
    this.profileShowBonusHint = profileShowBonusHint;
    this.textView11 = textView11;
    this.view6 = view6;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ProfileUserDatailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserDatailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root; with true it would return parent, and bind
    // would then search and cast the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.profile_user_datails_page, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing view can throw here after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree matches this layout and its root
   * is a ScrollView, or the casts below fail.
   */
  @NonNull
  public static ProfileUserDatailsPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // A labeled block lets every failed lookup jump to the same error code with id still holding
    // the ID that was not found; getting through every lookup means the method returns from inside
    // the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the missing view;
      // for example, if only cardView2 is absent, the block exits with id equal to R.id.cardView2
      // and no later lookups run.
      id = R.id.addresses_title_layout;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // ID; the result is assigned to the declared type, so a view of another class carrying this
      // ID fails with ClassCastException at the assignment.
      LinearLayout addressesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressesTitleLayout == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hide_arrow_hint;
      ImageView hideArrowHint = ViewBindings.findChildViewById(rootView, id);
      if (hideArrowHint == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.personalAddressesRecyclerView;
      RecyclerView personalAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalEmailTextView;
      TextView personalEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalEmailTextView == null) {
        break missingId;
      }

      id = R.id.personalNameTextView;
      TextView personalNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTextView == null) {
        break missingId;
      }

      id = R.id.personalOfficeAddAddress;
      ImageView personalOfficeAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeAddAddress == null) {
        break missingId;
      }

      id = R.id.personalOfficeAddCard;
      ImageView personalOfficeAddCard = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeAddCard == null) {
        break missingId;
      }

      id = R.id.personalOfficeCardsRecyclerView;
      RecyclerView personalOfficeCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalOfficeEditTextView;
      ImageView personalOfficeEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeEditTextView == null) {
        break missingId;
      }

      id = R.id.personalOfficeHistoryBottomDivider;
      View personalOfficeHistoryBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeHistoryBottomDivider == null) {
        break missingId;
      }

      id = R.id.personalOfficeSignOutCardView;
      CardView personalOfficeSignOutCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeSignOutCardView == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so it needs no null check and can never
      // trigger the missing-ID path; the cast throws ClassCastException if the root is not a
      // ScrollView.
      ScrollView personalOfficeUserInfoContainer = (ScrollView) rootView;

      // Lookups resume after the root assignment; the order of these checks decides which ID is
      // reported when several views are missing.
      id = R.id.personalOfficeUserSpentContainerCardView;
      CardView personalOfficeUserSpentContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeUserSpentContainerCardView == null) {
        break missingId;
      }

      id = R.id.personalOrdersHistoryRecycler;
      RecyclerView personalOrdersHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personalOrdersHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.personalPhoneTextView;
      TextView personalPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneTextView == null) {
        break missingId;
      }

      id = R.id.personalSpentHistoryToggle;
      TextView personalSpentHistoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (personalSpentHistoryToggle == null) {
        break missingId;
      }

      id = R.id.profile_bonus_hint;
      TextView profileBonusHint = ViewBindings.findChildViewById(rootView, id);
      if (profileBonusHint == null) {
        break missingId;
      }

      id = R.id.profile_show_bonus_hint;
      TextView profileShowBonusHint = ViewBindings.findChildViewById(rootView, id);
      if (profileShowBonusHint == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each argument meets the
      // constructor's non-null annotations.
      return new ProfileUserDatailsPageBinding((ScrollView) rootView, addressesTitleLayout, cardView2,
          divider, divider2, hideArrowHint, linearLayout16, linearLayout17, linearLayout3,
          linearLayout5, linearLayout6, personalAddressesRecyclerView, personalEmailTextView,
          personalNameTextView, personalOfficeAddAddress, personalOfficeAddCard,
          personalOfficeCardsRecyclerView, personalOfficeEditTextView,
          personalOfficeHistoryBottomDivider, personalOfficeSignOutCardView,
          personalOfficeUserInfoContainer, personalOfficeUserSpentContainerCardView,
          personalOrdersHistoryRecycler, personalPhoneTextView, personalSpentHistoryToggle,
          profileBonusHint, profileShowBonusHint, textView11, view6);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
