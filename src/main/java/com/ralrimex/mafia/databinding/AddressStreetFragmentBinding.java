/*
 * Wraps the address_street_fragment layout so callers reach its title text, edit field and
 * autocomplete list through typed fields instead of repeated lookups. Either inflate overload ends
 * in bind, which finds each required child under the root and builds the instance only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id. The root
 * must be a ConstraintLayout, since bind casts to it.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class AddressStreetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressStreetAutoCompleteRecyclerView;

  @NonNull
  public final EditText addressStreetEditText;

  @NonNull
  public final TextView addressStreetTitleTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private AddressStreetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressStreetAutoCompleteRecyclerView,
      @NonNull EditText addressStreetEditText, @NonNull TextView addressStreetTitleTextView) {
    this.rootView = rootView;
    this.addressStreetAutoCompleteRecyclerView = addressStreetAutoCompleteRecyclerView;
    this.addressStreetEditText = addressStreetEditText;
    this.addressStreetTitleTextView = addressStreetTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static AddressStreetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressStreetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. Attaching
    // is done by hand below, so bind sees the same root either way. A true attachToParent needs a
    // non-null parent, since the parent is dereferenced.
    View root = inflater.inflate(R.layout.address_street_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressStreetFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addressStreetAutoCompleteRecyclerView;
      RecyclerView addressStreetAutoCompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetAutoCompleteRecyclerView == null) {
        break missingId;
      }

      id = R.id.addressStreetEditText;
      EditText addressStreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetEditText == null) {
        break missingId;
      }

      id = R.id.addressStreetTitleTextView;
      TextView addressStreetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetTitleTextView == null) {
        break missingId;
      }

      return new AddressStreetFragmentBinding((ConstraintLayout) rootView,
          addressStreetAutoCompleteRecyclerView, addressStreetEditText, addressStreetTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
