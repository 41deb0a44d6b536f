/*
 * Binds the restaurant_list_toolbar layout, a ConstraintLayout with three ImageView children, into
 * typed fields. It can be inflated on its own or bound from an already inflated subtree, which is
 * how RestaurantListFragmentBinding.bind uses it for its included toolbar.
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

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * non-null once built.
 */
public final class RestaurantListToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final ImageView ivDotNew;

  private RestaurantListToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnMap, @NonNull ImageView ivDotNew) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.ivDotNew = ivDotNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is attached afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnBack, btnMap, ivDotNew in that order, and the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new RestaurantListToolbarBinding((ConstraintLayout) rootView, btnBack, btnMap,
          ivDotNew);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
