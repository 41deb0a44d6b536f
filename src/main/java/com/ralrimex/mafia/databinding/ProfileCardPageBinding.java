/*
 * Holds the bonus card page's root FrameLayout with its barcode image and card number text, so
 * callers reach these views without repeated lookups. Both inflate overloads end in bind, which
 * finds each required child by ID and builds the holder only when all are present. A missing child
 * aborts with an exception that names that ID's resource.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.profile_card_page, the bonus card page. Its root must be a FrameLayout.
 */
public final class ProfileCardPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView personalOfficeBarcode;

  @NonNull
  public final TextView personalOfficeBonusCardNumber;

  private ProfileCardPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView personalOfficeBarcode, @NonNull TextView personalOfficeBonusCardNumber) {
    this.rootView = rootView;
    this.personalOfficeBarcode = personalOfficeBarcode;
    this.personalOfficeBonusCardNumber = personalOfficeBonusCardNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the page
    // root. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.profile_card_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardPageBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.personalOfficeBarcode;
      ImageView personalOfficeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeBarcode == null) {
        break missingId;
      }

      id = R.id.personalOfficeBonusCardNumber;
      TextView personalOfficeBonusCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeBonusCardNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ProfileCardPageBinding((FrameLayout) rootView, personalOfficeBarcode,
          personalOfficeBonusCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
