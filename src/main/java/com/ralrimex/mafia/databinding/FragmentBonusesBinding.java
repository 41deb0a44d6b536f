/*
 * Wraps the fragment_bonuses layout: a ConstraintLayout root with a button, an edit field, a
 * LinearLayout and four TextViews. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Either way, bind resolves all seven children before
 * it creates the object. The binding keeps no other state; callers read its final fields directly.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class FragmentBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is set once in the constructor and is non-null because bind
   * refuses to build a binding while any lookup has failed.
   */
  @NonNull
  public final Button bonusesAddButton;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final EditText bonusesEditText;

  @NonNull
  public final LinearLayout bonusesLayout;

  @NonNull
  public final TextView bonusesText;

  @NonNull
  public final TextView bonusesTitleTextView;

  /**
   * Only the view is held; this class sets no text or value on it.
   */
  @NonNull
  public final TextView bonusesToUAHTextView;

  private FragmentBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bonusesAddButton, @NonNull TextView bonusesCount,
      @NonNull EditText bonusesEditText, @NonNull LinearLayout bonusesLayout,
      @NonNull TextView bonusesText, @NonNull TextView bonusesTitleTextView,
      @NonNull TextView bonusesToUAHTextView) {
    this.rootView = rootView;
    this.bonusesAddButton = bonusesAddButton;
    this.bonusesCount = bonusesCount;
    this.bonusesEditText = bonusesEditText;
    this.bonusesLayout = bonusesLayout;
    this.bonusesText = bonusesText;
    this.bonusesTitleTextView = bonusesTitleTextView;
    this.bonusesToUAHTextView = bonusesToUAHTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params. The caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below, not by the inflater. With a null
    // parent, true for attachToParent causes a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first missing view ends the block. For example, if
      // both bonusesAddButton and bonusesCount are absent, only bonusesAddButton is named in the
      // exception.
      id = R.id.bonusesAddButton;
      Button bonusesAddButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAddButton == null) {
        break missingId;
      }

      id = R.id.bonusesCount;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.bonusesEditText;
      EditText bonusesEditText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesEditText == null) {
        break missingId;
      }

      id = R.id.bonusesLayout;
      // A view with this ID but another class would fail when assigned to the LinearLayout, not
      // through the null check.
      LinearLayout bonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLayout == null) {
        break missingId;
      }

      id = R.id.bonusesText;
      TextView bonusesText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesText == null) {
        break missingId;
      }

      id = R.id.bonusesTitleTextView;
      TextView bonusesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitleTextView == null) {
        break missingId;
      }

      id = R.id.bonusesToUAHTextView;
      TextView bonusesToUAHTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesToUAHTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBonusesBinding((ConstraintLayout) rootView, bonusesAddButton, bonusesCount,
          bonusesEditText, bonusesLayout, bonusesText, bonusesTitleTextView, bonusesToUAHTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
