/*
 * Gives typed access to the views of the login_registration_fragment layout, whose root is a
 * LinearLayout rather than the ConstraintLayout roots of the city, code and phone bindings. The
 * form has three entries, name, email and date. Each has a title TextView, an input view and an
 * MTextInputLayout field (tilName, tilEmail, tilDOB), and there is also btnContinue and a
 * textView3 label. Both inflate overloads end in bind, which builds the binding only when all
 * eleven children are found.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.mafia.R;
import com.ralrimex.mafia.ui.custom.MTextInputLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class LoginRegistrationFragmentBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot, which narrows the ViewBinding result to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * The date input is a MaskedEditText while name and email use TextInputEditText, so the three
   * inputs do not share a single field type here.
   */
  @NonNull
  public final MaskedEditText loginRegistrationDateEditText;

  @NonNull
  public final TextView loginRegistrationDateTitleTextView;

  @NonNull
  public final TextInputEditText loginRegistrationEmailEditView;

  @NonNull
  public final TextView loginRegistrationEmailTitleTextView;

  @NonNull
  public final TextInputEditText loginRegistrationNameEditView;

  @NonNull
  public final TextView loginRegistrationNameTitleTextView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MTextInputLayout tilDOB;

  @NonNull
  public final MTextInputLayout tilEmail;

  @NonNull
  public final MTextInputLayout tilName;

  private LoginRegistrationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull MaskedEditText loginRegistrationDateEditText,
      @NonNull TextView loginRegistrationDateTitleTextView,
      @NonNull TextInputEditText loginRegistrationEmailEditView,
      @NonNull TextView loginRegistrationEmailTitleTextView,
      @NonNull TextInputEditText loginRegistrationNameEditView,
      @NonNull TextView loginRegistrationNameTitleTextView, @NonNull TextView textView3,
      @NonNull MTextInputLayout tilDOB, @NonNull MTextInputLayout tilEmail,
      @NonNull MTextInputLayout tilName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.loginRegistrationDateEditText = loginRegistrationDateEditText;
    this.loginRegistrationDateTitleTextView = loginRegistrationDateTitleTextView;
    this.loginRegistrationEmailEditView = loginRegistrationEmailEditView;
    this.loginRegistrationEmailTitleTextView = loginRegistrationEmailTitleTextView;
    this.loginRegistrationNameEditView = loginRegistrationNameEditView;
    this.loginRegistrationNameTitleTextView = loginRegistrationNameTitleTextView;
    this.textView3 = textView3;
    this.tilDOB = tilDOB;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the root then gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater hand back the LinearLayout root,
    // which bind requires, instead of parent. A given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.login_registration_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegistrationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, each writing id first, so the first null breaks out with
    // id naming that view. For example, if both loginRegistrationEmailEditView and tilName are
    // absent, the email edit view is the one reported.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.loginRegistrationEmailTitleTextView;
      TextView loginRegistrationEmailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationEmailTitleTextView == null) {
        break missingId;
      }

      id = R.id.loginRegistrationNameEditView;
      TextInputEditText loginRegistrationNameEditView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationNameEditView == null) {
        break missingId;
      }

      id = R.id.loginRegistrationNameTitleTextView;
      TextView loginRegistrationNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      // Reached only after every lookup succeeded; the LinearLayout cast throws ClassCastException
      // for a root of another type.
      return new LoginRegistrationFragmentBinding((LinearLayout) rootView, btnContinue,
          loginRegistrationDateEditText, loginRegistrationDateTitleTextView,
          loginRegistrationEmailEditView, loginRegistrationEmailTitleTextView,
          loginRegistrationNameEditView, loginRegistrationNameTitleTextView, textView3, tilDOB,
          tilEmail, tilName);
    }
    // The numeric id is turned back into its resource name so the message names the view, such as
    // one ending in id/tilDOB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
