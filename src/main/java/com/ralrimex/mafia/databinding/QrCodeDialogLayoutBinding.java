/*
 * Wraps the qr_code_dialog_layout, whose root is a ConstraintLayout, in typed fields. inflate
 * builds the tree and calls bind, which looks up each required child by ID and throws a
 * NullPointerException naming the first one missing. The toolbar is handled differently: bind
 * finds its root view and hands it to QrToolbarBinding.bind, so the toolbar field is a nested
 * binding whose own buttons are checked as well. All fields are final and set once through the
 * private constructor.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class QrCodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView personalOfficeBonusCardNumber;

  @NonNull
  public final CardView qrCodeCard;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * A nested binding rather than a view; its getRoot gives the toolbar's FrameLayout, and its
   * fields give the two buttons.
   */
  @NonNull
  public final QrToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceValue;

  /**
   * Stores the arguments as given; only bind calls it, after checking each one for null.
   */
  private QrCodeDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivQrCode,
      @NonNull TextView personalOfficeBonusCardNumber, @NonNull CardView qrCodeCard,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull QrToolbarBinding toolbar,
      @NonNull TextView tvBalanceValue) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivQrCode = ivQrCode;
    this.personalOfficeBonusCardNumber = personalOfficeBonusCardNumber;
    this.qrCodeCard = qrCodeCard;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvBalanceValue = tvBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, with layout
    // parameters taken from parent when one is given; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qr_code_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast when building the result fails with
   * ClassCastException.
   */
  @NonNull
  public static QrCodeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so on a break id holds the one that failed;
      // for example, a tree lacking only ivQrCode exits after four successful lookups with id
      // equal to R.id.ivQrCode.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.personalOfficeBonusCardNumber;
      TextView personalOfficeBonusCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeBonusCardNumber == null) {
        break missingId;
      }

      id = R.id.qrCodeCard;
      CardView qrCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCard == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its subtree is needed; the null check must come first
      // so the nested bind is never handed a missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming btnBack or btnInfo if either is
      // missing, and that exception leaves this method directly, before tvBalanceValue is checked.
      QrToolbarBinding binding_toolbar = QrToolbarBinding.bind(toolbar);

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, including the nested toolbar binding.
      return new QrCodeDialogLayoutBinding((ConstraintLayout) rootView, imageView2, imageView3,
          imageView4, imageView5, ivQrCode, personalOfficeBonusCardNumber, qrCodeCard, textView7,
          textView8, binding_toolbar, tvBalanceValue);
    }
    // Turns the failed numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
