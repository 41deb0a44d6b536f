/*
 * Gives the main_product_item layout typed fields for eleven required child views plus its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, and bind can also
 * wrap a root inflated elsewhere. bind resolves the IDs in a fixed sequence and fails fast on the
 * first absent one, so a returned object always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class MainProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddToCart;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final LinearLayout cartBtnsC;

  @NonNull
  public final CardView labelC;

  @NonNull
  public final TextView labelNew;

  @NonNull
  public final ImageView mainProductItemImage;

  @NonNull
  public final TextView mainProductItemTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind, which guarantees that every argument is non-null.
   */
  private MainProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddToCart, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull CardView cardView7, @NonNull LinearLayout cartBtnsC, @NonNull CardView labelC,
      @NonNull TextView labelNew, @NonNull ImageView mainProductItemImage,
      @NonNull TextView mainProductItemTitle, @NonNull TextView tvCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cardView7 = cardView7;
    this.cartBtnsC = cartBtnsC;
    this.labelC = labelC;
    this.labelNew = labelNew;
    this.mainProductItemImage = mainProductItemImage;
    this.mainProductItemTitle = mainProductItemTitle;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attach false gives the root layout params from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.main_product_item, parent, false);
    // addView would throw on a null parent, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check jumps past the constructor call to the error lines below, leaving id at
    // the view that was missing.
    missingId: {
      id = R.id.btnAddToCart;
      // Null here means no view under rootView carries this ID; a view of the wrong class throws
      // ClassCastException on assignment instead.
      LinearLayout btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // Both card containers, cardView7 and labelC, are required like every other field; bind has
      // no optional views.
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cartBtnsC;
      LinearLayout cartBtnsC = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnsC == null) {
        break missingId;
      }

      id = R.id.labelC;
      CardView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.labelNew;
      TextView labelNew = ViewBindings.findChildViewById(rootView, id);
      if (labelNew == null) {
        break missingId;
      }

      id = R.id.mainProductItemImage;
      ImageView mainProductItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mainProductItemImage == null) {
        break missingId;
      }

      id = R.id.mainProductItemTitle;
      TextView mainProductItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainProductItemTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires a ConstraintLayout root.
      return new MainProductItemBinding((ConstraintLayout) rootView, btnAddToCart, btnMinus,
          btnPlus, cardView7, cartBtnsC, labelC, labelNew, mainProductItemImage,
          mainProductItemTitle, tvCount, tvPrice);
    }
    // Only the first missing ID is reported: if tvCount and tvPrice were both absent, the message
    // would name tvCount, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
