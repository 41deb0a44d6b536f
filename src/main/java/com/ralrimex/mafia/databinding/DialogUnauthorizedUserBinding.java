/*
 * Binds the log-in prompt dialog layout, where btnUpdate is the only view it requires. bind
 * returns an instance when that view exists and otherwise throws naming its id. Both inflate
 * overloads route through bind.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.dialog_unauthorized_user, the dialog asking the user to log in. Its root must be a
 * FrameLayout.
 */
public final class DialogUnauthorizedUserBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind's cast makes it the dialog layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  /**
   * Private, so callers go through inflate or bind, which check btnUpdate first.
   */
  private DialogUnauthorizedUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from XML are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. With the flag true, the parent must not be null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_unauthorized_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnauthorizedUserBinding bind(@NonNull View rootView) {
    int id;
    // id holds R.id.btnUpdate when the break runs, so the message names that view.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The cast fails if the dialog's root is not a FrameLayout.
      return new DialogUnauthorizedUserBinding((FrameLayout) rootView, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
