/*
 * Wraps the view tree inflated from navigation_layout and exposes each of its required child views
 * as a typed final field, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind, which looks up every id under the root in field order and passes the
 * results to the private constructor. If any lookup returns null, bind throws instead of returning
 * a partly filled object, so a returned binding always has every field non-null. An instance holds
 * only view references and keeps no other state.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, which
 * bind alone calls, so there is no other way to build one.
 */
public final class NavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bonusesC;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final FrameLayout btnChooseCity;

  @NonNull
  public final FrameLayout btnKyivstar;

  @NonNull
  public final FrameLayout btnLifeCell;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final FrameLayout btnMain;

  @NonNull
  public final FrameLayout btnMyOrders;

  @NonNull
  public final FrameLayout btnNotification;

  @NonNull
  public final FrameLayout btnPhone;

  @NonNull
  public final FrameLayout btnRestaurant;

  @NonNull
  public final FrameLayout btnSales;

  @NonNull
  public final FrameLayout btnVodaphone;

  @NonNull
  public final ImageView dotNewOders;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView navDrawerCloseImageView;

  @NonNull
  public final TextView navDrawerMainTextView;

  @NonNull
  public final ConstraintLayout navDrawerUserInfoContainer;

  @NonNull
  public final TextView navDrawerUserName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNewNotif;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneK;

  @NonNull
  public final TextView tvPhoneL;

  @NonNull
  public final TextView tvPhoneV;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup, but callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Stores references only and checks nothing; bind has already rejected nulls, and the arguments
   * come in the same order as the fields.
   */
  private NavigationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bonusesC, @NonNull ImageView btnCall,
      @NonNull FrameLayout btnChooseCity, @NonNull FrameLayout btnKyivstar,
      @NonNull FrameLayout btnLifeCell, @NonNull TextView btnLogin, @NonNull FrameLayout btnMain,
      @NonNull FrameLayout btnMyOrders, @NonNull FrameLayout btnNotification,
      @NonNull FrameLayout btnPhone, @NonNull FrameLayout btnRestaurant,
      @NonNull FrameLayout btnSales, @NonNull FrameLayout btnVodaphone,
      @NonNull ImageView dotNewOders, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull Guideline guideline6, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView navDrawerCloseImageView, @NonNull TextView navDrawerMainTextView,
      @NonNull ConstraintLayout navDrawerUserInfoContainer, @NonNull TextView navDrawerUserName,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView10,
      @NonNull TextView textView2, @NonNull TextView tvBalanceValue, @NonNull TextView tvCity,
      @NonNull TextView tvNewNotif, @NonNull TextView tvPhone, @NonNull TextView tvPhoneK,
      @NonNull TextView tvPhoneL, @NonNull TextView tvPhoneV, @NonNull View view2) {
    this.rootView = rootView;
    this.bonusesC = bonusesC;
    this.btnCall = btnCall;
    this.btnChooseCity = btnChooseCity;
    this.btnKyivstar = btnKyivstar;
    this.btnLifeCell = btnLifeCell;
    this.btnLogin = btnLogin;
    this.btnMain = btnMain;
    this.btnMyOrders = btnMyOrders;
    this.btnNotification = btnNotification;
    this.btnPhone = btnPhone;
    this.btnRestaurant = btnRestaurant;
    this.btnSales = btnSales;
    this.btnVodaphone = btnVodaphone;
    this.dotNewOders = dotNewOders;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideline6 = guideline6;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.navDrawerCloseImageView = navDrawerCloseImageView;
    this.navDrawerMainTextView = navDrawerMainTextView;
    this.navDrawerUserInfoContainer = navDrawerUserInfoContainer;
    this.navDrawerUserName = navDrawerUserName;
    this.nestedScrollView = nestedScrollView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCity = tvCity;
    this.tvNewNotif = tvNewNotif;
    this.tvPhone = tvPhone;
    this.tvPhoneK = tvPhoneK;
    this.tvPhoneL = tvPhoneL;
    this.tvPhoneV = tvPhoneV;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns exactly the view given to bind. Unless inflate attached it, the caller must still
    // add it to a parent or window.
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent to be resolved against, so
    // the caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // bind needs that root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Passing parent to inflate still lets the root get layout params suited
    // to it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before its lookup and breaks out as soon as a lookup returns null.
    // Success returns from inside the block, so the code after it runs only on failure, with id
    // naming the first missing view. Example: if bonusesC and btnCall are found but btnChooseCity
    // is not, id holds R.id.btnChooseCity at the break, the message names that resource, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.bonusesC;
      // The library call returns a generically typed view, so a view that has the right id but the
      // wrong class throws ClassCastException at this assignment instead of taking the null path.
      ConstraintLayout bonusesC = ViewBindings.findChildViewById(rootView, id);
      if (bonusesC == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChooseCity;
      FrameLayout btnChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCity == null) {
        break missingId;
      }

      id = R.id.btnKyivstar;
      FrameLayout btnKyivstar = ViewBindings.findChildViewById(rootView, id);
      if (btnKyivstar == null) {
        break missingId;
      }

      id = R.id.btnLifeCell;
      FrameLayout btnLifeCell = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCell == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMain;
      FrameLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      FrameLayout btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      FrameLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      FrameLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnRestaurant;
      FrameLayout btnRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btnRestaurant == null) {
        break missingId;
      }

      id = R.id.btnSales;
      FrameLayout btnSales = ViewBindings.findChildViewById(rootView, id);
      if (btnSales == null) {
        break missingId;
      }

      id = R.id.btnVodaphone;
      FrameLayout btnVodaphone = ViewBindings.findChildViewById(rootView, id);
      if (btnVodaphone == null) {
        break missingId;
      }

      // Same find-or-break step as the others; to add a view, both a lookup here and a constructor
      // argument are needed, in matching order.
      id = R.id.dotNewOders;
      ImageView dotNewOders = ViewBindings.findChildViewById(rootView, id);
      if (dotNewOders == null) {
        break missingId;
      }

      // Guidelines are looked up and checked for null like any other view, so removing one from
      // the layout makes bind throw.
      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.navDrawerCloseImageView;
      ImageView navDrawerCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerCloseImageView == null) {
        break missingId;
      }

      id = R.id.navDrawerMainTextView;
      TextView navDrawerMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMainTextView == null) {
        break missingId;
      }

      id = R.id.navDrawerUserInfoContainer;
      ConstraintLayout navDrawerUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.navDrawerUserName;
      TextView navDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUserName == null) {
        break missingId;
      }

      // Found by id under the root like the rest, so a nested view of this type is bound even
      // though the root is itself a scroll view.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNewNotif;
      TextView tvNewNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNotif == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneK;
      TextView tvPhoneK = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneK == null) {
        break missingId;
      }

      id = R.id.tvPhoneL;
      TextView tvPhoneL = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneL == null) {
        break missingId;
      }

      id = R.id.tvPhoneV;
      TextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      // Last lookup; since the local is typed View, only a missing id, never a type mismatch, can
      // fail here.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // At this point every local is non-null. The cast to ScrollView is the only check of the
      // root's own type.
      return new NavigationLayoutBinding((ScrollView) rootView, bonusesC, btnCall, btnChooseCity,
          btnKyivstar, btnLifeCell, btnLogin, btnMain, btnMyOrders, btnNotification, btnPhone,
          btnRestaurant, btnSales, btnVodaphone, dotNewOders, guideLineStart, guideLineTop,
          guideline6, imageView6, imageView7, imageView8, imageView9, navDrawerCloseImageView,
          navDrawerMainTextView, navDrawerUserInfoContainer, navDrawerUserName, nestedScrollView,
          textView10, textView2, tvBalanceValue, tvCity, tvNewNotif, tvPhone, tvPhoneK, tvPhoneL,
          tvPhoneV, view2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers are not forced to
    // handle it, and an incomplete layout stops at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
