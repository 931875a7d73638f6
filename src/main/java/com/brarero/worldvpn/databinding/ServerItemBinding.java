/*
 * Binds one row of the server list: inflate builds the server_item layout and bind pulls out the
 * flag image and the name text, keeping the LinearLayout root both as the binding root and as
 * serverItem. Each instance belongs to a single inflated row, since its fields point at that row's
 * views only.
 */
package com.brarero.worldvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.brarero.worldvpn.R;

public final class ServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serverFlag;

  /**
   * Holds the same LinearLayout as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout serverItem;

  @NonNull
  public final MaterialTextView serverName;

  private ServerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView serverFlag,
      @NonNull LinearLayout serverItem, @NonNull MaterialTextView serverName) {
    this.rootView = rootView;
    this.serverFlag = serverFlag;
    this.serverItem = serverItem;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the row layout params from it, while attachment stays with the caller
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.server_flag;
      ImageView serverFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverFlag == null) {
        break missingId;
      }

      // No lookup is made for serverItem; the root itself is cast, so the layout's top element
      // must be a LinearLayout.
      LinearLayout serverItem = (LinearLayout) rootView;

      id = R.id.server_name;
      MaterialTextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      return new ServerItemBinding((LinearLayout) rootView, serverFlag, serverItem, serverName);
    }
    // id holds server_flag or server_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
