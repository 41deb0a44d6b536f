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

/**
 * Wraps the address_flat_fragment layout: an EditText and a title TextView under a
 * ConstraintLayout root. The inflate methods build the view tree, optionally add it to a parent,
 * then call bind. The bind method resolves the two ids in order, EditText first. If either is
 * missing, it throws NullPointerException with that id's resource name. After a successful bind
 * both public fields are non-null, and getRoot gives the inflated root.
 */
public final class AddressFlatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressFlatEditText;

  @NonNull
  public final TextView addressFlatTitleTextView;

  private AddressFlatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressFlatEditText, @NonNull TextView addressFlatTitleTextView) {
    this.rootView = rootView;
    this.addressFlatEditText = addressFlatEditText;
    this.addressFlatTitleTextView = addressFlatTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFlatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFlatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent;
    // the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.address_flat_fragment, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFlatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the view that was not found; if the
    // EditText is absent, the title is never looked up and the message names addressFlatEditText.
    missingId: {
      id = R.id.addressFlatEditText;
      EditText addressFlatEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressFlatEditText == null) {
        break missingId;
      }

      id = R.id.addressFlatTitleTextView;
      TextView addressFlatTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressFlatTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new AddressFlatFragmentBinding((ConstraintLayout) rootView, addressFlatEditText,
          addressFlatTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
