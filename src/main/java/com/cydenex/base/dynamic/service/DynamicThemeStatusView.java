/*
 * Both callbacks default to empty bodies, so an implementer overrides only the success case or the
 * error case. The error callback carries no detail.
 */
package com.cydenex.base.dynamic.service;

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext;
import com.cydenex.base.dynamic.mode.DynamicTypeMode;

import java.util.List;

/**
 * Receives community lists from DynamicThemeStatusAssembly. Java, so that implementers may take
 * the list as nullable or not.
 */
public interface DynamicThemeStatusView extends BaseAssemblyViewWithContext {

    default void onDynamicTypeStatusCallBack(List<DynamicTypeMode> data) {
    }

    default void onDynamicTypeStatusError() {
    }
}
