/*
 * Holds typed references to the back image and the cancel button of the address_toolbar layout,
 * whose root must be a FrameLayout. inflate builds the view tree and hands it to bind, which
 * checks that both children exist before creating the binding, so every public field is non-null
 * once an instance exists.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class AddressToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressToolbarBackButton;

  @NonNull
  public final Button addressToolbarCancelButton;

  private AddressToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressToolbarBackButton, @NonNull Button addressToolbarCancelButton) {
    this.rootView = rootView;
    this.addressToolbarBackButton = addressToolbarBackButton;
    this.addressToolbarCancelButton = addressToolbarCancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both buttons are absent the reported id is the back
      // button's, because the first break wins.
      id = R.id.addressToolbarBackButton;
      ImageView addressToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (addressToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.addressToolbarCancelButton;
      Button addressToolbarCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (addressToolbarCancelButton == null) {
        break missingId;
      }

      return new AddressToolbarBinding((FrameLayout) rootView, addressToolbarBackButton,
          addressToolbarCancelButton);
    }
    // getResourceName turns the failing integer id into its resource name for the message; an id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
