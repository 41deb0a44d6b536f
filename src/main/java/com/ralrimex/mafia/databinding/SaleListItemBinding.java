/*
 * Binds one sale_list_item layout: a ConstraintLayout root with a CardView, two ImageViews, two
 * TextViews and a plain View, each captured in a final field. inflate parses the layout, and bind
 * resolves every child by id and throws on the first one missing. Code holding this binding can
 * therefore read each field without null checks.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Every field is set once in the private constructor, which is reached only from bind after all
 * six lookups succeed.
 */
public final class SaleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView saleItemImageView;

  @NonNull
  public final TextView saleItemSubTitleTextView;

  @NonNull
  public final TextView saleItemTitleTextView;

  /**
   * Declared as a plain View, so any widget type carrying this id passes the lookup.
   */
  @NonNull
  public final View v;

  private SaleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView6,
      @NonNull ImageView imageView10, @NonNull ImageView saleItemImageView,
      @NonNull TextView saleItemSubTitleTextView, @NonNull TextView saleItemTitleTextView,
      @NonNull View v) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.imageView10 = imageView10;
    this.saleItemImageView = saleItemImageView;
    this.saleItemSubTitleTextView = saleItemSubTitleTextView;
    this.saleItemTitleTextView = saleItemTitleTextView;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens in the next step, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sale_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from cardView6 to v. id tracks the current one, so the thrown
    // message names exactly the first absent view.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.saleItemImageView;
      ImageView saleItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemImageView == null) {
        break missingId;
      }

      id = R.id.saleItemSubTitleTextView;
      TextView saleItemSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.saleItemTitleTextView;
      TextView saleItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // after all lookups succeed.
      return new SaleListItemBinding((ConstraintLayout) rootView, cardView6, imageView10,
          saleItemImageView, saleItemSubTitleTextView, saleItemTitleTextView, v);
    }
    // Reached only by a break. For example, if saleItemImageView is missing, id equals
    // R.id.saleItemImageView and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
