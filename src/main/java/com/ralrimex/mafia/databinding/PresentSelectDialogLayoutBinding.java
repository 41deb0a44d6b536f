/*
 * Binds the present_select_dialog_layout, a ConstraintLayout with a ProgressBar, a RecyclerView
 * and a TextView, to typed fields. A caller gets an instance from inflate, which inflates without
 * attaching, attaches by hand on request and then binds, or from bind on a root it already has.
 * bind resolves the three ids in that order and returns only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class PresentSelectDialogLayoutBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the given root to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar presentSelectDialogProgressBar;

  @NonNull
  public final RecyclerView presentSelectDialogRecyclerView;

  @NonNull
  public final TextView textView16;

  private PresentSelectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar presentSelectDialogProgressBar,
      @NonNull RecyclerView presentSelectDialogRecyclerView, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.presentSelectDialogProgressBar = presentSelectDialogProgressBar;
    this.presentSelectDialogRecyclerView = presentSelectDialogRecyclerView;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the dialog's own root. The optional attach
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.present_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If the progress bar is present but both the RecyclerView and
    // textView16 are missing, the block exits at the second lookup and the exception names
    // presentSelectDialogRecyclerView.
    missingId: {
      id = R.id.presentSelectDialogProgressBar;
      ProgressBar presentSelectDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (presentSelectDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.presentSelectDialogRecyclerView;
      RecyclerView presentSelectDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presentSelectDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for this
      // cast.
      return new PresentSelectDialogLayoutBinding((ConstraintLayout) rootView,
          presentSelectDialogProgressBar, presentSelectDialogRecyclerView, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
