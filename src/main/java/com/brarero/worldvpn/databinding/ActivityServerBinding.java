/*
 * Binds the server screen layout, whose only required child is the server_list RecyclerView;
 * inflate builds the tree from activity_server and bind checks that the list exists before
 * wrapping it together with the ConstraintLayout root.
 */
package com.brarero.worldvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarero.worldvpn.R;

public final class ActivityServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView serverList;

  private ActivityServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serverList) {
    this.rootView = rootView;
    this.serverList = serverList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, but the root is attached only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the argument sets id before the null check, so the exception below
      // can name server_list.
      RecyclerView serverList = ViewBindings.findChildViewById(rootView, id = R.id.server_list);
      if (serverList == null) {
        break missingId;
      }

      return new ActivityServerBinding((ConstraintLayout) rootView, serverList);
    }
    // Reached only when the list is absent; the NullPointerException carries the full resource
    // name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
