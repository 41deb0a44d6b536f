/*
 * Binds the pay_fragment layout, a LinearLayout holding a WebView and an included toolbar, to
 * typed fields. bind finds the WebView, then the toolbar's root view, and hands that root to
 * PayToolbarBinding.bind, so the toolbar's own children are resolved and checked by that class.
 * The result exposes the toolbar as a nested binding instead of a bare view.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView payFragmentWebView;

  /**
   * Nested binding built from the view with id payToolbar. Its fields give the toolbar's back
   * button and title.
   */
  @NonNull
  public final PayToolbarBinding payToolbar;

  private PayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView payFragmentWebView, @NonNull PayToolbarBinding payToolbar) {
    this.rootView = rootView;
    this.payFragmentWebView = payFragmentWebView;
    this.payToolbar = payToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attaching on request follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.payFragmentWebView;
      WebView payFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (payFragmentWebView == null) {
        break missingId;
      }

      id = R.id.payToolbar;
      // Fetched as a plain View because its children are bound by PayToolbarBinding, not here.
      View payToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payToolbar == null) {
        break missingId;
      }
      // A missing child inside the toolbar throws from PayToolbarBinding.bind with that child's
      // id, so the message below only ever covers the WebView or the payToolbar view itself. That
      // bind also casts the toolbar root to FrameLayout.
      PayToolbarBinding binding_payToolbar = PayToolbarBinding.bind(payToolbar);

      return new PayFragmentBinding((LinearLayout) rootView, payFragmentWebView,
          binding_payToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
