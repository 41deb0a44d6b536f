/*
 * Wraps the address_select_add_item layout, whose only bound view is its CardView root. The
 * inflate methods build the view tree, optionally add it to a parent, and pass the root to bind.
 * Because bind looks up no child ids, the only failures it can raise come from a null root or a
 * root that is not a CardView.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralrimex.mafia.R;

public final class AddressSelectAddItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AddressSelectAddItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a true attachToParent with a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.address_select_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectAddItemBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null to CardView would succeed silently,
    // so this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView throws ClassCastException here.
    return new AddressSelectAddItemBinding((CardView) rootView);
  }
}
