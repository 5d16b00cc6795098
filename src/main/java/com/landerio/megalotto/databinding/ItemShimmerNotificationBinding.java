/*
 * Wraps the item_shimmer_notification layout in a binding whose public final fields point at its
 * views. inflate builds the layout from a LayoutInflater, attaches it only when asked, and then
 * calls bind. bind treats the root as a MaterialCardView and finds two LinearLayouts and three
 * plain views beneath it by ID, in order. It throws a NullPointerException naming the first ID
 * that has no view, so a returned binding never has a null field.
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
 * View binding for item_shimmer_notification.xml
 */
public final class ItemShimmerNotificationBinding implements ViewBinding {

    /**
     * Backs getRoot. It is the same instance bind stores in layoutCard.
     */
    @NonNull private final MaterialCardView rootView;

    /**
     * Set from the root itself, not found by ID.
     */
    @NonNull public final MaterialCardView layoutCard;
    /**
     * The two LinearLayout fields are cast at lookup, so a view of a different class under either
     * ID throws ClassCastException inside bind.
     */
    @NonNull public final LinearLayout layoutRoot;
    @NonNull public final LinearLayout layoutTextContainer;
    @NonNull public final View viewIcon;
    @NonNull public final View viewSubtitle;
    @NonNull public final View viewTitle;

    /**
     * Private and reached only through bind, which checks each argument for null first.
     */
    private ItemShimmerNotificationBinding(@NonNull MaterialCardView rootView,
                                           @NonNull MaterialCardView layoutCard,
                                           @NonNull LinearLayout layoutRoot,
                                           @NonNull LinearLayout layoutTextContainer,
                                           @NonNull View viewIcon,
                                           @NonNull View viewSubtitle,
                                           @NonNull View viewTitle) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.layoutTextContainer = layoutTextContainer;
        this.viewIcon = viewIcon;
        this.viewSubtitle = viewSubtitle;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed only so LayoutInflater can size the root from it, never to attach.
        // Attaching happens in the step below instead.
        View root = inflater.inflate(R.layout.item_shimmer_notification, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerNotificationBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when the block is left early, it identifies the view
        // that was missing.
        int id;
        missingId: {
        // Throws ClassCastException for a root that is not a MaterialCardView.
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

        // Only reached when all five lookups returned views.
        return new ItemShimmerNotificationBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
                layoutTextContainer, viewIcon, viewSubtitle, viewTitle);
        }
        // Resolves the ID to a readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
