/*
 * Binds a detail screen made of plain views and two included layouts. Each include is bound
 * through its own binding class. bind checks eleven ids in field order. Each include is resolved
 * to a plain view and bound right away, before the next outer lookup. A failure anywhere, outer or
 * nested, throws before any binding object exists, so callers never see a half-filled instance.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.product_details_fragment, the product screen; the toolbar and the cart buttons are
 * includes. Its root must be a ConstraintLayout.
 */
public final class ProductDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose fields give access to the bottom section's buttons and price texts. It
   * is built during this class's bind.
   */
  @NonNull
  public final ProductDetailsFragmentBottomBinding bottomCartBtns;

  @NonNull
  public final CardView labelC;

  @NonNull
  public final TextView labelNew;

  @NonNull
  public final TextView productDetailsDescriptionTextView;

  @NonNull
  public final ImageView productDetailsImageView;

  @NonNull
  public final TextView productDetailsProductTitleTextView;

  @NonNull
  public final RecyclerView rvAddititon;

  @NonNull
  public final RecyclerView rvGifts;

  /**
   * A nested binding for the included toolbar. Its back button and cart view are reached through
   * this field.
   */
  @NonNull
  public final ProductDetailsToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdditionLabel;

  @NonNull
  public final TextView tvGiftsLabel;

  private ProductDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductDetailsFragmentBottomBinding bottomCartBtns, @NonNull CardView labelC,
      @NonNull TextView labelNew, @NonNull TextView productDetailsDescriptionTextView,
      @NonNull ImageView productDetailsImageView,
      @NonNull TextView productDetailsProductTitleTextView, @NonNull RecyclerView rvAddititon,
      @NonNull RecyclerView rvGifts, @NonNull ProductDetailsToolbarBinding toolbar,
      @NonNull TextView tvAdditionLabel, @NonNull TextView tvGiftsLabel) {
    this.rootView = rootView;
    this.bottomCartBtns = bottomCartBtns;
    this.labelC = labelC;
    this.labelNew = labelNew;
    this.productDetailsDescriptionTextView = productDetailsDescriptionTextView;
    this.productDetailsImageView = productDetailsImageView;
    this.productDetailsProductTitleTextView = productDetailsProductTitleTextView;
    this.rvAddititon = rvAddititon;
    this.rvGifts = rvGifts;
    this.toolbar = toolbar;
    this.tvAdditionLabel = tvAdditionLabel;
    this.tvGiftsLabel = tvGiftsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent while attach is false gives the root proper layout params. The
    // flag below then decides whether it is added.
    View root = inflater.inflate(R.layout.product_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters in this block. A missing bottomCartBtns id is reported before any later id,
    // and a fault inside the bottom layout is thrown by the nested bind before labelC is even
    // checked.
    missingId: {
      id = R.id.bottomCartBtns;
      // Found as a plain View because the nested binding does its own cast to ConstraintLayout.
      View bottomCartBtns = ViewBindings.findChildViewById(rootView, id);
      if (bottomCartBtns == null) {
        break missingId;
      }
      // Runs immediately, so a missing child of the bottom layout, such as btnPlus, throws from
      // ProductDetailsFragmentBottomBinding.bind with that inner id named. This method's own error
      // path is never reached in that case.
      ProductDetailsFragmentBottomBinding binding_bottomCartBtns = ProductDetailsFragmentBottomBinding.bind(bottomCartBtns);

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

      id = R.id.productDetailsDescriptionTextView;
      TextView productDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productDetailsImageView;
      ImageView productDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImageView == null) {
        break missingId;
      }

      id = R.id.productDetailsProductTitleTextView;
      TextView productDetailsProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.rvAddititon;
      RecyclerView rvAddititon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddititon == null) {
        break missingId;
      }

      id = R.id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as bottomCartBtns: only existence is checked here, and the nested bind checks
      // the type and the children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing btnCart or back icon inside the toolbar throws here, after the eight earlier
      // outer lookups have already passed.
      ProductDetailsToolbarBinding binding_toolbar = ProductDetailsToolbarBinding.bind(toolbar);

      id = R.id.tvAdditionLabel;
      TextView tvAdditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionLabel == null) {
        break missingId;
      }

      id = R.id.tvGiftsLabel;
      TextView tvGiftsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsLabel == null) {
        break missingId;
      }

      // By now the eleven lookups and both nested bindings have succeeded. The only check left is
      // the cast of the root.
      return new ProductDetailsFragmentBinding((ConstraintLayout) rootView, binding_bottomCartBtns,
          labelC, labelNew, productDetailsDescriptionTextView, productDetailsImageView,
          productDetailsProductTitleTextView, rvAddititon, rvGifts, binding_toolbar,
          tvAdditionLabel, tvGiftsLabel);
    }
    // Only outer ids reach this point. For example, if everything up to rvGifts is found and
    // toolbar is not, id holds R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
