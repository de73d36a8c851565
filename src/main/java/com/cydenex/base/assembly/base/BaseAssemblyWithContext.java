/*
 * Passes context and activity requests on to the assembly's view.
 */
package com.cydenex.base.assembly.base;

import android.app.Activity;
import android.content.Context;

/** An assembly whose view gives the page's Context and Activity; both are null after destroy. */
public abstract class BaseAssemblyWithContext<T extends BaseAssemblyViewWithContext> extends BaseAssemblyBase<T> {

    public BaseAssemblyWithContext(T view) {
        super(view);
    }

    public Context getContext() {
        // Reading the field once keeps the check and the call on the same view, even if destroy
        // clears it meanwhile.
        T v = view;
        return v == null ? null : v.getPageContext();
    }

    public Activity getCurrentAct() {
        T v = view;
        return v == null ? null : v.getCurrentAct();
    }
}
