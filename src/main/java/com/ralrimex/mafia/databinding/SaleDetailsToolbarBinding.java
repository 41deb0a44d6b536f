/*
 * Binds the sale_details_toolbar layout, a FrameLayout holding two ImageViews, into final typed
 * fields. It serves both standalone inflation and SaleDetailsFragmentBinding, which passes its
 * included toolbar view to bind.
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

public final class SaleDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView saleDetailsBackImageView;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private SaleDetailsToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnShare,
      @NonNull ImageView saleDetailsBackImageView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.saleDetailsBackImageView = saleDetailsBackImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sale_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleDetailsToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks btnShare first, then saleDetailsBackImageView. When both are missing, only btnShare
    // is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.saleDetailsBackImageView;
      ImageView saleDetailsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsBackImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new SaleDetailsToolbarBinding((FrameLayout) rootView, btnShare,
          saleDetailsBackImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
