/*
 * Gives typed access to the fragment_intro layout, whose root is a RelativeLayout. It exposes
 * eleven views: an included page background held as its own binding, a Button, an ImageView, a
 * ScrollView, a LinearLayout, a TabLayout, four text views and a RecyclerViewPager. inflate builds
 * the tree and passes it to bind, which resolves the views by id in a fixed order. bind returns a
 * binding only when all eleven are present, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.google.android.material.tabs.TabLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to RelativeLayout, so any other root type
   * fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the include at bg_intro, stored instead of the included View itself.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgIntro;

  /**
   * Declared as ImageView, so without a cast only ImageView and View methods are available on it.
   */
  @NonNull
  public final ImageView btnMemberCount;

  @NonNull
  public final Button btnVisitIntro;

  @NonNull
  public final LinearLayout llIntroPhotos;

  @NonNull
  public final ScrollView svIntro;

  @NonNull
  public final TabLayout tlIntroGallery;

  @NonNull
  public final TextView tvGotoMemberCount;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvTitleIntro;

  @NonNull
  public final RecyclerViewPager vpIntroGallery;

  public FragmentIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgIntro, @NonNull ImageView btnMemberCount,
      @NonNull Button btnVisitIntro, @NonNull LinearLayout llIntroPhotos,
      @NonNull ScrollView svIntro, @NonNull TabLayout tlIntroGallery,
      @NonNull TextView tvGotoMemberCount, @NonNull TextView tvIntroContent,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvTitleIntro,
      @NonNull RecyclerViewPager vpIntroGallery) {
    this.rootView = rootView;
    this.bgIntro = bgIntro;
    this.btnMemberCount = btnMemberCount;
    this.btnVisitIntro = btnVisitIntro;
    this.llIntroPhotos = llIntroPhotos;
    this.svIntro = svIntro;
    this.tlIntroGallery = tlIntroGallery;
    this.tvGotoMemberCount = tvGotoMemberCount;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroTitle = tvIntroTitle;
    this.tvTitleIntro = tvTitleIntro;
    this.vpIntroGallery = vpIntroGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach; when attachToParent is true the root is added to parent
   * with addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it still holds the id that came
    // back null.
    int id;
    // Eleven lookups, each leaving this block on null; e.g. if every view through tv_intro_content
    // is found but tv_intro_title is missing, id holds R.id.tv_intro_title on exit, and
    // tv_title_intro and vp_intro_gallery are never searched.
    missingId: {
      id = R.id.bg_intro;
      View bgIntro = rootView.findViewById(id);
      if (bgIntro == null) {
        break missingId;
      }
      // The bg_intro view is wrapped as soon as it is found, so the constructor receives a
      // LayoutPageBackgroundBinding rather than a View.
      LayoutPageBackgroundBinding binding_bgIntro = LayoutPageBackgroundBinding.bind(bgIntro);

      id = R.id.btn_member_count;
      ImageView btnMemberCount = rootView.findViewById(id);
      if (btnMemberCount == null) {
        break missingId;
      }

      id = R.id.btn_visit_intro;
      Button btnVisitIntro = rootView.findViewById(id);
      if (btnVisitIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_photos;
      LinearLayout llIntroPhotos = rootView.findViewById(id);
      if (llIntroPhotos == null) {
        break missingId;
      }

      id = R.id.sv_intro;
      ScrollView svIntro = rootView.findViewById(id);
      if (svIntro == null) {
        break missingId;
      }

      id = R.id.tl_intro_gallery;
      TabLayout tlIntroGallery = rootView.findViewById(id);
      if (tlIntroGallery == null) {
        break missingId;
      }

      id = R.id.tv_goto_member_count;
      TextView tvGotoMemberCount = rootView.findViewById(id);
      if (tvGotoMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_intro_content;
      TextView tvIntroContent = rootView.findViewById(id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_intro;
      TextView tvTitleIntro = rootView.findViewById(id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      id = R.id.vp_intro_gallery;
      RecyclerViewPager vpIntroGallery = rootView.findViewById(id);
      if (vpIntroGallery == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; this
      // point is reached only when all eleven lookups returned a view.
      return new FragmentIntroBinding((RelativeLayout) rootView, binding_bgIntro, btnMemberCount,
          btnVisitIntro, llIntroPhotos, svIntro, tlIntroGallery, tvGotoMemberCount, tvIntroContent,
          tvIntroTitle, tvTitleIntro, vpIntroGallery);
    }
    // Converts the numeric id held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
