/*
 * Connects the city_select_dailog_item layout, a CardView root with two text views, to typed
 * fields. inflate builds the tree and passes the root to bind. bind requires both text views by
 * id, itemCitySelectCityTitleTextView first, and throws a NullPointerException naming the first
 * one missing.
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

public final class CitySelectDailogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCitySelectCityTitleTextView;

  @NonNull
  public final TextView itemCitySelectRestCountTextView;

  private CitySelectDailogItemBinding(@NonNull CardView rootView,
      @NonNull TextView itemCitySelectCityTitleTextView,
      @NonNull TextView itemCitySelectRestCountTextView) {
    this.rootView = rootView;
    this.itemCitySelectCityTitleTextView = itemCitySelectCityTitleTextView;
    this.itemCitySelectRestCountTextView = itemCitySelectRestCountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectDailogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectDailogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams for that parent. The root
    // is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.city_select_dailog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectDailogItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If itemCitySelectCityTitleTextView is absent, break exits before the second lookup, so the
    // message names it even when both are missing.
    missingId: {
      id = R.id.itemCitySelectCityTitleTextView;
      TextView itemCitySelectCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCitySelectCityTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemCitySelectRestCountTextView;
      TextView itemCitySelectRestCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCitySelectRestCountTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView or a subclass of it;
      // otherwise ClassCastException is thrown.
      return new CitySelectDailogItemBinding((CardView) rootView, itemCitySelectCityTitleTextView,
          itemCitySelectRestCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
