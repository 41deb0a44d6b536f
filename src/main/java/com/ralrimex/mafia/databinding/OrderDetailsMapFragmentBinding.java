/*
 * Gives typed access to the two views toggleList and toggleListIcon of the
 * order_details_map_fragment layout, under a RelativeLayout root. Inflating goes through bind,
 * which finds both ids beneath the root and builds the binding, or throws naming the first one
 * missing.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class OrderDetailsMapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout toggleList;

  @NonNull
  public final ImageView toggleListIcon;

  private OrderDetailsMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout toggleList, @NonNull ImageView toggleListIcon) {
    this.rootView = rootView;
    this.toggleList = toggleList;
    this.toggleListIcon = toggleListIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated unattached so this call returns it and not parent; addView follows
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // toggleList is checked first, so if both ids are absent the message names toggleList.
      id = R.id.toggleList;
      FrameLayout toggleList = ViewBindings.findChildViewById(rootView, id);
      if (toggleList == null) {
        break missingId;
      }

      id = R.id.toggleListIcon;
      ImageView toggleListIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleListIcon == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout.
      return new OrderDetailsMapFragmentBinding((RelativeLayout) rootView, toggleList,
          toggleListIcon);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
