/*
 * Gives typed access to the views of the login_code_fragment layout. These are four
 * TextInputEditText inputs, code1 to code4, the TextInputLayout fields tilCode1 to tilCode4
 * numbered alike, btnConfirm, loginCodeSendSmsAgain and several label TextViews. Every instance
 * comes from bind, called directly or through either inflate overload, and bind builds one only
 * when all fourteen children are found under the ConstraintLayout root. All public fields are
 * final and non-null, so callers can use them without checks for as long as they hold the binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.mafia.R;

public final class LoginCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText code1;

  @NonNull
  public final TextInputEditText code2;

  @NonNull
  public final TextInputEditText code3;

  @NonNull
  public final TextInputEditText code4;

  @NonNull
  public final TextView loginCodeSendSmsAgain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilCode1;

  @NonNull
  public final TextInputLayout tilCode2;

  @NonNull
  public final TextInputLayout tilCode3;

  @NonNull
  public final TextInputLayout tilCode4;

  @NonNull
  public final TextView tvCodeLabel;

  private LoginCodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextInputEditText code1, @NonNull TextInputEditText code2,
      @NonNull TextInputEditText code3, @NonNull TextInputEditText code4,
      @NonNull TextView loginCodeSendSmsAgain, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextInputLayout tilCode1,
      @NonNull TextInputLayout tilCode2, @NonNull TextInputLayout tilCode3,
      @NonNull TextInputLayout tilCode4, @NonNull TextView tvCodeLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.loginCodeSendSmsAgain = loginCodeSendSmsAgain;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tilCode1 = tilCode1;
    this.tilCode2 = tilCode2;
    this.tilCode3 = tilCode3;
    this.tilCode4 = tilCode4;
    this.tvCodeLabel = tvCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the inflater returns the layout root itself rather
    // than parent, which is what bind needs. A non-null parent still contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.login_code_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id and then breaks out on null, so the code after the block
    // knows exactly which view was missing. Order matters only for the report: if both code2 and
    // tilCode4 are absent, code2 is named.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.code1;
      TextInputEditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextInputEditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextInputEditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      TextInputEditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.loginCodeSendSmsAgain;
      TextView loginCodeSendSmsAgain = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSendSmsAgain == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tilCode1;
      TextInputLayout tilCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tilCode1 == null) {
        break missingId;
      }

      id = R.id.tilCode2;
      TextInputLayout tilCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tilCode2 == null) {
        break missingId;
      }

      id = R.id.tilCode3;
      TextInputLayout tilCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tilCode3 == null) {
        break missingId;
      }

      id = R.id.tilCode4;
      TextInputLayout tilCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tilCode4 == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded. The cast to
      // ConstraintLayout throws ClassCastException if the root is of another type.
      return new LoginCodeFragmentBinding((ConstraintLayout) rootView, btnConfirm, code1, code2,
          code3, code4, loginCodeSendSmsAgain, textView, textView3, textView4, tilCode1, tilCode2,
          tilCode3, tilCode4, tvCodeLabel);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing tilCode3
    // yields a message ending in id/tilCode3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
