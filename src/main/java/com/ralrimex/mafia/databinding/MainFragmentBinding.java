/*
 * Gives the main_fragment layout a typed handle on each of its required views, so callers read
 * fields instead of searching the tree. Both inflate overloads end in bind, and bind can also take
 * a root that was inflated elsewhere. bind looks up nine children by ID in a fixed order and turns
 * the sales block and the toolbar into their own binding objects. It throws on the first child it
 * cannot find. Every field is final and set once, so an instance stays tied to the single view
 * tree it was built from.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.mafia.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPickUp50;

  @NonNull
  public final RelativeLayout mainFiltersContainer;

  @NonNull
  public final TabLayout mainFiltersTabLayout;

  @NonNull
  public final RecyclerView mainFragmentCategoriesRecyclerView;

  @NonNull
  public final RecyclerView mainFragmentProductsRecyclerView;

  /**
   * Held as a nested binding rather than a raw view; the sales block's own children are reached
   * through its fields.
   */
  @NonNull
  public final MainSalesLayoutBinding mainSalesLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MainFragmentToolbarBinding toolbar;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPickUp50,
      @NonNull RelativeLayout mainFiltersContainer, @NonNull TabLayout mainFiltersTabLayout,
      @NonNull RecyclerView mainFragmentCategoriesRecyclerView,
      @NonNull RecyclerView mainFragmentProductsRecyclerView,
      @NonNull MainSalesLayoutBinding mainSalesLayout, @NonNull ProgressBar progressBar,
      @NonNull MainFragmentToolbarBinding toolbar, @NonNull View v) {
    this.rootView = rootView;
    this.btnPickUp50 = btnPickUp50;
    this.mainFiltersContainer = mainFiltersContainer;
    this.mainFiltersTabLayout = mainFiltersTabLayout;
    this.mainFragmentCategoriesRecyclerView = mainFragmentCategoriesRecyclerView;
    this.mainFragmentProductsRecyclerView = mainFragmentProductsRecyclerView;
    this.mainSalesLayout = mainSalesLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent's layout params
    // apply to the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that fails breaks out of this block with id still set to the missing view's ID;
    // earlier finds are dropped, and the code after the block reports that ID.
    missingId: {
      id = R.id.btnPickUp50;
      // findChildViewById returns null when no view under rootView has this ID; a view of another
      // type fails the assignment with ClassCastException.
      TextView btnPickUp50 = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp50 == null) {
        break missingId;
      }

      id = R.id.mainFiltersContainer;
      RelativeLayout mainFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFiltersContainer == null) {
        break missingId;
      }

      id = R.id.mainFiltersTabLayout;
      TabLayout mainFiltersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFiltersTabLayout == null) {
        break missingId;
      }

      id = R.id.mainFragmentCategoriesRecyclerView;
      RecyclerView mainFragmentCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainFragmentProductsRecyclerView;
      RecyclerView mainFragmentProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainSalesLayout;
      View mainSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSalesLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own missing children, so such an error names an ID from the
      // sales layout rather than from this one.
      MainSalesLayoutBinding binding_mainSalesLayout = MainSalesLayoutBinding.bind(mainSalesLayout);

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
      MainFragmentToolbarBinding binding_toolbar = MainFragmentToolbarBinding.bind(toolbar);

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MainFragmentBinding((ConstraintLayout) rootView, btnPickUp50,
          mainFiltersContainer, mainFiltersTabLayout, mainFragmentCategoriesRecyclerView,
          mainFragmentProductsRecyclerView, binding_mainSalesLayout, progressBar, binding_toolbar,
          v);
    }
    // getResourceName yields the full package:id/name form, so a missing progressBar is reported
    // by its entry name with the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
