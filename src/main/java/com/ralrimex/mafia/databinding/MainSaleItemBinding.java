/*
 * Wraps the main_sale_item layout, whose root is a FrameLayout holding one required ImageView.
 * bind looks up only that image by ID; the container field is the root itself, so it needs no
 * search.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class MainSaleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainSaleImageView;

  /**
   * The same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final FrameLayout saleItemContainer;

  private MainSaleItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mainSaleImageView,
      @NonNull FrameLayout saleItemContainer) {
    this.rootView = rootView;
    this.mainSaleImageView = mainSaleImageView;
    this.saleItemContainer = saleItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSaleItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing mainSaleImageView breaks out with id set to its ID, and the lines after the block
    // report it.
    missingId: {
      id = R.id.mainSaleImageView;
      ImageView mainSaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainSaleImageView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout throws
      // ClassCastException here rather than reaching the missing-ID message.
      FrameLayout saleItemContainer = (FrameLayout) rootView;

      return new MainSaleItemBinding((FrameLayout) rootView, mainSaleImageView, saleItemContainer);
    }
    // Only mainSaleImageView can reach this, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
