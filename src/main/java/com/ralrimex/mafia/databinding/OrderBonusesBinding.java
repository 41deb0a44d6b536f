/*
 * Wraps the order_bonuses layout, whose root is a LinearLayout, holding four AppCompatCheckBox
 * views, two EditText fields and five TextView labels, all found by id. Both inflate overloads
 * route through bind. bind resolves the eleven children in field order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first absent id. Instances hold
 * only final view references and read no values from the views.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderBonusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnNotUse;

  @NonNull
  public final AppCompatCheckBox btnPickupDiscount;

  @NonNull
  public final AppCompatCheckBox btnPromocode;

  @NonNull
  public final AppCompatCheckBox btnUse;

  @NonNull
  public final EditText etBonuses;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final TextView tvBonusesLabel;

  @NonNull
  public final TextView tvMaxBonuses;

  @NonNull
  public final TextView tvPromoCodeLabel;

  @NonNull
  public final TextView tvPromoCodeText;

  @NonNull
  public final TextView tvUseLabel;

  /**
   * Parameters follow field order. Four are AppCompatCheckBox and two are EditText, so same-type
   * arguments could be swapped without a compile error, and the call in bind must match this
   * order.
   */
  private OrderBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnNotUse, @NonNull AppCompatCheckBox btnPickupDiscount,
      @NonNull AppCompatCheckBox btnPromocode, @NonNull AppCompatCheckBox btnUse,
      @NonNull EditText etBonuses, @NonNull EditText etPromocode, @NonNull TextView tvBonusesLabel,
      @NonNull TextView tvMaxBonuses, @NonNull TextView tvPromoCodeLabel,
      @NonNull TextView tvPromoCodeText, @NonNull TextView tvUseLabel) {
    this.rootView = rootView;
    this.btnNotUse = btnNotUse;
    this.btnPickupDiscount = btnPickupDiscount;
    this.btnPromocode = btnPromocode;
    this.btnUse = btnUse;
    this.etBonuses = etBonuses;
    this.etPromocode = etPromocode;
    this.tvBonusesLabel = tvBonusesLabel;
    this.tvMaxBonuses = tvMaxBonuses;
    this.tvPromoCodeLabel = tvPromoCodeLabel;
    this.tvPromoCodeText = tvPromoCodeText;
    this.tvUseLabel = tvUseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot create LayoutParams from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBonusesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnNotUse;
      // Each result is cast to its declared type, AppCompatCheckBox or EditText, on assignment. A
      // child with the right id but an unrelated view type throws ClassCastException rather than
      // reaching the missing-view path.
      AppCompatCheckBox btnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.btnPickupDiscount;
      AppCompatCheckBox btnPickupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnPickupDiscount == null) {
        break missingId;
      }

      id = R.id.btnPromocode;
      AppCompatCheckBox btnPromocode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromocode == null) {
        break missingId;
      }

      id = R.id.btnUse;
      AppCompatCheckBox btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.etBonuses;
      EditText etBonuses = ViewBindings.findChildViewById(rootView, id);
      if (etBonuses == null) {
        break missingId;
      }

      id = R.id.etPromocode;
      EditText etPromocode = ViewBindings.findChildViewById(rootView, id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.tvBonusesLabel;
      TextView tvBonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxBonuses;
      TextView tvMaxBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBonuses == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeLabel;
      TextView tvPromoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeText;
      TextView tvPromoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeText == null) {
        break missingId;
      }

      id = R.id.tvUseLabel;
      TextView tvUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLabel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top element is another
      // view type.
      return new OrderBonusesBinding((LinearLayout) rootView, btnNotUse, btnPickupDiscount,
          btnPromocode, btnUse, etBonuses, etPromocode, tvBonusesLabel, tvMaxBonuses,
          tvPromoCodeLabel, tvPromoCodeText, tvUseLabel);
    }
    // For example, if etPromocode and tvUseLabel are both absent, only etPromocode is reported,
    // because its check comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
