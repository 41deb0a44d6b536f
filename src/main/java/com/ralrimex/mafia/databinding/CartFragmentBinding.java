/*
 * Connects the cart_fragment layout to typed view fields. inflate builds the tree, optionally adds
 * it to a parent, and always ends in bind. bind looks up ten required children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The toolbar child
 * is wrapped by CartToolbarBinding.bind instead of being kept as a plain view, so that layout's
 * own two children are required as well. The resulting object holds only final references and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Instances exist only through bind, because the constructor is private; callers reach views
 * through the public fields and the root through getRoot.
 */
public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartFragmentButtonsLayout;

  @NonNull
  public final ConstraintLayout cartFragmentEmptyViewContainer;

  @NonNull
  public final TextView cartFragmentIntoShopCardView;

  @NonNull
  public final ConstraintLayout cartFragmentProductsContainer;

  @NonNull
  public final RecyclerView cartFragmentRecyclerView;

  @NonNull
  public final TextView cartFragmentTotalPriceTextView;

  @NonNull
  public final ImageView imageView4;

  /**
   * This is a nested binding rather than a view: the included toolbar's root is
   * include3.getRoot(), and its children are the fields of CartToolbarBinding.
   */
  @NonNull
  public final CartToolbarBinding include3;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvPriceTotal;

  private CartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartFragmentButtonsLayout,
      @NonNull ConstraintLayout cartFragmentEmptyViewContainer,
      @NonNull TextView cartFragmentIntoShopCardView,
      @NonNull ConstraintLayout cartFragmentProductsContainer,
      @NonNull RecyclerView cartFragmentRecyclerView,
      @NonNull TextView cartFragmentTotalPriceTextView, @NonNull ImageView imageView4,
      @NonNull CartToolbarBinding include3, @NonNull TextView textView20,
      @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.cartFragmentButtonsLayout = cartFragmentButtonsLayout;
    this.cartFragmentEmptyViewContainer = cartFragmentEmptyViewContainer;
    this.cartFragmentIntoShopCardView = cartFragmentIntoShopCardView;
    this.cartFragmentProductsContainer = cartFragmentProductsContainer;
    this.cartFragmentRecyclerView = cartFragmentRecyclerView;
    this.cartFragmentTotalPriceTextView = cartFragmentTotalPriceTextView;
    this.imageView4 = imageView4;
    this.include3 = include3;
    this.textView20 = textView20;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout attributes into LayoutParams,
    // and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is still passed with attach set to false so the inflater builds
    // LayoutParams suited to that parent, while adding is left to the flag below. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above, so a layout lacking a required id throws only once the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Leaving the block by break skips the return and falls through to the throw, so every lookup
    // must stay inside it. For example, if cartFragmentRecyclerView is absent, the first four
    // lookups succeed, id is set to R.id.cartFragmentRecyclerView, break exits, and the message
    // names that view; the five after it are never looked up.
    missingId: {
      id = R.id.cartFragmentButtonsLayout;
      LinearLayout cartFragmentButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentButtonsLayout == null) {
        break missingId;
      }

      id = R.id.cartFragmentEmptyViewContainer;
      ConstraintLayout cartFragmentEmptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentEmptyViewContainer == null) {
        break missingId;
      }

      id = R.id.cartFragmentIntoShopCardView;
      TextView cartFragmentIntoShopCardView = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentIntoShopCardView == null) {
        break missingId;
      }

      id = R.id.cartFragmentProductsContainer;
      ConstraintLayout cartFragmentProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentProductsContainer == null) {
        break missingId;
      }

      id = R.id.cartFragmentRecyclerView;
      RecyclerView cartFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartFragmentTotalPriceTextView;
      TextView cartFragmentTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // If the toolbar layout is missing one of its own ids, CartToolbarBinding.bind throws with
      // that inner id in the message rather than include3. The included root must also be a
      // FrameLayout for the cast there to pass.
      CartToolbarBinding binding_include3 = CartToolbarBinding.bind(include3);

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after every lookup has passed.
      return new CartFragmentBinding((ConstraintLayout) rootView, cartFragmentButtonsLayout,
          cartFragmentEmptyViewContainer, cartFragmentIntoShopCardView,
          cartFragmentProductsContainer, cartFragmentRecyclerView, cartFragmentTotalPriceTextView,
          imageView4, binding_include3, textView20, tvPriceTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
