/*
 * Binds the user_edit_toolbar resource: a FrameLayout root with two ImageViews, btnDelete and
 * userEditBackImageView. It can be inflated alone. UserEditFragmentBinding.bind also calls bind
 * directly on the toolbar view it finds in the fragment layout, so a missing child here surfaces
 * as an exception from that outer call.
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

public final class UserEditToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView userEditBackImageView;

  private UserEditToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView userEditBackImageView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.userEditBackImageView = userEditBackImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both views are missing the exception names btnDelete, since
    // the first break wins.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.userEditBackImageView;
      ImageView userEditBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (userEditBackImageView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new UserEditToolbarBinding((FrameLayout) rootView, btnDelete, userEditBackImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
