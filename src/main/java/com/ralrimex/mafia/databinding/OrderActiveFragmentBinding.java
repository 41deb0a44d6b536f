/*
 * Wraps the order_active_fragment layout, whose root is a FrameLayout, and exposes twenty-two
 * child views found by id: ten text views, seven image views, two guidelines, a progress bar, a
 * recycler view and one plain view. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both ways end in bind, the only caller of the private
 * constructor. bind checks each id in field order and stops at the first absent one, so a returned
 * binding has every reference set.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderActiveFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView cooking;

  /**
   * Guideline views only position other views in constraint layouts and draw nothing, yet bind
   * requires both of them like any other child.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView onWay;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdddrLabel;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvTotalSum;

  @NonNull
  public final TextView tvTotalSumLabel;

  @NonNull
  public final View v;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  /**
   * Parameters follow the root and then each field in declaration order. Many share a type, so
   * swapping two TextView or ImageView arguments would still compile, and the call in bind must
   * keep exactly this order.
   */
  private OrderActiveFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView accept,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView btnBack,
      @NonNull TextView cooking, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView ivStatus, @NonNull TextView onWay, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv, @NonNull TextView tvAdddrLabel, @NonNull TextView tvAddr,
      @NonNull TextView tvNameLabel, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvTotalSum,
      @NonNull TextView tvTotalSumLabel, @NonNull View v, @NonNull ImageView v1,
      @NonNull ImageView v2, @NonNull ImageView v3) {
    this.rootView = rootView;
    this.accept = accept;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.btnBack = btnBack;
    this.cooking = cooking;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivStatus = ivStatus;
    this.onWay = onWay;
    this.pb = pb;
    this.rv = rv;
    this.tvAdddrLabel = tvAdddrLabel;
    this.tvAddr = tvAddr;
    this.tvNameLabel = tvNameLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTotalSum = tvTotalSum;
    this.tvTotalSumLabel = tvTotalSumLabel;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create LayoutParams for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Setting attachToParent to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_active_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActiveFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // First of twenty-two lookups. Each one assigns id before searching, so at the break id
      // holds the lookup that failed.
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cooking;
      TextView cooking = ViewBindings.findChildViewById(rootView, id);
      if (cooking == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment.
      // A view with this id that is not a Guideline throws ClassCastException here instead of
      // taking the missing-view path.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.onWay;
      TextView onWay = ViewBindings.findChildViewById(rootView, id);
      if (onWay == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAdddrLabel;
      TextView tvAdddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdddrLabel == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalSum;
      TextView tvTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSum == null) {
        break missingId;
      }

      id = R.id.tvTotalSumLabel;
      TextView tvTotalSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSumLabel == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, so a root of another type throws
      // ClassCastException only after all children were found. The argument order must match the
      // constructor's parameter list exactly.
      return new OrderActiveFragmentBinding((FrameLayout) rootView, accept, arrow1, arrow2, btnBack,
          cooking, guideline3, guideline4, ivStatus, onWay, pb, rv, tvAdddrLabel, tvAddr,
          tvNameLabel, tvPriceLabel, tvQuantityLabel, tvTotalSum, tvTotalSumLabel, v, v1, v2, v3);
    }
    // For example, a layout lacking both tvAddr and tvTotalSum reports tvAddr, because its lookup
    // comes first; the name is returned in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
