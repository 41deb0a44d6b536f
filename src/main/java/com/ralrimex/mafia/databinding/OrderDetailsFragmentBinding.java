/*
 * Gives typed access to the views of the order_details_fragment layout, either by inflating that
 * layout or by wrapping a tree that already exists. Both inflate overloads end in bind. bind looks
 * up every required id beneath the root in a fixed order and hands the results to the private
 * constructor, or throws naming the first id it could not find. The view with id
 * orderDetailsToolbar is wrapped in its own OrderToolbarBinding rather than kept as a plain view.
 * Every field is final and set once, so an instance keeps referring to the tree it was bound from.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Only bind can create an instance, since the constructor is private, so a binding exists only
 * after every one of its lookups returned a view.
 */
public final class OrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnReceipt;

  @NonNull
  public final TextView btnRepeat;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final NestedScrollView orderDetailsScrollView;

  /**
   * Holds the binding built from the orderDetailsToolbar view rather than the view itself, so
   * callers go through OrderToolbarBinding to reach that part of the layout.
   */
  @NonNull
  public final OrderToolbarBinding orderDetailsToolbar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout reviewC;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAdddrLabel;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBonuses;

  @NonNull
  public final TextView tvBonusesLabel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvDeliveryCostLabel;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPackageCost;

  @NonNull
  public final TextView tvPackageCostLabel;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvReviewLabel;

  @NonNull
  public final TextView tvTotalSum;

  @NonNull
  public final TextView tvTotalSumLabel;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  /**
   * Stores each view exactly as bind found it; the non-null annotations hold because bind breaks
   * out before reaching the constructor whenever any lookup returns null.
   */
  private OrderDetailsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnReceipt,
      @NonNull TextView btnRepeat, @NonNull TextView btnReview,
      @NonNull NestedScrollView orderDetailsScrollView,
      @NonNull OrderToolbarBinding orderDetailsToolbar, @NonNull ProgressBar pb,
      @NonNull ConstraintLayout reviewC, @NonNull RecyclerView rv, @NonNull ImageView s1,
      @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull Space space, @NonNull TextView tvAdddrLabel, @NonNull TextView tvAddr,
      @NonNull TextView tvBonuses, @NonNull TextView tvBonusesLabel, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryCost,
      @NonNull TextView tvDeliveryCostLabel, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPackageCost, @NonNull TextView tvPackageCostLabel,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvReviewLabel, @NonNull TextView tvTotalSum,
      @NonNull TextView tvTotalSumLabel, @NonNull ImageView v1, @NonNull ImageView v2,
      @NonNull ImageView v3) {
    this.rootView = rootView;
    this.btnReceipt = btnReceipt;
    this.btnRepeat = btnRepeat;
    this.btnReview = btnReview;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.pb = pb;
    this.reviewC = reviewC;
    this.rv = rv;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.space = space;
    this.tvAdddrLabel = tvAdddrLabel;
    this.tvAddr = tvAddr;
    this.tvBonuses = tvBonuses;
    this.tvBonusesLabel = tvBonusesLabel;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryCostLabel = tvDeliveryCostLabel;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPackageCost = tvPackageCost;
    this.tvPackageCostLabel = tvPackageCostLabel;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvReviewLabel = tvReviewLabel;
    this.tvTotalSum = tvTotalSum;
    this.tvTotalSumLabel = tvTotalSumLabel;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the same FrameLayout that was inflated or passed to bind, which callers place in the
   * view hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent still supplies layout parameters to the inflated root even though attaching is
   * done separately, so passing the intended container matters even when attachToParent is false.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach set to false makes inflate return the new layout root; with
    // true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    // Attaching is done by hand only when asked; parent must then be non-null, since it is used
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any tree built from order_details_fragment, including one inflated elsewhere;
   * rootView must be a FrameLayout, since it is cast to one at the end, and must contain all
   * thirty-three looked-up ids.
   */
  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, which is why a break leaves id on the
      // missing view; reordering these steps changes which id is reported when several are
      // missing.
      id = R.id.btnReceipt;
      TextView btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

      // Example: if btnReceipt is found but btnRepeat is not, the block is left with id equal to
      // R.id.btnRepeat and no later id is tried.
      id = R.id.btnRepeat;
      TextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnReview;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.orderDetailsScrollView;
      NestedScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      // Looked up as a plain View because what is kept is the binding made from it, not the view.
      View orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }
      // Built only after the null check above, so OrderToolbarBinding.bind is never handed null.
      OrderToolbarBinding binding_orderDetailsToolbar = OrderToolbarBinding.bind(orderDetailsToolbar);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.reviewC;
      ConstraintLayout reviewC = ViewBindings.findChildViewById(rootView, id);
      if (reviewC == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvBonuses;
      TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      id = R.id.tvBonusesLabel;
      TextView tvBonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesLabel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCostLabel;
      TextView tvDeliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCostLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageCost;
      TextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tvPackageCostLabel;
      TextView tvPackageCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCostLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeLabel;
      TextView tvPaymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvReviewLabel;
      TextView tvReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLabel == null) {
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

      // Reached only when all thirty-three lookups succeeded; the FrameLayout cast is where a root
      // of another type fails.
      return new OrderDetailsFragmentBinding((FrameLayout) rootView, btnReceipt, btnRepeat,
          btnReview, orderDetailsScrollView, binding_orderDetailsToolbar, pb, reviewC, rv, s1, s2,
          s3, s4, s5, space, tvAdddrLabel, tvAddr, tvBonuses, tvBonusesLabel, tvComment, tvDate,
          tvDeliveryCost, tvDeliveryCostLabel, tvOrderTitle, tvPackageCost, tvPackageCostLabel,
          tvPaymentType, tvPaymentTypeLabel, tvReviewLabel, tvTotalSum, tvTotalSumLabel, v1, v2, v3);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view readably, for example ending in id/btnRepeat in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps the
    // non-null return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
