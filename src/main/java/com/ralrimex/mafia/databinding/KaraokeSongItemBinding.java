/*
 * Binds a karaoke_song_item layout: a ConstraintLayout root with three TextViews and one
 * ImageView. Each call to bind or inflate yields a fresh binding tied to one item view, so every
 * list row can own its own instance. bind checks the four children in declaration order and builds
 * the binding only when all are found. It throws a NullPointerException naming the first ID that
 * is missing.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class KaraokeSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is spelled itemKaraokeSonTitleTextView, and the layout ID must match that
   * spelling for the lookup to succeed.
   */
  @NonNull
  public final TextView itemKaraokeSonTitleTextView;

  @NonNull
  public final TextView itemKaraokeSongArtistTextView;

  /**
   * Held as an ImageView, so the view with this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView itemKaraokeSongFavoriteImageView;

  @NonNull
  public final TextView itemKaraokeSongPositionTextView;

  private KaraokeSongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemKaraokeSonTitleTextView,
      @NonNull TextView itemKaraokeSongArtistTextView,
      @NonNull ImageView itemKaraokeSongFavoriteImageView,
      @NonNull TextView itemKaraokeSongPositionTextView) {
    this.rootView = rootView;
    this.itemKaraokeSonTitleTextView = itemKaraokeSonTitleTextView;
    this.itemKaraokeSongArtistTextView = itemKaraokeSongArtistTextView;
    this.itemKaraokeSongFavoriteImageView = itemKaraokeSongFavoriteImageView;
    this.itemKaraokeSongPositionTextView = itemKaraokeSongPositionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaraokeSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaraokeSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the inflater from
    // attaching. The addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.karaoke_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaraokeSongItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The title is checked first. If it and the position view are both missing, the exception
      // names only the title ID.
      id = R.id.itemKaraokeSonTitleTextView;
      TextView itemKaraokeSonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemKaraokeSonTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemKaraokeSongArtistTextView;
      TextView itemKaraokeSongArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemKaraokeSongArtistTextView == null) {
        break missingId;
      }

      id = R.id.itemKaraokeSongFavoriteImageView;
      // If this returns null, the title and artist views found earlier are discarded and no
      // binding is created.
      ImageView itemKaraokeSongFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemKaraokeSongFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.itemKaraokeSongPositionTextView;
      TextView itemKaraokeSongPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemKaraokeSongPositionTextView == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups have succeeded. The root must be a
      // ConstraintLayout for the cast to hold.
      return new KaraokeSongItemBinding((ConstraintLayout) rootView, itemKaraokeSonTitleTextView,
          itemKaraokeSongArtistTextView, itemKaraokeSongFavoriteImageView,
          itemKaraokeSongPositionTextView);
    }
    // The numeric ID is turned into its resource name, such as a package:id/entry form, so the
    // message can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
