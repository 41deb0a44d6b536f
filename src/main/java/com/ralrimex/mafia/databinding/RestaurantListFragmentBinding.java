/*
 * Inflates or binds the restaurant_list_fragment layout and holds typed references to its progress
 * bar, its recycler view and its nested toolbar binding. Both inflate overloads end in bind. bind
 * looks up each child by id, hands the toolbar subtree to RestaurantListToolbarBinding.bind, and
 * throws if any required view is absent, so a returned instance has every field set.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class RestaurantListFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed view to FrameLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  /**
   * Wraps the included subtree in its own binding rather than a plain View, so its children are
   * reached as toolbar.btnBack and so on.
   */
  @NonNull
  public final RestaurantListToolbarBinding toolbar;

  private RestaurantListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv, @NonNull RestaurantListToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pb = pb;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The manual
    // addView then attaches the view, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.restaurant_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break reports the first missing view: if rv is absent, the
    // message names R.id.rv and toolbar is never looked up.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RestaurantListToolbarBinding binding_toolbar = RestaurantListToolbarBinding.bind(toolbar);

      return new RestaurantListFragmentBinding((FrameLayout) rootView, pb, rv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
