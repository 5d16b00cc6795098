/*
 * Maps the item_shimmer_purchased_ticket layout onto final view fields. Both inflate overloads
 * funnel into bind, which casts the root to a MaterialCardView. bind then searches under the root
 * for a ConstraintLayout and six plain views by ID, in a fixed order. The first lookup that
 * returns null ends the search with a NullPointerException carrying that ID's resource name. Only
 * when all seven are present does the private constructor run, so callers of a returned binding
 * can use every field without null checks.
 */
package com.landerio.megalotto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landerio.megalotto.R;

/**
 * View binding for item_shimmer_purchased_ticket.xml
 */
public final class ItemShimmerPurchasedTicketBinding implements ViewBinding {

    /**
     * Same object as layoutCard. getRoot returns it for adding to a container.
     */
    @NonNull private final MaterialCardView rootView;

    /**
     * Taken from the root view directly, not searched for.
     */
    @NonNull public final MaterialCardView layoutCard;
    /**
     * Cast to ConstraintLayout at lookup. A different view class under layout_root throws
     * ClassCastException inside bind.
     */
    @NonNull public final ConstraintLayout layoutRoot;
    /**
     * This field and the five after it are plain Views, so only their presence is checked, not
     * their type.
     */
    @NonNull public final View viewDate;
    @NonNull public final View viewFee;
    @NonNull public final View viewIcon;
    @NonNull public final View viewInfoStrip;
    @NonNull public final View viewPrize;
    @NonNull public final View viewType;

    /**
     * Reached only through bind, after every reference has been checked for null.
     */
    private ItemShimmerPurchasedTicketBinding(@NonNull MaterialCardView rootView,
                                              @NonNull MaterialCardView layoutCard,
                                              @NonNull ConstraintLayout layoutRoot,
                                              @NonNull View viewDate,
                                              @NonNull View viewFee,
                                              @NonNull View viewIcon,
                                              @NonNull View viewInfoStrip,
                                              @NonNull View viewPrize,
                                              @NonNull View viewType) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.viewDate = viewDate;
        this.viewFee = viewFee;
        this.viewIcon = viewIcon;
        this.viewInfoStrip = viewInfoStrip;
        this.viewPrize = viewPrize;
        this.viewType = viewType;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done separately below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.item_shimmer_purchased_ticket, parent, false);
        // Passing true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerPurchasedTicketBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. After a break, it is the ID of the first missing view,
        // which getResourceName resolves below.
        int id;
        missingId: {
        // Throws ClassCastException if the root is not a MaterialCardView.
        MaterialCardView layoutCard = (MaterialCardView) rootView;

        id = R.id.layout_root;
        ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutRoot == null) break missingId;

        id = R.id.view_date;
        View viewDate = ViewBindings.findChildViewById(rootView, id);
        if (viewDate == null) break missingId;

        id = R.id.view_fee;
        View viewFee = ViewBindings.findChildViewById(rootView, id);
        if (viewFee == null) break missingId;

        id = R.id.view_icon;
        View viewIcon = ViewBindings.findChildViewById(rootView, id);
        if (viewIcon == null) break missingId;

        id = R.id.view_info_strip;
        View viewInfoStrip = ViewBindings.findChildViewById(rootView, id);
        if (viewInfoStrip == null) break missingId;

        id = R.id.view_prize;
        View viewPrize = ViewBindings.findChildViewById(rootView, id);
        if (viewPrize == null) break missingId;

        id = R.id.view_type;
        View viewType = ViewBindings.findChildViewById(rootView, id);
        if (viewType == null) break missingId;

        // Runs only when all seven lookups succeeded. The root is cast again for the rootView
        // argument.
        return new ItemShimmerPurchasedTicketBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
                viewDate, viewFee, viewIcon, viewInfoStrip, viewPrize, viewType);
        }
        // For example, a layout without view_info_strip yields a message ending in that entry's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
