/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
