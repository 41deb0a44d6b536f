/*
 * Gives typed access to a toolbar's back button and its text field. Each inflate overload inflates
 * the layout and then calls bind. bind looks up each child in order, casts the root, and builds
 * the binding. The first missing id stops the lookups and produces a NullPointerException whose
 * message names that id.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.my_address_add_toolbar, the address search toolbar, included in
 * my_address_add_fragment and my_address_add_info_fragment. Its root must be a FrameLayout.
 */
public final class MyAddressAddToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText et;

  private MyAddressAddToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText et) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.et = et;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressAddToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressAddToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params. Adding
    // the view manually only when asked avoids adding it twice.
    View root = inflater.inflate(R.layout.my_address_add_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressAddToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found.
    // For example, if btnBack exists but et does not, id equals R.id.et when control reaches the
    // throw.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Both children are confirmed non-null by this point. Only the root cast can still fail.
      return new MyAddressAddToolbarBinding((FrameLayout) rootView, btnBack, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
