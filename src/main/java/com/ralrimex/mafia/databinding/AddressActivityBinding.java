/*
 * Wraps the address_activity layout as typed fields: an add button, a nested toolbar binding and a
 * FixedViewPager under a LinearLayout root. The inflate methods build the view tree, optionally
 * attach it to a parent, and pass the root to bind. The bind method resolves each id in turn, and
 * the first one that is missing throws NullPointerException with its resource name. The toolbar is
 * exposed as its own binding object, so its inner views are reached through addressToolbar rather
 * than through fields on this class.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.viewpager.FixedViewPager;

public final class AddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addressAddButton;

  @NonNull
  public final AddressToolbarBinding addressToolbar;

  @NonNull
  public final FixedViewPager addressViewPager;

  private AddressActivityBinding(@NonNull LinearLayout rootView, @NonNull Button addressAddButton,
      @NonNull AddressToolbarBinding addressToolbar,
      @NonNull FixedViewPager addressViewPager) {
    this.rootView = rootView;
    this.addressAddButton = addressAddButton;
    this.addressToolbar = addressToolbar;
    this.addressViewPager = addressViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and the parent only
    // supplies layout params; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.address_activity, parent, false);
    // Passing true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was missing and breaks to the throw below,
    // so the message names the first absent view in lookup order.
    missingId: {
      id = R.id.addressAddButton;
      Button addressAddButton = ViewBindings.findChildViewById(rootView, id);
      if (addressAddButton == null) {
        break missingId;
      }

      id = R.id.addressToolbar;
      // Looked up as a plain View because the toolbar is an included layout that gets its own
      // binding class.
      View addressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addressToolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to AddressToolbarBinding.bind, and the addressToolbar
      // field holds the resulting nested binding, not the raw view.
      AddressToolbarBinding binding_addressToolbar = AddressToolbarBinding.bind(addressToolbar);

      id = R.id.addressViewPager;
      FixedViewPager addressViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addressViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AddressActivityBinding((LinearLayout) rootView, addressAddButton,
          binding_addressToolbar, addressViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
