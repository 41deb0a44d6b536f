/*
 * Binds one card_select_item row: a LinearLayout root with a check box, an image and a text view.
 * The inflate overloads build the row and pass it to bind, which looks up cardCheckBox,
 * cardSelectImageView and cardSelectPanTextView in that order. An instance exists only when all
 * three are found, so code using it can read each field without null checks. Otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class CardSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cardCheckBox;

  @NonNull
  public final ImageView cardSelectImageView;

  @NonNull
  public final TextView cardSelectPanTextView;

  private CardSelectItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cardCheckBox,
      @NonNull ImageView cardSelectImageView, @NonNull TextView cardSelectPanTextView) {
    this.rootView = rootView;
    this.cardCheckBox = cardCheckBox;
    this.cardSelectImageView = cardSelectImageView;
    this.cardSelectPanTextView = cardSelectPanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container; the overload
    // taking a parent lets those params come from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardCheckBox;
      // findChildViewById searches below rootView for the id; a null result jumps straight past
      // the remaining lookups.
      CheckBox cardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckBox == null) {
        break missingId;
      }

      id = R.id.cardSelectImageView;
      ImageView cardSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectImageView == null) {
        break missingId;
      }

      id = R.id.cardSelectPanTextView;
      TextView cardSelectPanTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectPanTextView == null) {
        break missingId;
      }

      return new CardSelectItemBinding((LinearLayout) rootView, cardCheckBox, cardSelectImageView,
          cardSelectPanTextView);
    }
    // For example, if only the image view is absent, id equals R.id.cardSelectImageView here and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
