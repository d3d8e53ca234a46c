/*
 * Centers one child inside a ViewGroup and forwards ad listener, ad size and ad unit id calls to
 * the object held in field a. Measuring uses the visible child's size; without one, it uses the
 * stored ad size converted to pixels, or 0 x 0 if that lookup throws. Layout then centers the
 * child from the size measured in onMeasure, so it relies on the framework calling measure before
 * layout.
 */
package com.google.android.gms.ads.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.bpw;
import com.google.android.gms.internal.cdw;
import com.google.android.gms.internal.jn;

/**
 * Hosts at most one child view, at index 0, and centers it. When there is no visible child, it
 * sizes itself from getAdSize().
 */
@cdw
public final class SearchAdView extends ViewGroup {
    /**
     * Every getter and setter in this view forwards to this object, and the view keeps no ad
     * values of its own.
     */
    private bpw a;

    public final AdListener getAdListener() {
        return this.a.getAdListener();
    }

    public final AdSize getAdSize() {
        return this.a.getAdSize();
    }

    public final String getAdUnitId() {
        return this.a.getAdUnitId();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child offsets are relative to this view, so right - left is this view's own width. A 320
        // px child in a 400 px wide view gets childLeft = (400 - 320) / 2 = 40.
        View childAt = getChildAt(0);
        // A gone child is not laid out.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            // These sizes come from the most recent onMeasure pass.
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Integer division rounds toward zero, so an odd leftover puts the extra pixel on the
            // right, as in (400 - 321) / 2 = 39. A child wider than the view gets a negative
            // offset, as in (300 - 320) / 2 = -10, and spills equally past both edges.
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdSize adSize;
            // If this throws a NullPointerException, it is logged and the size falls back to 0 x 0
            // so measuring does not crash.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                jn.b("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                // The width and height depend on the context passed in, because the AdSize
                // converts its size to pixels for that context.
                measuredWidth = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            } else {
                measuredHeight = 0;
                measuredWidth = 0;
            }
        } else {
            // Only a visible child is measured, and its measured size becomes this view's wanted
            // size.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = childAt.getMeasuredWidth();
            measuredHeight = childAt.getMeasuredHeight();
        }
        // Minimums apply first, then resolveSize caps the result by the parent spec. For example,
        // 320 px wanted under AT_MOST 300 gives 300.
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        // Height follows the same rule as width. For example, 50 px wanted under EXACTLY 100 gives
        // 100, because resolveSize returns the spec size for EXACTLY.
        int max = Math.max(measuredHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec),
                View.resolveSize(max, heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener) {
        this.a.setAdListener(adListener);
    }

    public final void setAdSize(AdSize adSize) {
        this.a.setAdSizes(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.setAdUnitId(adUnitId);
    }

    protected SearchAdView() {
        super(null);
    }
}
