/*
 * Binds the message_dialog_layout layout, a FrameLayout root with a close image and three text
 * views, to typed fields. inflate hands its new root to bind, which finds the four views by ID in
 * order and throws, naming the first one that is absent. Nothing here sets text or listeners; it
 * only stores the references.
 */
package com.ralrimex.mafia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrimex.mafia.R;

public final class MessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView messageDialogCloseButton;

  @NonNull
  public final TextView messageDialogMsgTextView;

  @NonNull
  public final TextView messageDialogPositiveButton;

  @NonNull
  public final TextView messageDialogTitleTextView;

  /**
   * Called only from bind, after all four lookups succeed.
   */
  private MessageDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView messageDialogCloseButton, @NonNull TextView messageDialogMsgTextView,
      @NonNull TextView messageDialogPositiveButton, @NonNull TextView messageDialogTitleTextView) {
    this.rootView = rootView;
    this.messageDialogCloseButton = messageDialogCloseButton;
    this.messageDialogMsgTextView = messageDialogMsgTextView;
    this.messageDialogPositiveButton = messageDialogPositiveButton;
    this.messageDialogTitleTextView = messageDialogTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment happens in the addView step when
    // requested.
    View root = inflater.inflate(R.layout.message_dialog_layout, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null result breaks here with id left at the failed view's ID.
    missingId: {
      id = R.id.messageDialogCloseButton;
      ImageView messageDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.messageDialogMsgTextView;
      TextView messageDialogMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogMsgTextView == null) {
        break missingId;
      }

      // Declared as TextView, so the view under this ID must be a TextView or a subclass of it.
      id = R.id.messageDialogPositiveButton;
      TextView messageDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.messageDialogTitleTextView;
      TextView messageDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTitleTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new MessageDialogLayoutBinding((FrameLayout) rootView, messageDialogCloseButton,
          messageDialogMsgTextView, messageDialogPositiveButton, messageDialogTitleTextView);
    }
    // With the title view absent but the others present, the message names
    // messageDialogTitleTextView, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
