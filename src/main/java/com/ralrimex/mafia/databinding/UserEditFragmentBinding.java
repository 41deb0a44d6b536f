/*
 * Binds the user_edit_fragment resource: a FrameLayout root holding five TextViews, two
 * MaskedEditText and two TextInputEditText fields, four MTextInputLayout containers, a ProgressBar
 * and an included toolbar. inflate creates the tree and passes its root to bind. bind resolves
 * fifteen IDs in field order and stops at the first absent one with a NullPointerException naming
 * it. The toolbar is found as a plain View and handed to UserEditToolbarBinding.bind, so a built
 * binding exposes the toolbar's own views through userEditToolbar. Every field is final and set
 * once from the same rootView, so a binding reflects a single inflated tree.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.MTextInputLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class UserEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MaskedEditText loginPhoneEditText;

  @NonNull
  public final MaskedEditText loginRegistrationDateEditText;

  @NonNull
  public final TextView loginRegistrationDateTitleTextView;

  @NonNull
  public final TextInputEditText loginRegistrationEmailEditView;

  @NonNull
  public final TextInputEditText loginRegistrationNameEditView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MTextInputLayout tilDOB;

  @NonNull
  public final MTextInputLayout tilEmail;

  @NonNull
  public final MTextInputLayout tilName;

  @NonNull
  public final MTextInputLayout tilPhone;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final UserEditToolbarBinding userEditToolbar;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private UserEditFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull MaskedEditText loginPhoneEditText,
      @NonNull MaskedEditText loginRegistrationDateEditText,
      @NonNull TextView loginRegistrationDateTitleTextView,
      @NonNull TextInputEditText loginRegistrationEmailEditView,
      @NonNull TextInputEditText loginRegistrationNameEditView, @NonNull ProgressBar progressBar,
      @NonNull MTextInputLayout tilDOB, @NonNull MTextInputLayout tilEmail,
      @NonNull MTextInputLayout tilName, @NonNull MTextInputLayout tilPhone,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvPhoneLabel, @NonNull UserEditToolbarBinding userEditToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.loginPhoneEditText = loginPhoneEditText;
    this.loginRegistrationDateEditText = loginRegistrationDateEditText;
    this.loginRegistrationDateTitleTextView = loginRegistrationDateTitleTextView;
    this.loginRegistrationEmailEditView = loginRegistrationEmailEditView;
    this.loginRegistrationNameEditView = loginRegistrationNameEditView;
    this.progressBar = progressBar;
    this.tilDOB = tilDOB;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.userEditToolbar = userEditToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the flag below decides attachment, while a supplied parent still
    // gives the root its layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. If
    // btnSave is present but loginPhoneEditText is absent, the message carries
    // loginPhoneEditText's resource name and no later ID is checked.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.loginPhoneEditText;
      MaskedEditText loginPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEditText == null) {
        break missingId;
      }

      id = R.id.loginRegistrationDateEditText;
      MaskedEditText loginRegistrationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationDateEditText == null) {
        break missingId;
      }

      id = R.id.loginRegistrationDateTitleTextView;
      TextView loginRegistrationDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.loginRegistrationEmailEditView;
      TextInputEditText loginRegistrationEmailEditView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationEmailEditView == null) {
        break missingId;
      }

      id = R.id.loginRegistrationNameEditView;
      TextInputEditText loginRegistrationNameEditView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationNameEditView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      MTextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      MTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilName;
      MTextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      MTextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.userEditToolbar;
      // Looked up as a plain View; UserEditToolbarBinding.bind below casts it to FrameLayout and
      // finds btnDelete and userEditBackImageView inside it.
      View userEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userEditToolbar == null) {
        break missingId;
      }
      // This call runs inside the labelled block but throws on its own. A toolbar missing
      // btnDelete raises a NullPointerException naming btnDelete, not userEditToolbar, and the
      // missingId handler here never runs.
      UserEditToolbarBinding binding_userEditToolbar = UserEditToolbarBinding.bind(userEditToolbar);

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type (five TextViews, four MTextInputLayout), so swapping them would still compile but
      // hand out the wrong views.
      return new UserEditFragmentBinding((FrameLayout) rootView, btnSave, loginPhoneEditText,
          loginRegistrationDateEditText, loginRegistrationDateTitleTextView,
          loginRegistrationEmailEditView, loginRegistrationNameEditView, progressBar, tilDOB,
          tilEmail, tilName, tilPhone, tvEmailLabel, tvNameLabel, tvPhoneLabel,
          binding_userEditToolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
