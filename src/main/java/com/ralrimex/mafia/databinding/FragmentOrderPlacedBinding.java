/*
 * Binds the fragment_order_placed layout: a RelativeLayout root holding three TextViews and a
 * Button. The inflate overloads create the tree and delegate to bind. bind finds the four children
 * in a fixed order and constructs the binding only once all are present. Otherwise it throws, and
 * the message names the first ID it could not find.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class FragmentOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToMain;

  @NonNull
  public final TextView estimatedDeliveryTime;

  @NonNull
  public final TextView thankYou;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass of it.
   */
  @NonNull
  public final Button trackOrder;

  private FragmentOrderPlacedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backToMain, @NonNull TextView estimatedDeliveryTime,
      @NonNull TextView thankYou, @NonNull Button trackOrder) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.estimatedDeliveryTime = estimatedDeliveryTime;
    this.thankYou = thankYou;
    this.trackOrder = trackOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does that, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPlacedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // If backToMain is found but thankYou is not, the loop exits at the thankYou check and the
      // exception names thankYou. trackOrder is never looked up.
      id = R.id.backToMain;
      TextView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryTime;
      TextView estimatedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.thankYou;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.trackOrder;
      Button trackOrder = ViewBindings.findChildViewById(rootView, id);
      if (trackOrder == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a RelativeLayout.
      return new FragmentOrderPlacedBinding((RelativeLayout) rootView, backToMain,
          estimatedDeliveryTime, thankYou, trackOrder);
    }
    // This line is reached only through a break, and id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
