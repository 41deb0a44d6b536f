/*
 * Wraps the address_house_fragment layout: an EditText and a title TextView under a
 * ConstraintLayout root. The inflate methods build the view tree, optionally add it to a parent,
 * then call bind. The bind method resolves the EditText and then the title by id. The first absent
 * view raises NullPointerException naming its resource. After a successful bind both fields are
 * non-null, and getRoot returns the inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class AddressHouseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressHouseEditText;

  @NonNull
  public final TextView addressHouseTitleTextView;

  private AddressHouseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressHouseEditText, @NonNull TextView addressHouseTitleTextView) {
    this.rootView = rootView;
    this.addressHouseEditText = addressHouseEditText;
    this.addressHouseTitleTextView = addressHouseTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressHouseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressHouseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false, inflate returns the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.address_house_fragment, parent, false);
    // If attachToParent is true but parent is null, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressHouseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming it, so the exception reports the
    // first absent view; for example, a missing title gives R.id.addressHouseTitleTextView.
    missingId: {
      id = R.id.addressHouseEditText;
      EditText addressHouseEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressHouseEditText == null) {
        break missingId;
      }

      id = R.id.addressHouseTitleTextView;
      TextView addressHouseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressHouseTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AddressHouseFragmentBinding((ConstraintLayout) rootView, addressHouseEditText,
          addressHouseTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
