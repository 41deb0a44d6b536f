/*
 * Resolves the back button of a small toolbar layout into a typed field. inflate hands the new
 * root to bind. bind can also be called alone on a root that was already inflated, as the parent
 * screen's binding does for its included toolbar.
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

/**
 * Binds R.layout.my_address_fragment_toolbar, the saved addresses toolbar, included in
 * my_adresses_fragment. Its root must be a FrameLayout.
 */
public final class MyAddressFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  private MyAddressFragmentToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached. Passing a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.my_address_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the error lines below. A successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This is the cast that an enclosing binding depends on when it passes in its own included
      // view.
      return new MyAddressFragmentToolbarBinding((FrameLayout) rootView, btnBack);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. That
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
