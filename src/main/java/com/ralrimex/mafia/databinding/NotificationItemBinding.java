/*
 * Turns the notification_item layout into one object that holds its root and seven child views, so
 * callers reach each view through a field instead of repeated lookups. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. bind resolves every child by id
 * and throws if any is absent, so a returned instance never holds a null view. The object keeps no
 * state beyond these final references.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView ivDotNew;

  @NonNull
  public final View notificationItemHorizontalDivider;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAction,
      @NonNull ImageView ivDotNew, @NonNull View notificationItemHorizontalDivider,
      @NonNull TextView tvBtnText, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivDotNew = ivDotNew;
    this.notificationItemHorizontalDivider = notificationItemHorizontalDivider;
    this.tvBtnText = tvBtnText;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root, and it never
    // attaches the view itself, so the root is added at most once. Setting attachToParent to true
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      LinearLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      id = R.id.notificationItemHorizontalDivider;
      View notificationItemHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all seven children were found.
      return new NotificationItemBinding((ConstraintLayout) rootView, btnAction, ivDotNew,
          notificationItemHorizontalDivider, tvBtnText, tvDate, tvMessage, tvTitle);
    }
    // Ids are checked in declaration order, so only the first absent one is named: if both tvDate
    // and tvTitle are missing, the message ends with tvDate's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
