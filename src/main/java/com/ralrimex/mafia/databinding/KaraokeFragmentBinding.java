/*
 * Binds the karaoke_fragment layout, a LinearLayout root with a RecyclerView and two included
 * layouts. The included layouts are exposed as their own binding objects rather than as plain
 * views. bind looks up each child by ID. For each included layout it passes the found view to that
 * layout's own bind, so the nested bindings are built before the outer one. A missing child or a
 * missing nested child ends the whole bind with a NullPointerException.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class KaraokeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its own fields give access to the included layout's children.
   */
  @NonNull
  public final ProgressTransparentBackgroundLayoutBinding karaokeFragmentProgressBar;

  @NonNull
  public final RecyclerView karaokeSongsRecyclerView;

  @NonNull
  public final KaraokeToolbarBinding karaokeToolbar;

  private KaraokeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressTransparentBackgroundLayoutBinding karaokeFragmentProgressBar,
      @NonNull RecyclerView karaokeSongsRecyclerView,
      @NonNull KaraokeToolbarBinding karaokeToolbar) {
    this.rootView = rootView;
    this.karaokeFragmentProgressBar = karaokeFragmentProgressBar;
    this.karaokeSongsRecyclerView = karaokeSongsRecyclerView;
    this.karaokeToolbar = karaokeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaraokeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaraokeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater. A true attachToParent
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.karaoke_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaraokeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.karaokeFragmentProgressBar;
      // Looked up as a plain View because only its ID is known here. Its children are resolved by
      // the nested bind on the next line.
      View karaokeFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (karaokeFragmentProgressBar == null) {
        break missingId;
      }
      // Runs before the recycler lookup. If the included layout lacks one of its own views, the
      // exception comes from ProgressTransparentBackgroundLayoutBinding.bind and names that inner
      // ID, not one from this layout.
      ProgressTransparentBackgroundLayoutBinding binding_karaokeFragmentProgressBar = ProgressTransparentBackgroundLayoutBinding.bind(karaokeFragmentProgressBar);

      id = R.id.karaokeSongsRecyclerView;
      RecyclerView karaokeSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (karaokeSongsRecyclerView == null) {
        break missingId;
      }

      id = R.id.karaokeToolbar;
      View karaokeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (karaokeToolbar == null) {
        break missingId;
      }
      // Like the progress bar, the toolbar's inner views are checked here, so a broken toolbar
      // layout fails only after the two earlier lookups have passed.
      KaraokeToolbarBinding binding_karaokeToolbar = KaraokeToolbarBinding.bind(karaokeToolbar);

      // Requires the root element of karaoke_fragment to be a LinearLayout.
      return new KaraokeFragmentBinding((LinearLayout) rootView,
          binding_karaokeFragmentProgressBar, karaokeSongsRecyclerView, binding_karaokeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
