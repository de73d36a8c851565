package com.cydenex.base.assembly.load;

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext;

/** A view with context that also gives a loading dialog. */
public interface BaseAssemblyViewLoadDialog extends BaseAssemblyViewWithContext, LoadDialogView {
}
