/*
 * Gives typed access to the views of the login_phone_fragment layout: a MaskedEditText phone
 * input, the MTextInputLayout field tilPhone, two action TextViews btnContinue and btnSkip, and
 * labels. Either inflate overload delegates to bind, which requires all six children under a
 * ConstraintLayout root and throws, naming the first one it cannot find.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.MTextInputLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class LoginPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnSkip;

  /**
   * Typed as MaskedEditText from the maskededittext library rather than a plain EditText, so
   * callers reach that class's API directly.
   */
  @NonNull
  public final MaskedEditText loginPhoneEditText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MTextInputLayout tilPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  private LoginPhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnSkip,
      @NonNull MaskedEditText loginPhoneEditText, @NonNull TextView textView3,
      @NonNull MTextInputLayout tilPhone, @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.loginPhoneEditText = loginPhoneEditText;
    this.textView3 = textView3;
    this.tilPhone = tilPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects.
    // Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and each stores its id before searching. A null result
    // breaks out with id still naming that view: for example, a missing tilPhone with the earlier
    // views present reports tilPhone.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loginPhoneEditText;
      MaskedEditText loginPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEditText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      MTextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds for this layout. A view given to bind with another root
      // type throws ClassCastException.
      return new LoginPhoneFragmentBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          loginPhoneEditText, textView3, tilPhone, tvPhoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
