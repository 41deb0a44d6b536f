/*
 * Binds the address details form: the add button, progress bar, four MTextInputLayout fields, the
 * toolbar include and the address text. bind looks each one up in a fixed order and wraps the
 * toolbar in MyAddressAddToolbarBinding. It returns an instance only if all eight were found, and
 * otherwise throws naming the first missing id. The inflate overloads end in bind.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.MTextInputLayout;

/**
 * Binds R.layout.my_address_add_info_fragment, the house, entrance, floor and flat form of a new
 * address. Its root must be a ConstraintLayout.
 */
public final class MyAddressAddInfoFragmentBinding implements ViewBinding {
  /**
   * The form's root view, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each tilX field is an MTextInputLayout, so the lookup returns the layout, not the edit text
   * inside it.
   */
  @NonNull
  public final MTextInputLayout tilBuild;

  @NonNull
  public final MTextInputLayout tilEntrance;

  @NonNull
  public final MTextInputLayout tilFlat;

  @NonNull
  public final MTextInputLayout tilFloor;

  /**
   * The included toolbar, bound by its own class.
   */
  @NonNull
  public final MyAddressAddToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Reachable only through bind, after every view has been checked.
   */
  private MyAddressAddInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ProgressBar progressBar,
      @NonNull MTextInputLayout tilBuild, @NonNull MTextInputLayout tilEntrance,
      @NonNull MTextInputLayout tilFlat, @NonNull MTextInputLayout tilFloor,
      @NonNull MyAddressAddToolbarBinding toolbar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.progressBar = progressBar;
    this.tilBuild = tilBuild;
    this.tilEntrance = tilEntrance;
    this.tilFlat = tilFlat;
    this.tilFloor = tilFloor;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressAddInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressAddInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The flag below adds it, and a null parent with the flag set throws.
    View root = inflater.inflate(R.layout.my_address_add_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressAddInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight lookups. If tilFlat and everything after it are absent,
    // for example, id holds R.id.tilFlat when the break runs.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilBuild;
      MTextInputLayout tilBuild = ViewBindings.findChildViewById(rootView, id);
      if (tilBuild == null) {
        break missingId;
      }

      id = R.id.tilEntrance;
      MTextInputLayout tilEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tilEntrance == null) {
        break missingId;
      }

      id = R.id.tilFlat;
      MTextInputLayout tilFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilFlat == null) {
        break missingId;
      }

      // The XML id here is til_floor, unlike the tilX ids around it. The field tilFloor is its
      // camel-case form, so the id in the layout must stay til_floor.
      id = R.id.til_floor;
      MTextInputLayout tilFloor = ViewBindings.findChildViewById(rootView, id);
      if (tilFloor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs before tvAddress is checked. A fault inside the toolbar is
      // therefore reported even if tvAddress is also missing.
      MyAddressAddToolbarBinding binding_toolbar = MyAddressAddToolbarBinding.bind(toolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Casting fails if the layout root is not a ConstraintLayout.
      return new MyAddressAddInfoFragmentBinding((ConstraintLayout) rootView, btnAdd, progressBar,
          tilBuild, tilEntrance, tilFlat, tilFloor, binding_toolbar, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
