/*
 * Binds the order_delivery layout: a LinearLayout root with two AppCompatCheckBox views,
 * btnDelivery and btnPickUp, and two address TextViews. inflate creates the tree and passes it to
 * bind. bind resolves the four children by id in field order and throws a NullPointerException
 * naming the first one missing. OrderCreateFragmentBinding reaches this bind through the view it
 * finds under deliveryC.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under this id must be that class or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox btnDelivery;

  @NonNull
  public final AppCompatCheckBox btnPickUp;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvPickUpAddress;

  private OrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnDelivery, @NonNull AppCompatCheckBox btnPickUp,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvPickUpAddress) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnPickUp = btnPickUp;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvPickUpAddress = tvPickUpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is this layout's own LinearLayout. If
   * attachToParent is true, the root is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static OrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnDelivery;
      AppCompatCheckBox btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnPickUp;
      AppCompatCheckBox btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      return new OrderDeliveryBinding((LinearLayout) rootView, btnDelivery, btnPickUp,
          tvDeliveryAddress, tvPickUpAddress);
    }
    // Example: if btnDelivery and btnPickUp exist but tvDeliveryAddress does not, id holds
    // R.id.tvDeliveryAddress here and its resource name ends the message; tvPickUpAddress is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
