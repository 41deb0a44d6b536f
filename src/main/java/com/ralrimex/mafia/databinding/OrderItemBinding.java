/*
 * Gives typed access to the views of the order_item layout under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up six ids in a fixed order and passes the found views
 * to the private constructor, throwing with the first missing id's resource name if any lookup
 * returns null. Fields are final, so a binding stays tied to the tree it was built from.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btnRepeat is an ImageView, unlike the TextView with the same id in
   * OrderDetailsFragmentBinding; each binding types it by the view in its own layout.
   */
  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRepeat,
      @NonNull ImageView iv, @NonNull TextView orderDate, @NonNull TextView tvAddr,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.iv = iv;
    this.orderDate = orderDate;
    this.tvAddr = tvAddr;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the new root; parent, if given, still supplies
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Since id is set before each lookup, a missing tvAddr leaves id equal to R.id.tvAddr, and
      // tvPrice and tvStatus are not searched.
      id = R.id.btnRepeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; rootView must be a ConstraintLayout for
      // the cast to pass.
      return new OrderItemBinding((ConstraintLayout) rootView, btnRepeat, iv, orderDate, tvAddr,
          tvPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
