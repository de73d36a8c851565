/*
 * Spinner dialog whose view is built in code: setContent replaces the layoutRes path with a
 * vertical LinearLayout holding a ProgressBar above a message TextView, on a rounded background,
 * centred by BaseCenterDialog. Back presses and outside touches do not close it; only a dismiss
 * call does.
 */
package com.cydenex.base.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A loading dialog with a spinner and an optional message; it cannot be cancelled by the user. */
public class LoadProgressDialog extends BaseCenterDialog {

    private TextView messageView;

    public LoadProgressDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setContent() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density. On a 3.0-density screen the padding is 60 pixels, the
        // message's top padding 30, and the corner radius 30.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding / 2, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    /** Shows the dialog with text; null or empty text shows the spinner alone. */
    public void showDialog(String text) {
        // The first show() runs onCreate, which builds messageView. A later call while the dialog
        // is showing only changes the text and its visibility.
        if (!isShowing()) {
            show();
        }
        if (messageView != null) {
            messageView.setText(text);
            messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
