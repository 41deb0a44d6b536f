/*
 * Wraps the notifications_fragment layout: its ConstraintLayout root, four child views bound
 * directly, and a nested NotificationToolbarBinding for the included toolbar. bind checks the
 * children in a fixed order. When it reaches the toolbar view it hands that view to
 * NotificationToolbarBinding.bind, so the outer binding exists only if the toolbar's own three
 * views are present too.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToMain;

  /**
   * Holds a binding rather than a view; the toolbar's root view is reachable through its getRoot.
   */
  @NonNull
  public final NotificationToolbarBinding notificationToolbar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout plugC;

  @NonNull
  public final RecyclerView rv;

  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToMain, @NonNull NotificationToolbarBinding notificationToolbar,
      @NonNull ProgressBar pb, @NonNull FrameLayout plugC, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.notificationToolbar = notificationToolbar;
    this.pb = pb;
    this.plugC = plugC;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Set attachToParent only with a non-null parent, since addView is invoked on it directly.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnGoToMain;
      TextView btnGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMain == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      // Looked up as a plain View because only its presence matters here; the nested bind checks
      // the types of its children.
      View notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }
      // If this call fails, the exception comes from the toolbar's bind and names one of the
      // toolbar's child ids, and pb, plugC and rv are never checked. For example, a layout missing
      // both bntReadAll and rv reports bntReadAll.
      NotificationToolbarBinding binding_notificationToolbar = NotificationToolbarBinding.bind(notificationToolbar);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.plugC;
      FrameLayout plugC = ViewBindings.findChildViewById(rootView, id);
      if (plugC == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast means the fragment layout's top element must be a ConstraintLayout.
      return new NotificationsFragmentBinding((ConstraintLayout) rootView, btnGoToMain,
          binding_notificationToolbar, pb, plugC, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
