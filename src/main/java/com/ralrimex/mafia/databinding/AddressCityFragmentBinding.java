package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Wraps the address_city_fragment layout as typed fields: a FrameLayout container and two
 * TextViews under a ConstraintLayout root. The inflate methods build the view tree from the layout
 * resource, optionally add it to a parent, and pass the root to bind. The bind method checks the
 * three ids in the order container, selected text, title. The first one it cannot find stops the
 * lookup and raises NullPointerException carrying that id's resource name. On success every field
 * is non-null, and getRoot returns the inflated root.
 */
public final class AddressCityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addressCityContainer;

  @NonNull
  public final TextView addressCitySelectedTextView;

  @NonNull
  public final TextView addressCityTitleTextView;

  private AddressCityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addressCityContainer,
      @NonNull TextView addressCitySelectedTextView, @NonNull TextView addressCityTitleTextView) {
    this.rootView = rootView;
    this.addressCityContainer = addressCityContainer;
    this.addressCitySelectedTextView = addressCitySelectedTextView;
    this.addressCityTitleTextView = addressCityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is left unattached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the fragment layout's own root; the parent
    // only shapes its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.address_city_fragment, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the success path flat: each null lookup breaks out with id holding
    // the missing view's id. For example, if only the title TextView is absent, the two earlier
    // checks pass and id ends as R.id.addressCityTitleTextView.
    missingId: {
      id = R.id.addressCityContainer;
      FrameLayout addressCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressCityContainer == null) {
        break missingId;
      }

      id = R.id.addressCitySelectedTextView;
      TextView addressCitySelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySelectedTextView == null) {
        break missingId;
      }

      id = R.id.addressCityTitleTextView;
      TextView addressCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressCityTitleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new AddressCityFragmentBinding((ConstraintLayout) rootView, addressCityContainer,
          addressCitySelectedTextView, addressCityTitleTextView);
    }
    // Resolves the numeric id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
