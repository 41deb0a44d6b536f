/*
 * Binds one row view: it looks up the delete icon and the address text, casts the root, and hands
 * back typed fields. Every creation path ends in bind. bind fails fast with the first missing id,
 * so a partly matching layout never produces a binding with null fields.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.my_address_item, one saved address row. Its root must be a ConstraintLayout.
 */
public final class MyAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvAddress;

  private MyAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are used without attaching. This keeps adding the view under the
    // caller's control; for rows inside a list, adding is normally left to the list itself.
    View root = inflater.inflate(R.layout.my_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both children are missing, only btnDelete is reported,
      // because the break fires on the first null.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and getRoot returns that same type.
      return new MyAddressItemBinding((ConstraintLayout) rootView, btnDelete, tvAddress);
    }
    // Reached only through a break, so id is always set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
