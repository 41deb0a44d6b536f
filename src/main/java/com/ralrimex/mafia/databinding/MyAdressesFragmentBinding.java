/*
 * Binds a screen that has a list, a progress indicator, an empty-state container, an add button
 * and an included toolbar. bind looks up five ids in order. The toolbar entry is found as a plain
 * view and then handed to MyAddressFragmentToolbarBinding.bind, so the nested binding runs its own
 * checks after the outer ones. Any missing id ends in a NullPointerException that names it.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.my_adresses_fragment, the saved addresses screen. Its root must be a
 * ConstraintLayout.
 */
public final class MyAdressesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout noAddressC;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds a nested binding rather than a view, so the toolbar's button is reached through
   * toolbar.btnBack. The toolbar's root view is reached through toolbar.getRoot().
   */
  @NonNull
  public final MyAddressFragmentToolbarBinding toolbar;

  private MyAdressesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout noAddressC, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull MyAddressFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.noAddressC = noAddressC;
    this.progressBar = progressBar;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params, then attached only if the flag asks for
    // it.
    View root = inflater.inflate(R.layout.my_adresses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdressesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so the error path after the block reports whichever of
    // the five ids failed first.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.noAddressC;
      LinearLayout noAddressC = ViewBindings.findChildViewById(rootView, id);
      if (noAddressC == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its only use is to be passed to the nested bind, which does
      // its own cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the included layout lacks btnBack, the nested bind throws its own exception naming
      // btnBack, and this method never reaches its own throw. A root of the wrong type fails with
      // ClassCastException inside the nested bind.
      MyAddressFragmentToolbarBinding binding_toolbar = MyAddressFragmentToolbarBinding.bind(toolbar);

      return new MyAdressesFragmentBinding((ConstraintLayout) rootView, btnAdd, noAddressC,
          progressBar, rv, binding_toolbar);
    }
    // Only the outer ids can reach this point, because failures inside the nested toolbar are
    // thrown from its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
