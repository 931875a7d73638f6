/*
 * Wraps the main screen layout: inflate builds the view tree from activity_main and hands it to
 * bind, which looks up eight required child views by ID and stores them in final fields. A missing
 * child stops bind with an exception naming that view's resource, so a constructed instance never
 * holds a null view. Callers use getRoot as the screen content and reach the ad banner, the two
 * buttons, the location row and the status text through the public fields.
 */
package com.brarero.worldvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.brarero.worldvpn.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final LinearLayout adBannerBox;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final MaterialTextView locationCountry;

  @NonNull
  public final ImageView locationFlag;

  @NonNull
  public final MaterialTextView status;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adBanner,
      @NonNull LinearLayout adBannerBox, @NonNull MaterialButton btn,
      @NonNull MaterialButton btnLocation, @NonNull LinearLayout location,
      @NonNull MaterialTextView locationCountry, @NonNull ImageView locationFlag,
      @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adBannerBox = adBannerBox;
    this.btn = btn;
    this.btnLocation = btnLocation;
    this.location = location;
    this.locationCountry = locationCountry;
    this.locationFlag = locationFlag;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // happens separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so leaving the labeled block early still tells which
    // view was not found.
    int id;
    // Lookups run in field order and the first missing one breaks out; for example, if ad_banner
    // is found but ad_banner_box is not, id still equals R.id.ad_banner_box when the message is
    // built.
    missingId: {
      id = R.id.ad_banner;
      AdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_banner_box;
      LinearLayout adBannerBox = ViewBindings.findChildViewById(rootView, id);
      if (adBannerBox == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_country;
      MaterialTextView locationCountry = ViewBindings.findChildViewById(rootView, id);
      if (locationCountry == null) {
        break missingId;
      }

      id = R.id.location_flag;
      ImageView locationFlag = ViewBindings.findChildViewById(rootView, id);
      if (locationFlag == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, adBanner, adBannerBox, btn,
          btnLocation, location, locationCountry, locationFlag, status);
    }
    // getResourceName returns the package:type/entry form, such as
    // "com.brarero.worldvpn:id/status", which identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
