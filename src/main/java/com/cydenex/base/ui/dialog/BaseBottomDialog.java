/*
 * Anchors a BaseDialog subclass to the bottom edge with the platform's input-method slide
 * animation and a width scaled from the screen width. BaseDialog's onCreate runs first, so the
 * content exists before the window is laid out.
 */
package com.cydenex.base.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/** A dialog at the bottom of the screen that slides up, as wide as proportion() of the screen. */
public abstract class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fraction of the screen width. With 1.0 the dialog spans the screen; with 0.8 on a
     * 1080-pixel-wide screen it is 864 pixels wide.
     */
    public double proportion() {
        return 1.0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            window.setLayout((int) (metrics.widthPixels * proportion()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
