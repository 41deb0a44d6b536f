/*
 * Binds the views of the order_list_fragment layout to typed public fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves all eight child views by id and fails fast with the resource name of the first absent
 * one. Only after every lookup succeeds does it build the immutable binding, whose root is the
 * LinearLayout at the top of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderListFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind casts the root it
   * is given to LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoToMain;

  @NonNull
  public final ConstraintLayout emptyList;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final ImageView ivDotNew;

  @NonNull
  public final ImageView ordersMenuImageView;

  @NonNull
  public final RecyclerView ordersRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private OrderListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoToMain,
      @NonNull ConstraintLayout emptyList, @NonNull ImageView emptyListImage,
      @NonNull TextView emptyListText, @NonNull ImageView ivDotNew,
      @NonNull ImageView ordersMenuImageView, @NonNull RecyclerView ordersRv,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.emptyList = emptyList;
    this.emptyListImage = emptyListImage;
    this.emptyListText = emptyListText;
    this.ivDotNew = ivDotNew;
    this.ordersMenuImageView = ordersMenuImageView;
    this.ordersRv = ordersRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives the layout's own root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view in this order
    // that was not found. For example, if both emptyList and ordersRv are missing, the exception
    // names emptyList because it is checked earlier.
    missingId: {
      id = R.id.btnGoToMain;
      TextView btnGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMain == null) {
        break missingId;
      }

      id = R.id.emptyList;
      ConstraintLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListText;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      id = R.id.ordersMenuImageView;
      ImageView ordersMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (ordersMenuImageView == null) {
        break missingId;
      }

      id = R.id.ordersRv;
      RecyclerView ordersRv = ViewBindings.findChildViewById(rootView, id);
      if (ordersRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new OrderListFragmentBinding((LinearLayout) rootView, btnGoToMain, emptyList,
          emptyListImage, emptyListText, ivDotNew, ordersMenuImageView, ordersRv, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
