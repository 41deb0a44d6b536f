/*
 * Gives typed access to the views of the order_bottom_bar layout, whose root must be a
 * ConstraintLayout holding eleven TextViews. Instances come only from the static factories: both
 * inflate overloads build the view tree and hand it to bind. bind looks up every child by id and
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderBottomBarBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as ConstraintLayout because bind casts the given view to
   * that class, so a root of any other class makes bind fail with a ClassCastException before a
   * binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusesLabel;

  /**
   * Declared as a TextView, so the view carrying this id must be a TextView or a subclass; any
   * other class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView tvBonusesValue;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryPriceLabel;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeLabel;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceLabel;

  @NonNull
  public final TextView tvTotalPrice;

  private OrderBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusesLabel,
      @NonNull TextView btnCreate, @NonNull TextView tvBonusesValue,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDeliveryPriceLabel,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeLabel,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceLabel, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bonusesLabel = bonusesLabel;
    this.btnCreate = btnCreate;
    this.tvBonusesValue = tvBonusesValue;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceLabel = tvDeliveryPriceLabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
    this.tvPackagePrice = tvPackagePrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceLabel = tvProductPriceLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the view that bind cast. The inherited ViewBinding method is narrowed to
   * ConstraintLayout, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root get no parent layout
   * parameters; the caller must add the root to a container.
   */
  @NonNull
  public static OrderBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it.
   */
  @NonNull
  public static OrderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attaching is done separately below, so bind receives this layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.order_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches order_bottom_bar, including one inflated elsewhere. The
   * lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static OrderBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.bonusesLabel;
      TextView bonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLabel == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.tvBonusesValue;
      TextView tvBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPriceLabel;
      TextView tvDeliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeLabel;
      TextView tvDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPriceLabel;
      TextView tvProductPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast also requires the passed view
      // itself to be a ConstraintLayout.
      return new OrderBottomBarBinding((ConstraintLayout) rootView, bonusesLabel, btnCreate,
          tvBonusesValue, tvDeliveryPrice, tvDeliveryPriceLabel, tvDeliveryTime, tvDeliveryTimeLabel,
          tvPackagePrice, tvProductPrice, tvProductPriceLabel, tvTotalPrice);
    }
    // id still holds the id that failed. For example, if btnCreate and tvTotalPrice were both
    // absent, the lookups stop at btnCreate and only its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
