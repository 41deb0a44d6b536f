/*
 * Binds the order_date_time layout: a LinearLayout root with two TextViews, tvSpecDate and
 * tvSpecTime. bind resolves both by id and returns a binding only when both exist.
 * OrderCreateFragmentBinding calls it on the view it finds under dateTimeC, so that view must have
 * this shape.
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

public final class OrderDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecDate;

  @NonNull
  public final TextView tvSpecTime;

  private OrderDateTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpecDate,
      @NonNull TextView tvSpecTime) {
    this.rootView = rootView;
    this.tvSpecDate = tvSpecDate;
    this.tvSpecTime = tvSpecTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static OrderDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order, so when both TextViews are absent the error names tvSpecDate.
   */
  @NonNull
  public static OrderDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tvSpecDate;
      TextView tvSpecDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecDate == null) {
        break missingId;
      }

      id = R.id.tvSpecTime;
      TextView tvSpecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other container class fails this cast with a
      // ClassCastException.
      return new OrderDateTimeBinding((LinearLayout) rootView, tvSpecDate, tvSpecTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
