/*
 * Inflates or binds the card confirmation layout and exposes its views as fields. bind looks up
 * each required child by id and wraps the toolbar and pin code includes in their own bindings. It
 * returns an instance only when every view was found, and otherwise throws naming the first
 * missing id. Both inflate overloads end in bind, so callers get the same checks either way.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.confirm_card_fragment, the card confirmation screen; the pin code block and the
 * toolbar are includes. Its root must be a ConstraintLayout.
 */
public final class ConfirmCardFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fixes it as the layout's root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardConfirmFragmentPanTextView;

  @NonNull
  public final Button cardConfirmFragmentPayButton;

  @NonNull
  public final TextView cardConfirmFragmentTotalPayTextView;

  /**
   * Gives the toolbar include's child views through its own binding, since they are not fields of
   * this class.
   */
  @NonNull
  public final OrderToolbarBinding include7;

  @NonNull
  public final TextView payFragmentPinCodeTitleTextView;

  /**
   * Reach the pin code views through this nested binding; its bind has already checked them.
   */
  @NonNull
  public final PinCodeEditTextBinding pinCodeEditText;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ConfirmCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardConfirmFragmentPanTextView,
      @NonNull Button cardConfirmFragmentPayButton,
      @NonNull TextView cardConfirmFragmentTotalPayTextView, @NonNull OrderToolbarBinding include7,
      @NonNull TextView payFragmentPinCodeTitleTextView,
      @NonNull PinCodeEditTextBinding pinCodeEditText) {
    this.rootView = rootView;
    this.cardConfirmFragmentPanTextView = cardConfirmFragmentPanTextView;
    this.cardConfirmFragmentPayButton = cardConfirmFragmentPayButton;
    this.cardConfirmFragmentTotalPayTextView = cardConfirmFragmentTotalPayTextView;
    this.include7 = include7;
    this.payFragmentPinCodeTitleTextView = payFragmentPinCodeTitleTextView;
    this.pinCodeEditText = pinCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params are still built from it.
    // Adding the view is left to the next step. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.confirm_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. When a break leaves the block, id still names
    // the view that was absent. For example, if only the pay button is gone, id holds
    // R.id.cardConfirmFragmentPayButton and the exception names it.
    missingId: {
      id = R.id.cardConfirmFragmentPanTextView;
      // findChildViewById searches the descendants of rootView but never matches rootView itself.
      TextView cardConfirmFragmentPanTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmFragmentPanTextView == null) {
        break missingId;
      }

      id = R.id.cardConfirmFragmentPayButton;
      Button cardConfirmFragmentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmFragmentPayButton == null) {
        break missingId;
      }

      id = R.id.cardConfirmFragmentTotalPayTextView;
      TextView cardConfirmFragmentTotalPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardConfirmFragmentTotalPayTextView == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      // Binding the include can itself throw if one of the toolbar's own required views is
      // missing.
      OrderToolbarBinding binding_include7 = OrderToolbarBinding.bind(include7);

      id = R.id.payFragmentPinCodeTitleTextView;
      TextView payFragmentPinCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payFragmentPinCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.pinCodeEditText;
      View pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEditText == null) {
        break missingId;
      }
      PinCodeEditTextBinding binding_pinCodeEditText = PinCodeEditTextBinding.bind(pinCodeEditText);

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead of
      // the missing-view error.
      return new ConfirmCardFragmentBinding((ConstraintLayout) rootView,
          cardConfirmFragmentPanTextView, cardConfirmFragmentPayButton,
          cardConfirmFragmentTotalPayTextView, binding_include7, payFragmentPinCodeTitleTextView,
          binding_pinCodeEditText);
    }
    // getResourceName gives the full name, such as com.ralrimex.mafia:id/include7, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
