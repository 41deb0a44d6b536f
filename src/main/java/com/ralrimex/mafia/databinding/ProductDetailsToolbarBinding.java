/*
 * Gives typed access to a toolbar holding a back icon and a project-specific cart view. Both
 * inflate overloads end in bind. bind checks the two ids in order and casts the root. An enclosing
 * binding calls bind directly on its included toolbar view, so this class's checks also run as
 * part of that parent's bind.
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
import com.ralrimex.mafia.ui.custom.CartImageView;

/**
 * Binds R.layout.product_details_toolbar, the product screen's toolbar, included in
 * product_details_fragment. Its root must be a FrameLayout.
 */
public final class ProductDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the custom CartImageView type, so the view behind btnCart must be that class or
   * a subclass. Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CartImageView btnCart;

  @NonNull
  public final ImageView productDetailsToolbarBackImageView;

  private ProductDetailsToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull CartImageView btnCart, @NonNull ImageView productDetailsToolbarBackImageView) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.productDetailsToolbarBackImageView = productDetailsToolbarBackImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. addView below runs only if the
    // caller asks.
    View root = inflater.inflate(R.layout.product_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The cart view is checked first. If both ids are missing, the message names btnCart.
    missingId: {
      id = R.id.btnCart;
      CartImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbarBackImageView;
      ImageView productDetailsToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbarBackImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The parent screen's binding depends on this cast
      // succeeding when it hands in its included view.
      return new ProductDetailsToolbarBinding((FrameLayout) rootView, btnCart,
          productDetailsToolbarBackImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
