/*
 * Connects the city_select_dialog_layout layout to typed fields. Its ConstraintLayout root holds
 * an image view, a text view, a RecyclerView and a ProgressBar. inflate builds the tree and passes
 * the root to bind, which requires all four children by id in field order and throws a
 * NullPointerException naming the first one absent. Nothing beyond the view references is stored.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Only bind creates instances, through the private constructor; all five references are final and
 * non-null once it returns.
 */
public final class CitySelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChooseCity;

  @NonNull
  public final RecyclerView citySelectCitiesRecyclerView;

  @NonNull
  public final ProgressBar citySelectProgressBar;

  private CitySelectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnChooseCity,
      @NonNull RecyclerView citySelectCitiesRecyclerView,
      @NonNull ProgressBar citySelectProgressBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseCity = btnChooseCity;
    this.citySelectCitiesRecyclerView = citySelectCitiesRecyclerView;
    this.citySelectProgressBar = citySelectProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added with addView, so parent must be non-null then;
    // otherwise the parent is used only to shape LayoutParams.
    View root = inflater.inflate(R.layout.city_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below. If citySelectCitiesRecyclerView is missing,
    // btnBack and btnChooseCity were found, the ProgressBar is never looked up, and the message
    // names the RecyclerView's id.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseCity;
      TextView btnChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCity == null) {
        break missingId;
      }

      id = R.id.citySelectCitiesRecyclerView;
      // The generic lookup casts on assignment, so the view with this id must be a RecyclerView or
      // a subclass, not merely present.
      RecyclerView citySelectCitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citySelectCitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.citySelectProgressBar;
      ProgressBar citySelectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (citySelectProgressBar == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout or this cast throws ClassCastException.
      return new CitySelectDialogLayoutBinding((ConstraintLayout) rootView, btnBack, btnChooseCity,
          citySelectCitiesRecyclerView, citySelectProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
