/*
 * Supplies the loading dialog for an assembly's view side.
 */
package com.cydenex.base.assembly.load;

import com.cydenex.base.ui.dialog.LoadProgressDialog;

/** Gives the loading dialog that assemblies show while they work. */
public interface LoadDialogView {

    /**
     * Null means no dialog is shown.
     */
    LoadProgressDialog onCreateLoadDialog();
}
