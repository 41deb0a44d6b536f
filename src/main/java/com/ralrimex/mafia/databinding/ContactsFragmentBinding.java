/*
 * Binds the feedback layout: it finds the continue button, the text field, the progress bar and
 * the toolbar include by id. The toolbar include is wrapped in ContactsToolbarBinding. bind builds
 * an instance only when all four are present, and the inflate overloads delegate to it.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Binds R.layout.contacts_fragment, the feedback screen. Its root must be a ConstraintLayout.
 */
public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so the click target here is the text view itself.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Gives access to the back and call buttons of the included toolbar.
   */
  @NonNull
  public final ContactsToolbarBinding toolbar;

  private ContactsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull EditText editText2, @NonNull ProgressBar progressBar,
      @NonNull ContactsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    // Private; only bind constructs this class, after every lookup has succeeded.
    this.editText2 = editText2;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    // With attach true, parent must not be null; inflate itself never attaches, so adding happens
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing progress bar, for example, leaves
    // R.id.progressBar for the message below.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ContactsToolbarBinding.bind checks the toolbar's two buttons and may throw first.
      ContactsToolbarBinding binding_toolbar = ContactsToolbarBinding.bind(toolbar);

      // The root must really be a ConstraintLayout or this cast fails.
      return new ContactsFragmentBinding((ConstraintLayout) rootView, btnContinue, editText2,
          progressBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
