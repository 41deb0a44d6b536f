/*
 * Connects the cart_image_view layout, a FrameLayout root holding an image view and a text view,
 * to typed fields. inflate builds the tree and passes the root to bind, which requires both
 * children by id, image first, and throws a NullPointerException naming the first one missing.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class CartImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartButtonWithBadgeImageView;

  @NonNull
  public final TextView cartButtonWithBadgeText;

  private CartImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartButtonWithBadgeImageView,
      @NonNull TextView cartButtonWithBadgeText) {
    this.rootView = rootView;
    this.cartButtonWithBadgeImageView = cartButtonWithBadgeImageView;
    this.cartButtonWithBadgeText = cartButtonWithBadgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with parent.addView, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.cart_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartImageViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If the image view is absent, break leaves before the text view is looked up, so the message
    // names cartButtonWithBadgeImageView even when both are missing.
    missingId: {
      id = R.id.cartButtonWithBadgeImageView;
      ImageView cartButtonWithBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonWithBadgeImageView == null) {
        break missingId;
      }

      id = R.id.cartButtonWithBadgeText;
      TextView cartButtonWithBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonWithBadgeText == null) {
        break missingId;
      }

      // The root element must be a FrameLayout or this cast throws ClassCastException.
      return new CartImageViewBinding((FrameLayout) rootView, cartButtonWithBadgeImageView,
          cartButtonWithBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
