/*
 * Wraps the restaurant_item layout, whose root is a LinearLayout and which holds five TextViews
 * and a nested LinearLayout, in typed fields. inflate builds the tree and bind resolves each child
 * by ID in a fixed order, throwing a NullPointerException that names the first ID not found, so a
 * returned binding has every field set. Each call to inflate creates a separate tree and binding,
 * and nothing is shared between instances.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class RestaurantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRestAddress;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTimeLabel;

  @NonNull
  public final LinearLayout workTimeC;

  private RestaurantItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoose,
      @NonNull TextView tvPhone, @NonNull TextView tvRestAddress, @NonNull TextView tvWorkTime,
      @NonNull TextView tvWorkTimeLabel, @NonNull LinearLayout workTimeC) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.tvPhone = tvPhone;
    this.tvRestAddress = tvRestAddress;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeLabel = tvWorkTimeLabel;
    this.workTimeC = workTimeC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflated root take layout parameters from it; when attachToParent is true
   * the root is also added to parent, which must then be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order; if both tvPhone and workTimeC were missing, only tvPhone would
      // be reported, because the first break skips the rest.
      id = R.id.btnChoose;
      // btnChoose is held as a TextView, so the view with this ID must be a TextView or a subclass
      // of it, or the assignment throws ClassCastException.
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRestAddress;
      TextView tvRestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeLabel;
      TextView tvWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeLabel == null) {
        break missingId;
      }

      id = R.id.workTimeC;
      LinearLayout workTimeC = ViewBindings.findChildViewById(rootView, id);
      if (workTimeC == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new RestaurantItemBinding((LinearLayout) rootView, btnChoose, tvPhone, tvRestAddress,
          tvWorkTime, tvWorkTimeLabel, workTimeC);
    }
    // id still holds the ID of the failed lookup, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
