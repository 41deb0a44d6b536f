/*
 * Wraps the notification_toolbar layout, holding its ConstraintLayout root and three image views
 * found by id. A caller can go through inflate, which adds the root to a parent on request and
 * then calls bind, or call bind directly on an existing view. NotificationsFragmentBinding also
 * calls bind, to wrap the toolbar view included in its own layout.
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

public final class NotificationToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bntReadAll;

  @NonNull
  public final ImageView ivDotNew;

  @NonNull
  public final ImageView notificationToolbarMenuImageView;

  private NotificationToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bntReadAll, @NonNull ImageView ivDotNew,
      @NonNull ImageView notificationToolbarMenuImageView) {
    this.rootView = rootView;
    this.bntReadAll = bntReadAll;
    this.ivDotNew = ivDotNew;
    this.notificationToolbarMenuImageView = notificationToolbarMenuImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent. The inflater receives parent only for
    // layout params and does the attaching itself never, so the root is added once at most.
    View root = inflater.inflate(R.layout.notification_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups search only beneath rootView, so an ivDotNew id used in another layout, such as a
      // notification item, is never picked up here.
      id = R.id.bntReadAll;
      ImageView bntReadAll = ViewBindings.findChildViewById(rootView, id);
      if (bntReadAll == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      id = R.id.notificationToolbarMenuImageView;
      ImageView notificationToolbarMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbarMenuImageView == null) {
        break missingId;
      }

      // When NotificationsFragmentBinding calls this, the included toolbar view must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new NotificationToolbarBinding((ConstraintLayout) rootView, bntReadAll, ivDotNew,
          notificationToolbarMenuImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
