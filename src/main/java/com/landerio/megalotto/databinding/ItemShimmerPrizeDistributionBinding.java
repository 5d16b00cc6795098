/*
 * Gives typed access to the views of the item_shimmer_prize_distribution layout. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind casts the root to
 * a MaterialCardView and locates one LinearLayout and three plain views by ID. If any of them is
 * missing, bind throws a NullPointerException with that view's resource name. Otherwise, it stores
 * them all in final fields.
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
 * View binding for item_shimmer_prize_distribution.xml
 */
public final class ItemShimmerPrizeDistributionBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same cast root here and to layoutCard.
     */
    @NonNull private final MaterialCardView rootView;

    @NonNull public final MaterialCardView layoutCard;
    /**
     * If layout_root names a view that is not a LinearLayout, bind throws ClassCastException at
     * its lookup.
     */
    @NonNull public final LinearLayout layoutRoot;
    @NonNull public final View viewIcon;
    @NonNull public final View viewTitle;
    @NonNull public final View viewValue;

    /**
     * Private. bind calls it only after finding all four child views.
     */
    private ItemShimmerPrizeDistributionBinding(@NonNull MaterialCardView rootView,
                                                @NonNull MaterialCardView layoutCard,
                                                @NonNull LinearLayout layoutRoot,
                                                @NonNull View viewIcon,
                                                @NonNull View viewTitle,
                                                @NonNull View viewValue) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.viewIcon = viewIcon;
        this.viewTitle = viewTitle;
        this.viewValue = viewValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes produce no layout params
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Attaching is left to the check below, while the parent still lets LayoutInflater create
        // layout params for the root.
        View root = inflater.inflate(R.layout.item_shimmer_prize_distribution, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerPrizeDistributionBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup, so the throw below can name the one that failed.
        int id;
        missingId: {
        // A root that is not a MaterialCardView throws ClassCastException here.
        MaterialCardView layoutCard = (MaterialCardView) rootView;

        id = R.id.layout_root;
        LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutRoot == null) break missingId;

        id = R.id.view_icon;
        View viewIcon = ViewBindings.findChildViewById(rootView, id);
        if (viewIcon == null) break missingId;

        id = R.id.view_title;
        View viewTitle = ViewBindings.findChildViewById(rootView, id);
        if (viewTitle == null) break missingId;

        id = R.id.view_value;
        View viewValue = ViewBindings.findChildViewById(rootView, id);
        if (viewValue == null) break missingId;

        // Reached only if none of the four lookups broke out of the block.
        return new ItemShimmerPrizeDistributionBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
                viewIcon, viewTitle, viewValue);
        }
        // The resource name, for example the view_value entry, is used because a raw integer ID
        // would be hard to trace in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
