/*
 * Turns the item_shimmer_contest_plan layout into a holder of typed view references. inflate asks
 * the LayoutInflater for the layout, adds the result to a parent only on request, and passes the
 * root to bind. bind casts the root to a MaterialCardView and then looks up fourteen descendant
 * views by ID, one after another, stopping at the first one that is absent and throwing a
 * NullPointerException that names that ID. On success, the private constructor stores the root and
 * every found view in final fields, and getRoot hands back the card.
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
 * View binding for item_shimmer_contest_plan.xml
 */
public final class ItemShimmerContestPlanBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills this from the same view it casts for layoutCard, so both
     * fields refer to one object.
     */
    @NonNull private final MaterialCardView rootView;

    /**
     * This is not a child lookup: bind assigns the root itself here, so this is the same
     * MaterialCardView as rootView.
     */
    @NonNull public final MaterialCardView layoutCard;
    /**
     * Every field from here down is found by ID under the root in bind. It is non-null once
     * construction succeeds, because bind throws before reaching the constructor if any lookup
     * returns null.
     */
    @NonNull public final LinearLayout layoutInfo;
    @NonNull public final LinearLayout layoutLeftBlock;
    @NonNull public final LinearLayout layoutRightBlock;
    @NonNull public final LinearLayout layoutRoot;
    @NonNull public final LinearLayout layoutTopRow;
    /**
     * Typed only as View, so bind accepts any view class under this ID. The LinearLayout fields
     * above instead fail with a ClassCastException if their ID holds a different type.
     */
    @NonNull public final View viewButton;
    @NonNull public final View viewInfoLeft;
    @NonNull public final View viewInfoRight;
    @NonNull public final View viewLeftLabel;
    @NonNull public final View viewLeftValue;
    @NonNull public final View viewProgress;
    @NonNull public final View viewRightLabel;
    @NonNull public final View viewRightValue;
    @NonNull public final View viewStatus;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor only stores the references.
     */
    private ItemShimmerContestPlanBinding(@NonNull MaterialCardView rootView,
                                          @NonNull MaterialCardView layoutCard,
                                          @NonNull LinearLayout layoutInfo,
                                          @NonNull LinearLayout layoutLeftBlock,
                                          @NonNull LinearLayout layoutRightBlock,
                                          @NonNull LinearLayout layoutRoot,
                                          @NonNull LinearLayout layoutTopRow,
                                          @NonNull View viewButton,
                                          @NonNull View viewInfoLeft,
                                          @NonNull View viewInfoRight,
                                          @NonNull View viewLeftLabel,
                                          @NonNull View viewLeftValue,
                                          @NonNull View viewProgress,
                                          @NonNull View viewRightLabel,
                                          @NonNull View viewRightValue,
                                          @NonNull View viewStatus) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutInfo = layoutInfo;
        this.layoutLeftBlock = layoutLeftBlock;
        this.layoutRightBlock = layoutRightBlock;
        this.layoutRoot = layoutRoot;
        this.layoutTopRow = layoutTopRow;
        this.viewButton = viewButton;
        this.viewInfoLeft = viewInfoLeft;
        this.viewInfoRight = viewInfoRight;
        this.viewLeftLabel = viewLeftLabel;
        this.viewLeftValue = viewLeftValue;
        this.viewProgress = viewProgress;
        this.viewRightLabel = viewRightLabel;
        this.viewRightValue = viewRightValue;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShimmerContestPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element produce no layout
        // params at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShimmerContestPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed with a literal false for attaching. LayoutInflater can then build
        // the root's layout params from the parent, while the actual add is left to the check
        // below.
        View root = inflater.inflate(R.layout.item_shimmer_contest_plan, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShimmerContestPlanBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so after a break it holds the ID of the first view
        // that was not found, which drives the error message.
        int id;
        // Any failed lookup breaks to the code after this block and skips the constructor call.
        // The label and the later String share a name, but Java keeps labels and variables in
        // separate namespaces.
        missingId: {
        // Throws ClassCastException if the view given to bind is not a MaterialCardView, before
        // any lookup runs.
        MaterialCardView layoutCard = (MaterialCardView) rootView;

        id = R.id.layout_info;
        // The generic result is cast to LinearLayout at this assignment, so a view of another type
        // under this ID throws ClassCastException instead of returning null.
        LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutInfo == null) break missingId;

        id = R.id.layout_left_block;
        LinearLayout layoutLeftBlock = ViewBindings.findChildViewById(rootView, id);
        if (layoutLeftBlock == null) break missingId;

        id = R.id.layout_right_block;
        LinearLayout layoutRightBlock = ViewBindings.findChildViewById(rootView, id);
        if (layoutRightBlock == null) break missingId;

        id = R.id.layout_root;
        LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (layoutRoot == null) break missingId;

        id = R.id.layout_top_row;
        LinearLayout layoutTopRow = ViewBindings.findChildViewById(rootView, id);
        if (layoutTopRow == null) break missingId;

        id = R.id.view_button;
        View viewButton = ViewBindings.findChildViewById(rootView, id);
        if (viewButton == null) break missingId;

        id = R.id.view_info_left;
        View viewInfoLeft = ViewBindings.findChildViewById(rootView, id);
        if (viewInfoLeft == null) break missingId;

        id = R.id.view_info_right;
        View viewInfoRight = ViewBindings.findChildViewById(rootView, id);
        if (viewInfoRight == null) break missingId;

        id = R.id.view_left_label;
        View viewLeftLabel = ViewBindings.findChildViewById(rootView, id);
        if (viewLeftLabel == null) break missingId;

        id = R.id.view_left_value;
        View viewLeftValue = ViewBindings.findChildViewById(rootView, id);
        if (viewLeftValue == null) break missingId;

        id = R.id.view_progress;
        View viewProgress = ViewBindings.findChildViewById(rootView, id);
        if (viewProgress == null) break missingId;

        id = R.id.view_right_label;
        View viewRightLabel = ViewBindings.findChildViewById(rootView, id);
        if (viewRightLabel == null) break missingId;

        id = R.id.view_right_value;
        View viewRightValue = ViewBindings.findChildViewById(rootView, id);
        if (viewRightValue == null) break missingId;

        id = R.id.view_status;
        View viewStatus = ViewBindings.findChildViewById(rootView, id);
        if (viewStatus == null) break missingId;

        // Reached only if all fourteen lookups found a view. The root is cast again to fill the
        // rootView parameter.
        return new ItemShimmerContestPlanBinding((MaterialCardView) rootView, layoutCard, layoutInfo,
                layoutLeftBlock, layoutRightBlock, layoutRoot, layoutTopRow, viewButton,
                viewInfoLeft, viewInfoRight, viewLeftLabel, viewLeftValue, viewProgress,
                viewRightLabel, viewRightValue, viewStatus);
        }
        // Converts the numeric ID into its package:type/entry resource name, so the message is
        // readable. For example, a layout lacking view_status reports that entry rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
