/*
 * Binds the item_shimmer_sold_tickets layout to public final view fields. inflate creates the
 * layout and optionally attaches it before calling bind. bind casts the root to a MaterialCardView
 * and looks up two LinearLayouts and four plain views under it, in order. The first missing one
 * causes a NullPointerException that names its ID, and no binding is returned. A successful
 * binding therefore holds a non-null reference in every field.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * View binding for item_shimmer_sold_tickets.xml
 */
public final class ItemShimmerSoldTicketsBinding implements ViewBinding {

    /**
     * Backs getRoot. It is the same instance bind assigns to layoutCard.
     */
    @NonNull private final MaterialCardView rootView;

    /**
     * The root itself rather than a found child.
     */
    @NonNull public final MaterialCardView layoutCard;
    /**
     * layoutRoot and layoutTextContainer are cast at lookup, so a non-LinearLayout under either ID
     * fails with ClassCastException in bind.
     */
    @NonNull public final LinearLayout layoutRoot;
    @NonNull public final LinearLayout layoutTextContainer;
    @NonNull public final View viewIcon;
    @NonNull public final View viewSubtitle;
    @NonNull public final View viewTitle;
    @NonNull public final View viewValue;

    /**
     * Private. Only bind calls it, after all six lookups have returned views.
     */
    private ItemShimmerSoldTicketsBinding(@NonNull MaterialCardView rootView,
                                          @NonNull MaterialCardView layoutCard,
                                          @NonNull LinearLayout layoutRoot,
                                          @NonNull LinearLayout layoutTextContainer,
                                          @NonNull View viewIcon,
                                          @NonNull View viewSubtitle,
                                          @NonNull View viewTitle,
                                          @NonNull View viewValue) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.layoutTextContainer = layoutTextContainer;
        this.viewIcon = viewIcon;
        this.viewSubtitle = viewSubtitle;
        this.viewTitle = viewTitle;
        this.viewValue = viewValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so placing the root is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed for layout params only. The literal false defers attaching to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_shimmer_sold_tickets, parent, false);
        // A null parent with attachToParent set to true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerSoldTicketsBinding bind(@NonNull View rootView) {
        // Records the ID currently being looked up, so the throw can report which view was absent.
        int id;
        missingId: {
        // A root that is not a MaterialCardView throws ClassCastException before any lookup.
        MaterialCardView layoutCard = (MaterialCardView) rootView;

        id = R.id.layout_root;
        LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutRoot == null) break missingId;

        id = R.id.layout_text_container;
        LinearLayout layoutTextContainer = ViewBindings.findChildViewById(rootView, id);
        if (layoutTextContainer == null) break missingId;

        id = R.id.view_icon;
        View viewIcon = ViewBindings.findChildViewById(rootView, id);
        if (viewIcon == null) break missingId;

        id = R.id.view_subtitle;
        View viewSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (viewSubtitle == null) break missingId;

        id = R.id.view_title;
        View viewTitle = ViewBindings.findChildViewById(rootView, id);
        if (viewTitle == null) break missingId;

        id = R.id.view_value;
        View viewValue = ViewBindings.findChildViewById(rootView, id);
        if (viewValue == null) break missingId;

        // Only reached after all six lookups returned non-null views.
        return new ItemShimmerSoldTicketsBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
                layoutTextContainer, viewIcon, viewSubtitle, viewTitle, viewValue);
        }
        // Resolves the integer ID to its package:type/entry name. For example, an absent
        // view_subtitle is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
