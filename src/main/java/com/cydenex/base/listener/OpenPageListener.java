/*
 * registerLaunch stores a launcher under a tag. startActivityForResult later opens a page through
 * that tag's launcher, and the result goes to the callback given at registration.
 */
package com.cydenex.base.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Opens pages for a result through launchers registered under a tag. */
public interface OpenPageListener {

    void registerLaunch(String tag, ActivityResultCallback<ActivityResult> callback);

    void startActivityForResult(String tag, Intent intent);
}
