/*
 * Connects the cart_item layout to fourteen typed child fields: text views, image views, card
 * views, linear layouts and one plain view. inflate builds the tree and hands the root to bind.
 * bind requires every child by id, in the same order as the constructor takes them, and throws a
 * NullPointerException naming the first absent one. Once bind returns, every field is non-null and
 * final.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Built only by bind through the private constructor; getRoot returns the ConstraintLayout that
 * bind received.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addsC;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout cartBtnsC;

  @NonNull
  public final TextView cartItemProductTitle;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final CardView labelC;

  @NonNull
  public final TextView labelNew;

  @NonNull
  public final ImageView orderDetailsItemImageView;

  @NonNull
  public final TextView tvAdds;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so a widget of any class carrying the view3 id satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View view3;

  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addsC,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull CardView cardView5,
      @NonNull LinearLayout cartBtnsC, @NonNull TextView cartItemProductTitle,
      @NonNull ImageView deleteItem, @NonNull CardView labelC, @NonNull TextView labelNew,
      @NonNull ImageView orderDetailsItemImageView, @NonNull TextView tvAdds,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull View view3) {
    this.rootView = rootView;
    this.addsC = addsC;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cardView5 = cardView5;
    this.cartBtnsC = cartBtnsC;
    this.cartItemProductTitle = cartItemProductTitle;
    this.deleteItem = deleteItem;
    this.labelC = labelC;
    this.labelNew = labelNew;
    this.orderDetailsItemImageView = orderDetailsItemImageView;
    this.tvAdds = tvAdds;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build LayoutParams for that parent
    // type without adding the root. The root is added only when attachToParent is true, which then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out, skipping the return and reaching the throw below. For example,
    // if labelC is missing, the seven lookups from addsC to deleteItem succeed, id becomes
    // R.id.labelC, and the message names labelC; labelNew and the five after it are not checked.
    missingId: {
      id = R.id.addsC;
      LinearLayout addsC = ViewBindings.findChildViewById(rootView, id);
      if (addsC == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cartBtnsC;
      LinearLayout cartBtnsC = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnsC == null) {
        break missingId;
      }

      id = R.id.cartItemProductTitle;
      TextView cartItemProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemProductTitle == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.labelC;
      CardView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.labelNew;
      TextView labelNew = ViewBindings.findChildViewById(rootView, id);
      if (labelNew == null) {
        break missingId;
      }

      id = R.id.orderDetailsItemImageView;
      ImageView orderDetailsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsItemImageView == null) {
        break missingId;
      }

      id = R.id.tvAdds;
      TextView tvAdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAdds == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; any other type throws ClassCastException here
      // after all fourteen lookups have passed.
      return new CartItemBinding((ConstraintLayout) rootView, addsC, btnMinus, btnPlus, cardView5,
          cartBtnsC, cartItemProductTitle, deleteItem, labelC, labelNew, orderDetailsItemImageView,
          tvAdds, tvCount, tvPrice, view3);
    }
    // Resolves the failing numeric id to its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
