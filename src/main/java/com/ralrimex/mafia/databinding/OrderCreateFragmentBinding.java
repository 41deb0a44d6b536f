/*
 * Binds the order_create_fragment layout, a ConstraintLayout that combines four plain views with
 * six sections, each bound by its own binding class. bind finds each child by id in field order.
 * For a section, it passes the found view straight to that section's bind, so bindings such as
 * OrderBottomBarBinding and OrderDeliveryBinding end up nested inside this one. A missing id at
 * this level is reported here; a failure inside a section comes from that section's bind.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.mafia.R;

public final class OrderCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderBonusesBinding bonusesC;

  @NonNull
  public final AppCompatCheckBox btnCallback;

  @NonNull
  public final OrderDateTimeBinding dateTimeC;

  @NonNull
  public final OrderDeliveryBinding deliveryC;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Holds the bottom bar's own binding, so its views are reached as orderBottomBar.tvTotalPrice
   * and so on, and its root through orderBottomBar.getRoot().
   */
  @NonNull
  public final OrderBottomBarBinding orderBottomBar;

  @NonNull
  public final OrderPaymentBinding paymentC;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final OrderToolbarBinding toolbar;

  private OrderCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderBonusesBinding bonusesC, @NonNull AppCompatCheckBox btnCallback,
      @NonNull OrderDateTimeBinding dateTimeC, @NonNull OrderDeliveryBinding deliveryC,
      @NonNull NestedScrollView nestedScrollView2, @NonNull OrderBottomBarBinding orderBottomBar,
      @NonNull OrderPaymentBinding paymentC, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilComment, @NonNull OrderToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bonusesC = bonusesC;
    this.btnCallback = btnCallback;
    this.dateTimeC = dateTimeC;
    this.deliveryC = deliveryC;
    this.nestedScrollView2 = nestedScrollView2;
    this.orderBottomBar = orderBottomBar;
    this.paymentC = paymentC;
    this.progressBar = progressBar;
    this.tilComment = tilComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind gets this layout's own root. A null parent combined with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static OrderCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCreateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.bonusesC;
      // Looked up as a plain View because the typed access comes from the nested bind on the next
      // step.
      View bonusesC = ViewBindings.findChildViewById(rootView, id);
      if (bonusesC == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. If the bonuses section is incomplete,
      // its exception surfaces even when later ids here, such as btnCallback, are also missing.
      OrderBonusesBinding bindingBonusesC = OrderBonusesBinding.bind(bonusesC);

      id = R.id.btnCallback;
      AppCompatCheckBox btnCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnCallback == null) {
        break missingId;
      }

      id = R.id.dateTimeC;
      View dateTimeC = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeC == null) {
        break missingId;
      }
      OrderDateTimeBinding bindingDateTimeC = OrderDateTimeBinding.bind(dateTimeC);

      id = R.id.deliveryC;
      View deliveryC = ViewBindings.findChildViewById(rootView, id);
      if (deliveryC == null) {
        break missingId;
      }
      // OrderDeliveryBinding.bind casts this view to LinearLayout, so the view under deliveryC
      // must be a LinearLayout holding btnDelivery, btnPickUp and both address TextViews.
      OrderDeliveryBinding bindingDeliveryC = OrderDeliveryBinding.bind(deliveryC);

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.orderBottomBar;
      View orderBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomBar == null) {
        break missingId;
      }
      OrderBottomBarBinding bindingOrderBottomBar = OrderBottomBarBinding.bind(orderBottomBar);

      id = R.id.paymentC;
      View paymentC = ViewBindings.findChildViewById(rootView, id);
      if (paymentC == null) {
        break missingId;
      }
      OrderPaymentBinding bindingPaymentC = OrderPaymentBinding.bind(paymentC);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      OrderToolbarBinding bindingToolbar = OrderToolbarBinding.bind(toolbar);

      // Receives the nested bindings, not the found views, for the six sections. btnCallback,
      // nestedScrollView2, progressBar and tilComment are stored as found.
      return new OrderCreateFragmentBinding((ConstraintLayout) rootView, bindingBonusesC, btnCallback,
          bindingDateTimeC, bindingDeliveryC, nestedScrollView2, bindingOrderBottomBar,
          bindingPaymentC, progressBar, tilComment, bindingToolbar);
    }
    // Only ids at this level reach this line; a miss inside a section throws from that section's
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
