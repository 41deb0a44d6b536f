/*
 * Binds the three TextViews of the type_payment_selection_view resource under a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind checks the IDs in field order and
 * either returns a binding holding every view or throws NullPointerException for the first one
 * absent.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class TypePaymentSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typePaymentGPay;

  @NonNull
  public final TextView typeSelectionFirstTextView;

  @NonNull
  public final TextView typeSelectionSecondTextView;

  private TypePaymentSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typePaymentGPay, @NonNull TextView typeSelectionFirstTextView,
      @NonNull TextView typeSelectionSecondTextView) {
    this.rootView = rootView;
    this.typePaymentGPay = typePaymentGPay;
    this.typeSelectionFirstTextView = typeSelectionFirstTextView;
    this.typeSelectionSecondTextView = typeSelectionSecondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePaymentSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePaymentSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters,
    // and addView below does the attaching, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.type_payment_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypePaymentSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and jumps to the throw, and id then names the lookup that
    // failed. For example, if only typeSelectionFirstTextView is missing, the message names it
    // even though typePaymentGPay was found.
    missingId: {
      id = R.id.typePaymentGPay;
      TextView typePaymentGPay = ViewBindings.findChildViewById(rootView, id);
      if (typePaymentGPay == null) {
        break missingId;
      }

      id = R.id.typeSelectionFirstTextView;
      TextView typeSelectionFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionFirstTextView == null) {
        break missingId;
      }

      id = R.id.typeSelectionSecondTextView;
      TextView typeSelectionSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionSecondTextView == null) {
        break missingId;
      }

      return new TypePaymentSelectionViewBinding((LinearLayout) rootView, typePaymentGPay,
          typeSelectionFirstTextView, typeSelectionSecondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
