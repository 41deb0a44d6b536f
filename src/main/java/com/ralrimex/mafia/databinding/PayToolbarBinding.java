/*
 * Binds the pay_toolbar layout, a FrameLayout with a back ImageView and a title TextView, to typed
 * fields. It can be used on its own through inflate or bind. PayFragmentBinding also calls bind on
 * the included toolbar view it finds, so the same checks and cast run in that nested case.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class PayToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout. When called from PayFragmentBinding, that root is the
   * included view with id payToolbar, so its top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView payToolbarBackButton;

  @NonNull
  public final TextView payToolbarTitleTextView;

  private PayToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView payToolbarBackButton,
      @NonNull TextView payToolbarTitleTextView) {
    this.rootView = rootView;
    this.payToolbarBackButton = payToolbarBackButton;
    this.payToolbarTitleTextView = payToolbarTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the toolbar root. Attaching to parent, if
    // asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // payToolbarBackButton is checked before payToolbarTitleTextView, so when both are absent the
    // exception names the back button.
    missingId: {
      id = R.id.payToolbarBackButton;
      ImageView payToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (payToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.payToolbarTitleTextView;
      TextView payToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payToolbarTitleTextView == null) {
        break missingId;
      }

      return new PayToolbarBinding((FrameLayout) rootView, payToolbarBackButton,
          payToolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
