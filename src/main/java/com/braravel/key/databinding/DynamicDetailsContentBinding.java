/*
 * Binds the dynamic_details_content layout, whose root is a SmartRefreshLayout holding an app bar,
 * a collapsing toolbar, a ViewPager with an indicator, a link text, a tag view, a RecyclerView,
 * two TextViews and two included sub-layouts. bind walks the IDs in a fixed order. For the
 * includes, button_view and user_info_layout, it finds the include's root, hands it to the
 * matching binding class's bind and keeps that nested binding instead of the raw view.
 * DynamicDetailsFragmentBinding builds one of these from its content_layout child.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braravel.key.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydenex.widget.bar.indicator.IndicatorView;
import com.cydenex.widget.tag.TagHCView;
import com.cydenex.widget.text.LinkTextView;

public final class DynamicDetailsContentBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as SmartRefreshLayout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Nested binding for the button_view include; its views are reached through this object, not
     * as fields of this class.
     */
    @NonNull
    public final DynamicItemCommonButtonBinding buttonView;

    @NonNull
    public final CollapsingToolbarLayout collapsRecommend;

    @NonNull
    public final LinkTextView content;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final TagHCView labelView;

    @NonNull
    public final LinearLayout llDynamicHeadContainar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView releaseMessageTv;

    @NonNull
    public final RelativeLayout rlVpContainer;

    /**
     * Holds the same object as rootView, because bind assigns the root here without a lookup.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCommentTips;

    /**
     * Nested binding for the user_info_layout include, built by ItemCircleUserHeadBinding.bind.
     */
    @NonNull
    public final ItemCircleUserHeadBinding userInfoLayout;

    @NonNull
    public final ViewPager vpContent;

    private DynamicDetailsContentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull DynamicItemCommonButtonBinding buttonView,
            @NonNull CollapsingToolbarLayout collapsRecommend, @NonNull LinkTextView content,
            @NonNull IndicatorView indicator, @NonNull TagHCView labelView,
            @NonNull LinearLayout llDynamicHeadContainar, @NonNull RecyclerView recyclerView,
            @NonNull TextView releaseMessageTv, @NonNull RelativeLayout rlVpContainer,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCommentTips,
            @NonNull ItemCircleUserHeadBinding userInfoLayout, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonView = buttonView;
        this.collapsRecommend = collapsRecommend;
        this.content = content;
        this.indicator = indicator;
        this.labelView = labelView;
        this.llDynamicHeadContainar = llDynamicHeadContainar;
        this.recyclerView = recyclerView;
        this.releaseMessageTv = releaseMessageTv;
        this.rlVpContainer = rlVpContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCommentTips = tvCommentTips;
        this.userInfoLayout = userInfoLayout;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflated root is returned; attaching happens by hand
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_details_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicDetailsContentBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being resolved, so a miss reports exactly that view. Lookups run from
        // appBarLayout down to vpContent, and the first absent one ends the search.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.button_view;
            // Found as plain View, since typing its children is left to the nested binding.
            View buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }
            // The include is bound right after its lookup, before collapsRecommend and the later
            // IDs are checked, so a failure inside DynamicItemCommonButtonBinding.bind surfaces
            // ahead of any later missing ID.
            DynamicItemCommonButtonBinding binding_buttonView = DynamicItemCommonButtonBinding.bind(buttonView);

            id = R.id.collapsRecommend;
            CollapsingToolbarLayout collapsRecommend = ViewBindings.findChildViewById(rootView, id);
            if (collapsRecommend == null) {
                break missingId;
            }

            id = R.id.content;
            LinkTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.indicator;
            IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.label_view;
            TagHCView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.llDynamicHeadContainar;
            LinearLayout llDynamicHeadContainar = ViewBindings.findChildViewById(rootView, id);
            if (llDynamicHeadContainar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.release_message_tv;
            TextView releaseMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (releaseMessageTv == null) {
                break missingId;
            }

            id = R.id.rlVpContainer;
            RelativeLayout rlVpContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlVpContainer == null) {
                break missingId;
            }

            // No lookup here, so id still holds rlVpContainer. This cast throws
            // ClassCastException, not the missing-ID exception, when the root is not a
            // SmartRefreshLayout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tvCommentTips;
            TextView tvCommentTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTips == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            // Like button_view, found as plain View and typed only by its own binding.
            View userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }
            // Bound before vpContent is looked up, so a failure inside this nested bind comes
            // first.
            ItemCircleUserHeadBinding binding_userInfoLayout = ItemCircleUserHeadBinding.bind(userInfoLayout);

            id = R.id.vpContent;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Casts the same root a second time; it cannot fail once the earlier cast has passed.
            return new DynamicDetailsContentBinding((SmartRefreshLayout) rootView, appBarLayout,
                    binding_buttonView, collapsRecommend, content, indicator, labelView,
                    llDynamicHeadContainar, recyclerView, releaseMessageTv, rlVpContainer,
                    smartRefreshLayout, tvCommentTips, binding_userInfoLayout, vpContent);
        }
        // Only reached through a break; the message carries the resource name of the ID that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
