/*
 * Binds a bottom panel of counter buttons, a cart button, price texts and a divider-like view into
 * typed fields. It is used on its own or through an enclosing screen binding that calls bind on
 * the included root. bind checks eight ids in order. It stops at the first missing one, and the
 * NullPointerException message carries that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.product_details_fragment_bottom, the price and cart buttons, included in
 * product_details_fragment. Its root must be a ConstraintLayout.
 */
public final class ProductDetailsFragmentBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final LinearLayout cartBtnsC;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup. No cast beyond
   * View is done.
   */
  @NonNull
  public final View priceOldLine;

  /**
   * Typed as TextView, so the layout's view must be a TextView or a subclass of it, or the
   * lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextView productDetailsBasketButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceTotal;

  private ProductDetailsFragmentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull LinearLayout cartBtnsC,
      @NonNull View priceOldLine, @NonNull TextView productDetailsBasketButton,
      @NonNull TextView tvCount, @NonNull TextView tvPriceOld, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cartBtnsC = cartBtnsC;
    this.priceOldLine = priceOldLine;
    this.productDetailsBasketButton = productDetailsBasketButton;
    this.tvCount = tvCount;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.product_details_fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsFragmentBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps reassigns id before it looks up the view. If priceOldLine is missing
    // while btnMinus, btnPlus and cartBtnsC are present, the break leaves id equal to
    // R.id.priceOldLine.
    missingId: {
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

      id = R.id.cartBtnsC;
      LinearLayout cartBtnsC = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnsC == null) {
        break missingId;
      }

      id = R.id.priceOldLine;
      // The generic lookup infers View here, so this step can only fail by returning null, not by
      // a cast error.
      View priceOldLine = ViewBindings.findChildViewById(rootView, id);
      if (priceOldLine == null) {
        break missingId;
      }

      id = R.id.productDetailsBasketButton;
      TextView productDetailsBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBasketButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found. A wrong
      // root type therefore shows up as ClassCastException, not as a missing-id message.
      return new ProductDetailsFragmentBottomBinding((ConstraintLayout) rootView, btnMinus, btnPlus,
          cartBtnsC, priceOldLine, productDetailsBasketButton, tvCount, tvPriceOld, tvPriceTotal);
    }
    // Converts the failing numeric id into its package:id/entry name for the message. The error
    // path cannot be reached from a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
