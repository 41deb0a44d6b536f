/*
 * Wraps the address_select_item layout: a CheckBox and a TextView under a LinearLayout root, with
 * the root also exposed as addressLayout. The inflate methods build the view tree, optionally
 * attach it to a parent, then call bind. The bind method finds the CheckBox, takes the root as the
 * layout, and then finds the TextView. A missing CheckBox or TextView raises NullPointerException
 * naming that id's resource.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class AddressSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addressCheckBox;

  /**
   * Holds the same object that getRoot returns; bind assigns the root to it rather than looking it
   * up as a child.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressSelectTextView;

  private AddressSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addressCheckBox, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressSelectTextView) {
    this.rootView = rootView;
    this.addressCheckBox = addressCheckBox;
    this.addressLayout = addressLayout;
    this.addressSelectTextView = addressSelectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root and the parent only supplies
    // layout params; a true flag with a null parent throws NullPointerException at the addView
    // below.
    View root = inflater.inflate(R.layout.address_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id, which the throw below
    // reports by resource name.
    missingId: {
      id = R.id.addressCheckBox;
      CheckBox addressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckBox == null) {
        break missingId;
      }

      // addressLayout is the root view itself, so it needs no lookup and cannot fail by being
      // missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout addressLayout = (LinearLayout) rootView;

      id = R.id.addressSelectTextView;
      TextView addressSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectTextView == null) {
        break missingId;
      }

      // rootView and addressLayout refer to the same LinearLayout, so changes made through either
      // field affect one view.
      return new AddressSelectItemBinding((LinearLayout) rootView, addressCheckBox, addressLayout,
          addressSelectTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
