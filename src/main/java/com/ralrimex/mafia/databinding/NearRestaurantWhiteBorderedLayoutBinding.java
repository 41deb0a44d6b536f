/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so binding it
 * checks only the root. inflate inflates the layout, optionally adds it to a parent, then calls
 * bind, which checks for null and casts.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrimex.mafia.R;

public final class NearRestaurantWhiteBorderedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NearRestaurantWhiteBorderedLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearRestaurantWhiteBorderedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static NearRestaurantWhiteBorderedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_restaurant_white_bordered_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearRestaurantWhiteBorderedLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard; a null root fails with
    // the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new NearRestaurantWhiteBorderedLayoutBinding((LinearLayout) rootView);
  }
}
