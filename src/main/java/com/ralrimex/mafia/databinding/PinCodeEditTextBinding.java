/*
 * Binds the pin_code_edit_text layout, a RelativeLayout with an EditText and a hint TextView, to
 * typed fields. inflate, which inflates detached and optionally attaches, ends in bind. bind
 * checks pinCodeEditText first and pinCodeHintTextView second, and builds the binding only when
 * both exist.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class PinCodeEditTextBinding implements ViewBinding {
  /**
   * Private root of type RelativeLayout. bind casts to it, so any other top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText pinCodeEditText;

  @NonNull
  public final TextView pinCodeHintTextView;

  private PinCodeEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText pinCodeEditText, @NonNull TextView pinCodeHintTextView) {
    this.rootView = rootView;
    this.pinCodeEditText = pinCodeEditText;
    this.pinCodeHintTextView = pinCodeHintTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_code_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeEditTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pinCodeEditText;
      EditText pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEditText == null) {
        break missingId;
      }

      id = R.id.pinCodeHintTextView;
      TextView pinCodeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeHintTextView == null) {
        break missingId;
      }

      return new PinCodeEditTextBinding((RelativeLayout) rootView, pinCodeEditText,
          pinCodeHintTextView);
    }
    // Resolves the id captured at the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
