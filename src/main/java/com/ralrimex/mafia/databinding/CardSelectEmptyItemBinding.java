/*
 * Binds the card_select_empty_item layout, a CardView root with a single required title TextView.
 * inflate creates the tree, and bind confirms that the one child exists, returning a binding or
 * throwing a NullPointerException that carries the child's resource name.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class CardSelectEmptyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptyCardTitleTextView;

  /**
   * Private; bind is the only path here, and it passes the root already cast to CardView.
   */
  private CardSelectEmptyItemBinding(@NonNull CardView rootView,
      @NonNull TextView emptyCardTitleTextView) {
    this.rootView = rootView;
    this.emptyCardTitleTextView = emptyCardTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is attached afterwards by addView when
    // requested, which fails on a null parent.
    View root = inflater.inflate(R.layout.card_select_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectEmptyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyCardTitleTextView;
      TextView emptyCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardTitleTextView == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast with ClassCastException, even
      // though the title was found.
      return new CardSelectEmptyItemBinding((CardView) rootView, emptyCardTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
