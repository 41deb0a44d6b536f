/*
 * Binds sale_list_toolbar, a ConstraintLayout with two ImageViews, into typed fields. It works
 * either after inflating the layout or from an existing view, such as the include that
 * SaleListFragmentBinding passes in.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class SaleListToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView ivDotNew;

  /**
   * Private, so bind is the only path in, and both views are already checked non-null.
   */
  private SaleListToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView ivDotNew) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.ivDotNew = ivDotNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so parent only shapes layout params; the conditional addView
    // below attaches the view.
    View root = inflater.inflate(R.layout.sale_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleListToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnMenu is checked before ivDotNew, so when both are missing the message names btnMenu.
    missingId: {
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed in is not a ConstraintLayout.
      return new SaleListToolbarBinding((ConstraintLayout) rootView, btnMenu, ivDotNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
