/*
 * Binds the two TextViews of the type_selection_view resource under a LinearLayout root, through
 * the same inflate-then-bind path. inflate builds the tree, and bind looks up
 * typeSelectionFirstTextView, then typeSelectionSecondTextView, returning a binding or throwing
 * for the first absent ID.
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

import com.ralrimex.mafia.R;

public final class TypeSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeSelectionFirstTextView;

  @NonNull
  public final TextView typeSelectionSecondTextView;

  private TypeSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeSelectionFirstTextView,
      @NonNull TextView typeSelectionSecondTextView) {
    this.rootView = rootView;
    this.typeSelectionFirstTextView = typeSelectionFirstTextView;
    this.typeSelectionSecondTextView = typeSelectionSecondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the flag below, while a non-null parent still shapes the
    // inflated root's layout parameters. A true flag requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.type_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed. If only the second is absent, the break leaves id at
    // R.id.typeSelectionSecondTextView and the exception carries that resource name.
    missingId: {
      id = R.id.typeSelectionFirstTextView;
      TextView typeSelectionFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionFirstTextView == null) {
        break missingId;
      }

      id = R.id.typeSelectionSecondTextView;
      TextView typeSelectionSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionSecondTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new TypeSelectionViewBinding((LinearLayout) rootView, typeSelectionFirstTextView,
          typeSelectionSecondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
