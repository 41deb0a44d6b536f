/*
 * Binds the main_fragment_toolbar layout into typed fields for its seven required views. It can be
 * built through inflate or, as MainFragmentBinding does, by passing an existing toolbar view to
 * bind. bind finds each child by ID in declaration order and stops at the first missing one,
 * turning that ID into an exception message. Fields are final and set once by the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.CartImageView;

public final class MainFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusesC;

  /**
   * The view with this ID must be a CartImageView, or the assignment in bind fails with
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final CartImageView btnCart;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final ImageView ivDotNew;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainFragmentToolbarMenuImageView;

  @NonNull
  public final TextView tvBonusesValue;

  /**
   * Only bind calls this, after confirming that no view is null.
   */
  private MainFragmentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bonusesC, @NonNull CartImageView btnCart, @NonNull ImageView btnQRCode,
      @NonNull ImageView ivDotNew, @NonNull ImageView logo,
      @NonNull ImageView mainFragmentToolbarMenuImageView, @NonNull TextView tvBonusesValue) {
    this.rootView = rootView;
    this.bonusesC = bonusesC;
    this.btnCart = btnCart;
    this.btnQRCode = btnQRCode;
    this.ivDotNew = ivDotNew;
    this.logo = logo;
    this.mainFragmentToolbarMenuImageView = mainFragmentToolbarMenuImageView;
    this.tvBonusesValue = tvBonusesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_toolbar, parent, false);
    // parent is nullable in the signature, yet it must be set whenever this flag is true, because
    // addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves id holding the absent view's ID, which the lines after the
    // block read.
    missingId: {
      id = R.id.bonusesC;
      LinearLayout bonusesC = ViewBindings.findChildViewById(rootView, id);
      if (bonusesC == null) {
        break missingId;
      }

      id = R.id.btnCart;
      CartImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btnQRCode;
      ImageView btnQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQRCode == null) {
        break missingId;
      }

      id = R.id.ivDotNew;
      ImageView ivDotNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNew == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainFragmentToolbarMenuImageView;
      ImageView mainFragmentToolbarMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentToolbarMenuImageView == null) {
        break missingId;
      }

      id = R.id.tvBonusesValue;
      TextView tvBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesValue == null) {
        break missingId;
      }

      // The cast holds only if the toolbar layout's root is a ConstraintLayout.
      return new MainFragmentToolbarBinding((ConstraintLayout) rootView, bonusesC, btnCart,
          btnQRCode, ivDotNew, logo, mainFragmentToolbarMenuImageView, tvBonusesValue);
    }
    // Reached only through a break, the message names the first missing view; for example, a
    // layout lacking both logo and tvBonusesValue reports logo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
