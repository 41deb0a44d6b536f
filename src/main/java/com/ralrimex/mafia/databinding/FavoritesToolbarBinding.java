/*
 * Gives typed access to the favorites_toolbar layout: its root FrameLayout and two ImageViews, the
 * back and clear icons. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also wrap a root that is already inflated. It looks up each child by ID and builds the
 * binding only if every lookup succeeds, so a returned instance never holds a null view.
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

public final class FavoritesToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView favoriteToolbarBackImageView;

  @NonNull
  public final ImageView favoriteToolbarClearImageView;

  private FavoritesToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favoriteToolbarBackImageView,
      @NonNull ImageView favoriteToolbarClearImageView) {
    this.rootView = rootView;
    this.favoriteToolbarBackImageView = favoriteToolbarBackImageView;
    this.favoriteToolbarClearImageView = favoriteToolbarClearImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. The parent is still
    // passed so the root can take its layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.favorites_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.favoriteToolbarBackImageView;
      ImageView favoriteToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToolbarBackImageView == null) {
        break missingId;
      }

      id = R.id.favoriteToolbarClearImageView;
      ImageView favoriteToolbarClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToolbarClearImageView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout. Any other root type
      // throws ClassCastException here.
      return new FavoritesToolbarBinding((FrameLayout) rootView, favoriteToolbarBackImageView,
          favoriteToolbarClearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
