/*
 * Binds the main_sales_layout layout, the block MainFragmentBinding wraps as its mainSalesLayout
 * field, into six typed view fields. bind checks the image, two text views, the page indicator,
 * another text view and the ViewPager, in that order. It throws on the first view that is missing.
 * Nothing here connects the pager to the indicator; the object only holds final references.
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
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.ralrimex.mafia.R;

public final class MainSalesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView saleItemSubTitleTextView;

  @NonNull
  public final TextView saleItemTitleTextView;

  /**
   * Comes from the com.rd page-indicator library, so the view under this ID must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView salesPageIndicator;

  @NonNull
  public final TextView salesShowAllTextView;

  @NonNull
  public final ViewPager salesViewPager;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private MainSalesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull TextView saleItemSubTitleTextView,
      @NonNull TextView saleItemTitleTextView, @NonNull PageIndicatorView salesPageIndicator,
      @NonNull TextView salesShowAllTextView, @NonNull ViewPager salesViewPager) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.saleItemSubTitleTextView = saleItemSubTitleTextView;
    this.saleItemTitleTextView = saleItemTitleTextView;
    this.salesPageIndicator = salesPageIndicator;
    this.salesShowAllTextView = salesShowAllTextView;
    this.salesViewPager = salesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSalesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSalesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.main_sales_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSalesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming the absent view, skipping the constructor.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.saleItemSubTitleTextView;
      TextView saleItemSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.saleItemTitleTextView;
      TextView saleItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.salesPageIndicator;
      PageIndicatorView salesPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (salesPageIndicator == null) {
        break missingId;
      }

      id = R.id.salesShowAllTextView;
      TextView salesShowAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesShowAllTextView == null) {
        break missingId;
      }

      id = R.id.salesViewPager;
      // The last required lookup; an instance is built only after it passes.
      ViewPager salesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (salesViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; MainFragmentBinding calls this
      // bind with its included sales view, so that view must meet the same rule.
      return new MainSalesLayoutBinding((ConstraintLayout) rootView, imageView10,
          saleItemSubTitleTextView, saleItemTitleTextView, salesPageIndicator,
          salesShowAllTextView, salesViewPager);
    }
    // For example, a layout lacking salesPageIndicator reports that ID in the exception, even
    // though imageView10 and both title views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
