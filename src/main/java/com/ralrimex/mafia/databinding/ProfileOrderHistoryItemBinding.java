/*
 * Gives typed access to the four text views of one order-history row from the
 * profile_order_history_item layout, whose root is a ConstraintLayout. inflate creates the row and
 * passes it to bind. bind finds the address, date, type and value views in that order and either
 * returns a binding with all four set or throws, naming the first missing ID.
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

public final class ProfileOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView personalOfficeOrderAddress;

  @NonNull
  public final TextView personalOfficeOrderDate;

  @NonNull
  public final TextView personalOfficeOrderType;

  @NonNull
  public final TextView personalOfficeOrderValue;

  /**
   * Private; reached only from bind, after all four lookups returned non-null.
   */
  private ProfileOrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView personalOfficeOrderAddress, @NonNull TextView personalOfficeOrderDate,
      @NonNull TextView personalOfficeOrderType, @NonNull TextView personalOfficeOrderValue) {
    this.rootView = rootView;
    this.personalOfficeOrderAddress = personalOfficeOrderAddress;
    this.personalOfficeOrderDate = personalOfficeOrderDate;
    this.personalOfficeOrderType = personalOfficeOrderType;
    this.personalOfficeOrderValue = personalOfficeOrderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does that, so root is the row's own
    // ConstraintLayout and not the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A view found under this ID that is not a TextView makes the assignment throw
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.personalOfficeOrderAddress;
      TextView personalOfficeOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeOrderAddress == null) {
        break missingId;
      }

      id = R.id.personalOfficeOrderDate;
      TextView personalOfficeOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeOrderDate == null) {
        break missingId;
      }

      id = R.id.personalOfficeOrderType;
      TextView personalOfficeOrderType = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeOrderType == null) {
        break missingId;
      }

      id = R.id.personalOfficeOrderValue;
      TextView personalOfficeOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (personalOfficeOrderValue == null) {
        break missingId;
      }

      // The row layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ProfileOrderHistoryItemBinding((ConstraintLayout) rootView,
          personalOfficeOrderAddress, personalOfficeOrderDate, personalOfficeOrderType,
          personalOfficeOrderValue);
    }
    // id still holds the ID of the lookup that broke out: with the address view present and the
    // date view absent, the message ends in "com.ralrimex.mafia:id/personalOfficeOrderDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
