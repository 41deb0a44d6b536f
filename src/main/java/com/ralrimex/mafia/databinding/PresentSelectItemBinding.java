/*
 * Maps one selectable row to typed fields for its checkbox, price text and title text. The inflate
 * overloads inflate the row layout and pass it to bind. bind checks the three children in order
 * and casts the root before building the binding. The first id that cannot be found is turned into
 * its resource name and thrown as a NullPointerException.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.present_select_item, one gift row. Its root must be a LinearLayout.
 */
public final class PresentSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the AppCompat checkbox type, so the view in the layout must be that class or a
   * subclass. Otherwise the implicit generic cast at lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox presentCheckBox;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private PresentSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox presentCheckBox, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.presentCheckBox = presentCheckBox;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row gets layout params from the parent without being attached, so a list can inflate it
    // and add it itself.
    View root = inflater.inflate(R.layout.present_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the checkbox and the price are found but the title is missing, id was last
    // set to R.id.tvTitle. The break jumps to the throw, and the message ends with the entry name
    // tvTitle.
    missingId: {
      id = R.id.presentCheckBox;
      AppCompatCheckBox presentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (presentCheckBox == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field passed in is non-null.
      return new PresentSelectItemBinding((LinearLayout) rootView, presentCheckBox, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
