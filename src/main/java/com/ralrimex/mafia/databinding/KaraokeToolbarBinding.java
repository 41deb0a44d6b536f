/*
 * Gives typed access to the karaoke_toolbar layout: a FrameLayout root and two ImageViews. The
 * inflate overloads create the tree and pass its root to bind. bind can also wrap an existing
 * view, and it is called that way when this toolbar is included in a larger layout. Both child
 * lookups must succeed before a binding is built. A failure throws a NullPointerException naming
 * the missing ID.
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

public final class KaraokeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView karaokeToolbarFavoritesImageView;

  @NonNull
  public final ImageView karaokeToolbarMenuImageView;

  private KaraokeToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView karaokeToolbarFavoritesImageView,
      @NonNull ImageView karaokeToolbarMenuImageView) {
    this.rootView = rootView;
    this.karaokeToolbarFavoritesImageView = karaokeToolbarFavoritesImageView;
    this.karaokeToolbarMenuImageView = karaokeToolbarMenuImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaraokeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaraokeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below does so only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.karaoke_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaraokeToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Checked before the menu icon, so a layout missing both reports only this ID.
      id = R.id.karaokeToolbarFavoritesImageView;
      ImageView karaokeToolbarFavoritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (karaokeToolbarFavoritesImageView == null) {
        break missingId;
      }

      id = R.id.karaokeToolbarMenuImageView;
      ImageView karaokeToolbarMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (karaokeToolbarMenuImageView == null) {
        break missingId;
      }

      // Casting to FrameLayout means the included or inflated root must be a FrameLayout.
      return new KaraokeToolbarBinding((FrameLayout) rootView, karaokeToolbarFavoritesImageView,
          karaokeToolbarMenuImageView);
    }
    // This is reached only through a break. The id variable still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
