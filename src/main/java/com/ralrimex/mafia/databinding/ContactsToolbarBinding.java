/*
 * Binds the feedback toolbar layout by looking up its back and call image views by id. It returns
 * the binding only if both exist and throws otherwise. ContactsFragmentBinding calls bind on the
 * included toolbar view.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.contacts_toolbar, the feedback screen's toolbar, included in contacts_fragment.
 * Its root must be a FrameLayout.
 */
public final class ContactsToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the included view itself when this is bound from
   * ContactsFragmentBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  /**
   * Reached only from bind, once both image views were found.
   */
  private ContactsToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params come out unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; the next step adds it when the flag asks, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contacts_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If btnCall is absent, the break leaves R.id.btnCall in id.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the included layout's root is not a FrameLayout.
      return new ContactsToolbarBinding((FrameLayout) rootView, btnBack, btnCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing view ends up in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
