/*
 * Binds the language selection screen, which shows six languages: Bangla, English, French,
 * Gujarati, Hindi and Spanish. Each language has a card, an inner content layout, a name text and
 * a description text. These sit in a list layout inside a scroll container, below a toolbar and
 * above an apply button. inflate creates the tree from R.layout.activity_language and hands it to
 * bind. bind resolves twenty-eight child views by id before any object is built, so a returned
 * binding never lacks a view. Callers read the public final fields directly, for instance to react
 * to a card being chosen and to the apply button. getRoot and layoutRoot both return the root
 * ConstraintLayout.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * Built only through bind, because the constructor is private. All thirty fields are final and set
 * once.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Each language follows one pattern: a MaterialCardView, a LinearLayout of content, and a name
   * and a description TextView. Adding a language means adding four fields, four lookups and four
   * constructor arguments, all kept in the same order.
   */
  @NonNull
  public final LinearLayout layoutBanglaContent;

  /**
   * The six cards are distinct references. Code that treats one as selected has to handle the
   * other five itself, since nothing here links them.
   */
  @NonNull
  public final MaterialCardView layoutCardBangla;

  @NonNull
  public final MaterialCardView layoutCardEnglish;

  @NonNull
  public final MaterialCardView layoutCardFrench;

  @NonNull
  public final MaterialCardView layoutCardGujarati;

  @NonNull
  public final MaterialCardView layoutCardHindi;

  @NonNull
  public final MaterialCardView layoutCardSpanish;

  /**
   * A NestedScrollView, so the language list can scroll when it is taller than the screen.
   */
  @NonNull
  public final NestedScrollView layoutContainer;

  @NonNull
  public final LinearLayout layoutEnglishContent;

  @NonNull
  public final LinearLayout layoutFrenchContent;

  @NonNull
  public final LinearLayout layoutGujaratiContent;

  @NonNull
  public final LinearLayout layoutHindiContent;

  /**
   * The list container is bound separately from the cards it holds, so callers can reach either
   * level.
   */
  @NonNull
  public final LinearLayout layoutLanguageList;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSpanishContent;

  /**
   * A MaterialToolbar bound like any other child. Whether it is installed as the action bar is up
   * to the caller.
   */
  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvLanguageBangla;

  @NonNull
  public final TextView tvLanguageBanglaDesc;

  @NonNull
  public final TextView tvLanguageEnglish;

  @NonNull
  public final TextView tvLanguageEnglishDesc;

  @NonNull
  public final TextView tvLanguageFrench;

  @NonNull
  public final TextView tvLanguageFrenchDesc;

  @NonNull
  public final TextView tvLanguageGujarati;

  @NonNull
  public final TextView tvLanguageGujaratiDesc;

  @NonNull
  public final TextView tvLanguageHindi;

  @NonNull
  public final TextView tvLanguageHindiDesc;

  @NonNull
  public final TextView tvLanguageSpanish;

  @NonNull
  public final TextView tvLanguageSpanishDesc;

  /**
   * Thirty parameters, most of them sharing a type: seven LinearLayouts, six MaterialCardViews and
   * twelve TextViews. Swapping two of the same type compiles without error but binds the wrong
   * views, so the order in bind's call must match this list exactly.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull LinearLayout layoutBanglaContent,
      @NonNull MaterialCardView layoutCardBangla, @NonNull MaterialCardView layoutCardEnglish,
      @NonNull MaterialCardView layoutCardFrench, @NonNull MaterialCardView layoutCardGujarati,
      @NonNull MaterialCardView layoutCardHindi, @NonNull MaterialCardView layoutCardSpanish,
      @NonNull NestedScrollView layoutContainer, @NonNull LinearLayout layoutEnglishContent,
      @NonNull LinearLayout layoutFrenchContent, @NonNull LinearLayout layoutGujaratiContent,
      @NonNull LinearLayout layoutHindiContent, @NonNull LinearLayout layoutLanguageList,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutSpanishContent,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvLanguageBangla,
      @NonNull TextView tvLanguageBanglaDesc, @NonNull TextView tvLanguageEnglish,
      @NonNull TextView tvLanguageEnglishDesc, @NonNull TextView tvLanguageFrench,
      @NonNull TextView tvLanguageFrenchDesc, @NonNull TextView tvLanguageGujarati,
      @NonNull TextView tvLanguageGujaratiDesc, @NonNull TextView tvLanguageHindi,
      @NonNull TextView tvLanguageHindiDesc, @NonNull TextView tvLanguageSpanish,
      @NonNull TextView tvLanguageSpanishDesc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.layoutBanglaContent = layoutBanglaContent;
    this.layoutCardBangla = layoutCardBangla;
    this.layoutCardEnglish = layoutCardEnglish;
    this.layoutCardFrench = layoutCardFrench;
    this.layoutCardGujarati = layoutCardGujarati;
    this.layoutCardHindi = layoutCardHindi;
    this.layoutCardSpanish = layoutCardSpanish;
    this.layoutContainer = layoutContainer;
    this.layoutEnglishContent = layoutEnglishContent;
    this.layoutFrenchContent = layoutFrenchContent;
    this.layoutGujaratiContent = layoutGujaratiContent;
    this.layoutHindiContent = layoutHindiContent;
    this.layoutLanguageList = layoutLanguageList;
    this.layoutRoot = layoutRoot;
    this.layoutSpanishContent = layoutSpanishContent;
    this.layoutToolbar = layoutToolbar;
    this.tvLanguageBangla = tvLanguageBangla;
    this.tvLanguageBanglaDesc = tvLanguageBanglaDesc;
    this.tvLanguageEnglish = tvLanguageEnglish;
    this.tvLanguageEnglishDesc = tvLanguageEnglishDesc;
    this.tvLanguageFrench = tvLanguageFrench;
    this.tvLanguageFrenchDesc = tvLanguageFrenchDesc;
    this.tvLanguageGujarati = tvLanguageGujarati;
    this.tvLanguageGujaratiDesc = tvLanguageGujaratiDesc;
    this.tvLanguageHindi = tvLanguageHindi;
    this.tvLanguageHindiDesc = tvLanguageHindiDesc;
    this.tvLanguageSpanish = tvLanguageSpanish;
    this.tvLanguageSpanishDesc = tvLanguageSpanishDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller installs getRoot() itself, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the call returns the layout root, which
    // bind needs for its cast; parent still supplies layout params. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not in the screen's order. That order
      // groups all cards, then content layouts, then texts, instead of one language at a time. If
      // only tv_language_hindi and layout_card_spanish were absent, the exception would name
      // layout_card_spanish, the earlier of the two in that order.
      id = R.id.btn_apply;
      // Each typed local casts whatever view carries the id. A view of another class throws
      // ClassCastException rather than breaking out of the block.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.layout_bangla_content;
      LinearLayout layoutBanglaContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanglaContent == null) {
        break missingId;
      }

      id = R.id.layout_card_bangla;
      MaterialCardView layoutCardBangla = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBangla == null) {
        break missingId;
      }

      id = R.id.layout_card_english;
      MaterialCardView layoutCardEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardEnglish == null) {
        break missingId;
      }

      id = R.id.layout_card_french;
      MaterialCardView layoutCardFrench = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardFrench == null) {
        break missingId;
      }

      id = R.id.layout_card_gujarati;
      MaterialCardView layoutCardGujarati = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardGujarati == null) {
        break missingId;
      }

      id = R.id.layout_card_hindi;
      MaterialCardView layoutCardHindi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardHindi == null) {
        break missingId;
      }

      id = R.id.layout_card_spanish;
      MaterialCardView layoutCardSpanish = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardSpanish == null) {
        break missingId;
      }

      // The scroll container is only looked up after all six cards. A layout with no container but
      // with every card present reports layout_container.
      id = R.id.layout_container;
      NestedScrollView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_english_content;
      LinearLayout layoutEnglishContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglishContent == null) {
        break missingId;
      }

      id = R.id.layout_french_content;
      LinearLayout layoutFrenchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrenchContent == null) {
        break missingId;
      }

      id = R.id.layout_gujarati_content;
      LinearLayout layoutGujaratiContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGujaratiContent == null) {
        break missingId;
      }

      id = R.id.layout_hindi_content;
      LinearLayout layoutHindiContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHindiContent == null) {
        break missingId;
      }

      id = R.id.layout_language_list;
      LinearLayout layoutLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageList == null) {
        break missingId;
      }

      // layoutRoot is rootView itself, with no search and no id assignment. If the inflated root
      // is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_spanish_content;
      LinearLayout layoutSpanishContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpanishContent == null) {
        break missingId;
      }

      // The toolbar lookup comes after the last content layout and before all twelve text views.
      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The twelve text lookups pair each name with its description in alphabetical order, so each
      // name is checked just before its description.
      id = R.id.tv_language_bangla;
      TextView tvLanguageBangla = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageBangla == null) {
        break missingId;
      }

      id = R.id.tv_language_bangla_desc;
      TextView tvLanguageBanglaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageBanglaDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_english;
      TextView tvLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.tv_language_english_desc;
      TextView tvLanguageEnglishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglishDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_french;
      TextView tvLanguageFrench = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrench == null) {
        break missingId;
      }

      id = R.id.tv_language_french_desc;
      TextView tvLanguageFrenchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFrenchDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_gujarati;
      TextView tvLanguageGujarati = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageGujarati == null) {
        break missingId;
      }

      id = R.id.tv_language_gujarati_desc;
      TextView tvLanguageGujaratiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageGujaratiDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_hindi;
      TextView tvLanguageHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHindi == null) {
        break missingId;
      }

      id = R.id.tv_language_hindi_desc;
      TextView tvLanguageHindiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHindiDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_spanish;
      TextView tvLanguageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSpanish == null) {
        break missingId;
      }

      id = R.id.tv_language_spanish_desc;
      TextView tvLanguageSpanishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSpanishDesc == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. rootView is cast once more for the
      // private root field, so both root fields refer to the same view.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnApply,
          layoutBanglaContent, layoutCardBangla, layoutCardEnglish, layoutCardFrench,
          layoutCardGujarati, layoutCardHindi, layoutCardSpanish, layoutContainer,
          layoutEnglishContent, layoutFrenchContent, layoutGujaratiContent, layoutHindiContent,
          layoutLanguageList, layoutRoot, layoutSpanishContent, layoutToolbar, tvLanguageBangla,
          tvLanguageBanglaDesc, tvLanguageEnglish, tvLanguageEnglishDesc, tvLanguageFrench,
          tvLanguageFrenchDesc, tvLanguageGujarati, tvLanguageGujaratiDesc, tvLanguageHindi,
          tvLanguageHindiDesc, tvLanguageSpanish, tvLanguageSpanishDesc);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name, such as
    // one ending in id/layout_toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of both bind and inflate. Removing or renaming any of the
    // twenty-eight ids in the layout makes screen setup fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
