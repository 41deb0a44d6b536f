/*
 * Binds one card row, exposing a number text and a type image as typed fields. inflate creates the
 * view and calls bind. bind finds both children in order and casts the root to CardView, returning
 * the binding or throwing a NullPointerException that names the first missing id.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.profile_card_item, one saved card row. Its root must be a CardView.
 */
public final class ProfileCardItemBinding implements ViewBinding {
  /**
   * Typed as CardView rather than View, so getRoot gives callers card-specific methods without a
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView personalOfficeCardNumber;

  @NonNull
  public final ImageView personalOfficeCardTypeImage;

  private ProfileCardItemBinding(@NonNull CardView rootView,
      @NonNull TextView personalOfficeCardNumber, @NonNull ImageView personalOfficeCardTypeImage) {
    this.rootView = rootView;
    this.personalOfficeCardNumber = personalOfficeCardNumber;
    this.personalOfficeCardTypeImage = personalOfficeCardTypeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the row being attached, which suits list adapters
    // that add rows themselves.
    View root = inflater.inflate(R.layout.profile_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block is the only way to reach the throw, and id then holds the id that
    // was last looked up and not found.
    missingId: {
      id = R.id.personalOfficeCardNumber;
      TextView personalOfficeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeCardNumber == null) {
        break missingId;
      }

      id = R.id.personalOfficeCardTypeImage;
      ImageView personalOfficeCardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeCardTypeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, even when both
      // children are present.
      return new ProfileCardItemBinding((CardView) rootView, personalOfficeCardNumber,
          personalOfficeCardTypeImage);
    }
    // For example, if the number text is found but the type image is missing, the message names
    // personalOfficeCardTypeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
