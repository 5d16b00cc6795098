/*
 * Binds the item_shimmer_contest_result layout, whose root is a MaterialCardView, to a set of
 * final view fields. Both inflate overloads end in bind, which casts the root and finds six
 * descendants by ID in a fixed order: a ConstraintLayout and five plain views. If any lookup comes
 * back null, bind throws a NullPointerException naming the first missing ID, and no binding object
 * is created.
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
 * View binding for item_shimmer_contest_result.xml
 */
public final class ItemShimmerContestResultBinding implements ViewBinding {

    /**
     * Same object as layoutCard, since bind passes the cast root for both.
     */
    @NonNull private final MaterialCardView rootView;

    @NonNull public final MaterialCardView layoutCard;
    /**
     * Looked up as a ConstraintLayout. If the view under layout_root has another class, bind fails
     * with ClassCastException at the assignment rather than with the missing-view error.
     */
    @NonNull public final ConstraintLayout layoutRoot;
    /**
     * These five are typed only as View, so bind checks only that a view exists under each ID, not
     * what class it is.
     */
    @NonNull public final View viewEntry;
    @NonNull public final View viewPaid;
    @NonNull public final View viewPrice;
    @NonNull public final View viewType;
    @NonNull public final View viewWon;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ItemShimmerContestResultBinding(@NonNull MaterialCardView rootView,
                                            @NonNull MaterialCardView layoutCard,
                                            @NonNull ConstraintLayout layoutRoot,
                                            @NonNull View viewEntry,
                                            @NonNull View viewPaid,
                                            @NonNull View viewPrice,
                                            @NonNull View viewType,
                                            @NonNull View viewWon) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.viewEntry = viewEntry;
        this.viewPaid = viewPaid;
        this.viewPrice = viewPrice;
        this.viewType = viewType;
        this.viewWon = viewWon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerContestResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root has no layout params from a container
        // until one adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerContestResultBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaching is kept out of inflate, so that bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_shimmer_contest_result, parent, false);
        // A true flag with a null parent fails here on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerContestResultBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the first view that was not
        // found.
        int id;
        missingId: {
        // A root that is not a MaterialCardView throws ClassCastException here, before any lookup.
        MaterialCardView layoutCard = (MaterialCardView) rootView;

        id = R.id.layout_root;
        ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutRoot == null) break missingId;

        id = R.id.view_entry;
        View viewEntry = ViewBindings.findChildViewById(rootView, id);
        if (viewEntry == null) break missingId;

        id = R.id.view_paid;
        View viewPaid = ViewBindings.findChildViewById(rootView, id);
        if (viewPaid == null) break missingId;

        id = R.id.view_price;
        View viewPrice = ViewBindings.findChildViewById(rootView, id);
        if (viewPrice == null) break missingId;

        id = R.id.view_type;
        View viewType = ViewBindings.findChildViewById(rootView, id);
        if (viewType == null) break missingId;

        id = R.id.view_won;
        View viewWon = ViewBindings.findChildViewById(rootView, id);
        if (viewWon == null) break missingId;

        // Runs only when all six lookups succeeded. Leaving the block any other way falls through
        // to the throw below.
        return new ItemShimmerContestResultBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
                viewEntry, viewPaid, viewPrice, viewType, viewWon);
        }
        // getResourceName gives the full package:type/entry name, for example the view_won entry
        // if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
