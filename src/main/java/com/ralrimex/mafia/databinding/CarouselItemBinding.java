/*
 * Binds the carousel_item layout, a LinearLayout holding a title TextView and an ImageView. bind
 * checks both children in order and builds the binding only when each is present, so the public
 * fields are never null on a returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carouselItemTitleTextView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private CarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carouselItemTitleTextView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.carouselItemTitleTextView = carouselItemTitleTextView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept away from the inflater and applied below, so bind always receives
    // the inflated root itself; true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.carouselItemTitleTextView;
      TextView carouselItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the final check; a different root type throws
      // ClassCastException here.
      return new CarouselItemBinding((LinearLayout) rootView, carouselItemTitleTextView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
