/*
 * Stand-in for JPush / JCore (cn.jpush.android, cn.jiguang.api; the client SDK is not served on Maven Central, and
 * pushes come from its cloud). A plain stand-in written from the callers: the service the SDK binds; it offers no binding here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
