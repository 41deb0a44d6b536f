/*
 * Binds the near-restaurants dialog layout, whose root is a ConstraintLayout, exposing its
 * required views as typed fields. One of them, nearRestaurantWidget, is held not as a view but as
 * a NearRestaurantWidgetWhiteFilledLayoutBinding made from the view with that id. bind looks up
 * each id in order, binds the nested widget as soon as its view is found, and throws a
 * NullPointerException naming the first missing id. A returned instance therefore has every field
 * non-null, down to the two views inside the widget.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

/**
 * Holds only final view references and one nested binding, all set once through the private
 * constructor.
 */
public final class NearRestaurantsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView nearRestaurantDialogAddressTextView;

  @NonNull
  public final TextView nearRestaurantDialogAllRestTextView;

  @NonNull
  public final TextView nearRestaurantDialogPhoneOneTextView;

  @NonNull
  public final TextView nearRestaurantDialogPhoneTwoTextView;

  @NonNull
  public final Button nearRestaurantDialogShowRouteButton;

  @NonNull
  public final TextView nearRestaurantDialogWorkTime;

  /**
   * Declared as a FrameLayout; any type check comes only from the cast at lookup.
   */
  @NonNull
  public final FrameLayout nearRestaurantMapDialogFragment;

  /**
   * A nested binding rather than a view; reach the widget's own root through its getRoot and its
   * children through its fields.
   */
  @NonNull
  public final NearRestaurantWidgetWhiteFilledLayoutBinding nearRestaurantWidget;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  /**
   * Assigns references in the order bind supplies them and checks nothing; bind has already
   * rejected nulls.
   */
  private NearRestaurantsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull TextView nearRestaurantDialogAddressTextView,
      @NonNull TextView nearRestaurantDialogAllRestTextView,
      @NonNull TextView nearRestaurantDialogPhoneOneTextView,
      @NonNull TextView nearRestaurantDialogPhoneTwoTextView,
      @NonNull Button nearRestaurantDialogShowRouteButton,
      @NonNull TextView nearRestaurantDialogWorkTime,
      @NonNull FrameLayout nearRestaurantMapDialogFragment,
      @NonNull NearRestaurantWidgetWhiteFilledLayoutBinding nearRestaurantWidget,
      @NonNull TextView textView17, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.nearRestaurantDialogAddressTextView = nearRestaurantDialogAddressTextView;
    this.nearRestaurantDialogAllRestTextView = nearRestaurantDialogAllRestTextView;
    this.nearRestaurantDialogPhoneOneTextView = nearRestaurantDialogPhoneOneTextView;
    this.nearRestaurantDialogPhoneTwoTextView = nearRestaurantDialogPhoneTwoTextView;
    this.nearRestaurantDialogShowRouteButton = nearRestaurantDialogShowRouteButton;
    this.nearRestaurantDialogWorkTime = nearRestaurantDialogWorkTime;
    this.nearRestaurantMapDialogFragment = nearRestaurantMapDialogFragment;
    this.nearRestaurantWidget = nearRestaurantWidget;
    this.textView17 = textView17;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearRestaurantsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so bind gets the layout root; if attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static NearRestaurantsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_restaurants_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so on failure the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static NearRestaurantsDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, and a null breaks out with that id; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogAddressTextView;
      TextView nearRestaurantDialogAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogAddressTextView == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogAllRestTextView;
      TextView nearRestaurantDialogAllRestTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogAllRestTextView == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogPhoneOneTextView;
      TextView nearRestaurantDialogPhoneOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogPhoneOneTextView == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogPhoneTwoTextView;
      TextView nearRestaurantDialogPhoneTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogPhoneTwoTextView == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogShowRouteButton;
      Button nearRestaurantDialogShowRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogShowRouteButton == null) {
        break missingId;
      }

      id = R.id.nearRestaurantDialogWorkTime;
      TextView nearRestaurantDialogWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantDialogWorkTime == null) {
        break missingId;
      }

      id = R.id.nearRestaurantMapDialogFragment;
      FrameLayout nearRestaurantMapDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantMapDialogFragment == null) {
        break missingId;
      }

      // Found as a plain View because it is passed on to another binding rather than stored.
      id = R.id.nearRestaurantWidget;
      View nearRestaurantWidget = ViewBindings.findChildViewById(rootView, id);
      if (nearRestaurantWidget == null) {
        break missingId;
      }
      // The nested bind runs at once and throws on its own if the widget lacks its distance text
      // view or progress bar, or if its root is not a LinearLayout. Example: with
      // nearRestaurantProgressBar missing, the error names that id, and textView17 and textView19
      // are never checked.
      NearRestaurantWidgetWhiteFilledLayoutBinding binding_nearRestaurantWidget = NearRestaurantWidgetWhiteFilledLayoutBinding.bind(nearRestaurantWidget);

      // Looked up only after the nested widget has bound, so a missing widget child is reported
      // before a missing view here.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Every local is non-null here; the root is cast to ConstraintLayout, and a root of any
      // other type throws ClassCastException.
      return new NearRestaurantsDialogLayoutBinding((ConstraintLayout) rootView, cardView4,
          nearRestaurantDialogAddressTextView, nearRestaurantDialogAllRestTextView,
          nearRestaurantDialogPhoneOneTextView, nearRestaurantDialogPhoneTwoTextView,
          nearRestaurantDialogShowRouteButton, nearRestaurantDialogWorkTime,
          nearRestaurantMapDialogFragment, binding_nearRestaurantWidget, textView17, textView19);
    }
    // Turns the id left by the break into its resource name for the message. Failures inside the
    // nested bind are thrown from that method, with its own message, and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
