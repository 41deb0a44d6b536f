/*
 * Binds the fragment_pre_order_time layout: a ConstraintLayout root with two TextViews and a
 * RecyclerView. The inflate path and the bind path both end in bind. bind resolves the three
 * children in declaration order and returns a binding whose fields are all non-null. It throws a
 * NullPointerException naming the first missing ID. The binding only stores the views; setting an
 * adapter or layout manager on the RecyclerView is left to callers.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class FragmentPreOrderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryTimeCostTextView;

  @NonNull
  public final TextView deliveryTimeDialogTitleTextView;

  /**
   * The RecyclerView is stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView deliveryTimeSelectRecyclerView;

  private FragmentPreOrderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryTimeCostTextView,
      @NonNull TextView deliveryTimeDialogTitleTextView,
      @NonNull RecyclerView deliveryTimeSelectRecyclerView) {
    this.rootView = rootView;
    this.deliveryTimeCostTextView = deliveryTimeCostTextView;
    this.deliveryTimeDialogTitleTextView = deliveryTimeDialogTitleTextView;
    this.deliveryTimeSelectRecyclerView = deliveryTimeSelectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params from parent without adding
    // the view. The explicit addView then attaches it only on request, and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_pre_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreOrderTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The first lookup to return null jumps past the constructor to the throw. Later IDs are
      // left unchecked.
      id = R.id.deliveryTimeCostTextView;
      TextView deliveryTimeCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeCostTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeDialogTitleTextView;
      TextView deliveryTimeDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeSelectRecyclerView;
      // ViewBindings.findChildViewById searches below rootView for the ID and returns null when
      // nothing matches, which drives the break.
      RecyclerView deliveryTimeSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeSelectRecyclerView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new FragmentPreOrderTimeBinding((ConstraintLayout) rootView, deliveryTimeCostTextView,
          deliveryTimeDialogTitleTextView, deliveryTimeSelectRecyclerView);
    }
    // The ID is resolved to its resource name only on failure, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
