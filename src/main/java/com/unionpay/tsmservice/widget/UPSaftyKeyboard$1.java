/*
 * Passes messages posted to a keyboard's handler on to its show, hide or editor-change listener,
 * each only if that listener is set, and reports whether the message code was known.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback {
    final /* synthetic */ UPSaftyKeyboard this$0;

    UPSaftyKeyboard$1(UPSaftyKeyboard upSaftyKeyboard) {
        this.this$0 = upSaftyKeyboard;
    }

    // 0: keyboard shown, 1: keyboard hidden, 2: active editor changed
    @Override
    public final boolean handleMessage(Message message) {
        // Only unknown codes set this to false, which makes the Handler fall back to its own
        // handleMessage.
        boolean z = true;
        switch (message.what) {
            case 0:
                if (this.this$0.showListener != null) {
                    this.this$0.showListener.onShow();
                }
                break;
            case 1:
                if (this.this$0.hideListener != null) {
                    this.this$0.hideListener.onHide();
                }
                // Runs after the hide listener, whether or not one is set.
                UPSaftyKeyboard.access$22000(this.this$0);
                break;
            case 2:
                if (this.this$0.editorChangeListener != null) {
                    // With no listener, arg1 is ignored and editorIndex keeps its previous value.
                    this.this$0.editorIndex = message.arg1;
                    this.this$0.editorChangeListener.onEditorChanged(this.this$0.editorIndex);
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}
