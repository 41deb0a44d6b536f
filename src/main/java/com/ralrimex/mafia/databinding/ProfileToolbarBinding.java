/*
 * Binds the profile_toolbar layout, a FrameLayout with two ImageViews, btnEdit and
 * personalOfficeMenuImageView. Besides being reached through inflate, its bind is called by
 * ProfileFragmentBinding.bind on the toolbar child it finds, so a missing toolbar view also makes
 * the profile screen's binding fail.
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

public final class ProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView personalOfficeMenuImageView;

  private ProfileToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnEdit,
      @NonNull ImageView personalOfficeMenuImageView) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.personalOfficeMenuImageView = personalOfficeMenuImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so the returned root is the toolbar's
    // FrameLayout itself.
    View root = inflater.inflate(R.layout.profile_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // btnEdit is checked first, so when both image views are absent the message names btnEdit.
      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.personalOfficeMenuImageView;
      ImageView personalOfficeMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeMenuImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, which includes a
      // personalOfficeToolbar element of another class in the profile layout.
      return new ProfileToolbarBinding((FrameLayout) rootView, btnEdit, personalOfficeMenuImageView);
    }
    // Reports the toolbar child's ID, for example "com.ralrimex.mafia:id/btnEdit", even when reached
    // through the profile screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
