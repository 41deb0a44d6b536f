/*
 * Binds the payment_type_item layout, a LinearLayout with a check box, an EditText and its label
 * TextView, to typed fields. Items come from inflate, which inflates detached, optionally attaches
 * and then binds, or from bind on an existing root. bind requires all three views and throws on
 * the first absent one in the order btn, etRestOf, tvRestOfLabel.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class PaymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox. The generic lookup in bind assigns without a type check of its
   * own, so the view with id btn must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox btn;

  @NonNull
  public final EditText etRestOf;

  @NonNull
  public final TextView tvRestOfLabel;

  private PaymentTypeItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox btn,
      @NonNull EditText etRestOf, @NonNull TextView tvRestOfLabel) {
    this.rootView = rootView;
    this.btn = btn;
    this.etRestOf = etRestOf;
    this.tvRestOfLabel = tvRestOfLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by hand next and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatCheckBox btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etRestOf;
      EditText etRestOf = ViewBindings.findChildViewById(rootView, id);
      if (etRestOf == null) {
        break missingId;
      }

      id = R.id.tvRestOfLabel;
      TextView tvRestOfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestOfLabel == null) {
        break missingId;
      }

      // All three views were found. The cast requires the root to be a LinearLayout.
      return new PaymentTypeItemBinding((LinearLayout) rootView, btn, etRestOf, tvRestOfLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
