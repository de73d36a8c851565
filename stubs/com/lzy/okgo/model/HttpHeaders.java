/* Stand-in for OkGo 3.x (com.lzy.okgo; not served on Maven Central): only the members the app calls, doing real HTTP through OkHttp. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}
