/*
 * Connects the cart_toolbar layout, a FrameLayout root with an image view and a FrameLayout child,
 * to typed fields. It has its own inflate path, but CartFragmentBinding.bind also calls bind here
 * on its included toolbar view. A failure in this file can therefore surface while binding the
 * cart screen.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class CartToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartToolbarBackImageView;

  @NonNull
  public final FrameLayout cartToolbarClearImageView;

  private CartToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartToolbarBackImageView,
      @NonNull FrameLayout cartToolbarClearImageView) {
    this.rootView = rootView;
    this.cartToolbarBackImageView = cartToolbarBackImageView;
    this.cartToolbarClearImageView = cartToolbarClearImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView, so parent must be non-null then;
    // otherwise the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.cart_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartToolbarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If cartToolbarBackImageView is absent, the second lookup never runs and the message names
    // cartToolbarBackImageView.
    missingId: {
      id = R.id.cartToolbarBackImageView;
      ImageView cartToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbarBackImageView == null) {
        break missingId;
      }

      id = R.id.cartToolbarClearImageView;
      // The generic lookup's result is cast on assignment, so the element with this id must be a
      // FrameLayout or a subclass, not just any view.
      FrameLayout cartToolbarClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbarClearImageView == null) {
        break missingId;
      }

      // The root element must be a FrameLayout or this cast throws ClassCastException.
      return new CartToolbarBinding((FrameLayout) rootView, cartToolbarBackImageView,
          cartToolbarClearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
