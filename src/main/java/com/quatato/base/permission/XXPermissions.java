/*
 * request() first checks which names are denied: none means onGranted at once, no usable activity
 * means onDenied at once, and otherwise a PermissionFragment is added that asks the system in
 * onCreate, splits the answer, removes itself and then calls the callback. The static isGranted
 * overloads only check and never ask, using the same null-skipping, de-duplicating helpers.
 */
package com.quatato.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests (the shape of the getActivity/XXPermissions API, Apache-2.0, reduced to
 * the members this app calls). A request is made from a headless fragment added to the context's activity.
 * Null arrays and null entries are ignored; asking for nothing counts as granted.
 */
public final class XXPermissions {

    private final Context context;
    /**
     * Names in first-added order with no duplicates and no nulls, kept so by addAll.
     */
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * Each call appends: permission({A, B}) then permission({B, C}) leaves [A, B, C].
     */
    public XXPermissions permission(String[]... permissions) {
        addAll(this.permissions, permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // An empty list yields no denials, so asking for nothing reports onGranted with an empty
        // list and all = true.
        List<String> denied = getDenied(context, permissions);
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        Activity activity = findActivity(context);
        // With no FragmentActivity to host the fragment, the request ends as denied with never =
        // false, since the system was never asked.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            if (callback != null) {
                callback.onDenied(denied, false);
            }
            return;
        }
        // The fragment is added without a view; commitAllowingStateLoss lets the add go through
        // even after the activity has saved its state.
        PermissionFragment fragment = new PermissionFragment();
        // The whole list is passed, already granted names included, so the fragment may report
        // those as granted again.
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, permissions == null ? new ArrayList<>() : listOf(permissions)).isEmpty();
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        List<String> list = new ArrayList<>();
        addAll(list, permissions);
        return getDenied(context, list).isEmpty();
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions == null ? new ArrayList<>() : permissions).isEmpty();
    }

    private static List<String> listOf(String[] array) {
        List<String> list = new ArrayList<>();
        for (String s : array) {
            if (s != null && !list.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Null arrays are skipped, and each array is first cleaned by listOf, so the list keeps its
     * first-seen order.
     */
    private static void addAll(List<String> list, String[][] arrays) {
        if (arrays == null) {
            return;
        }
        for (String[] array : arrays) {
            if (array == null) {
                continue;
            }
            for (String s : listOf(array)) {
                if (!list.contains(s)) {
                    list.add(s);
                }
            }
        }
    }

    private static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static Activity findActivity(Context context) {
        // An Application or a service has no activity at the bottom of its chain, so the loop ends
        // on a non-wrapper and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks the system once and reports to the callback, then removes itself. */
    public static final class PermissionFragment extends Fragment {

        /**
         * Results with any other code belong to other requests of the host and are ignored.
         */
        private static final int REQUEST_CODE = 0x5A;

        /**
         * Plain fields, not arguments: after the system recreates the fragment they are null,
         * which onCreate checks.
         */
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request: nothing to report to.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // A name with no matching result entry counts as denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                }
            }
            boolean never = false;
            Activity activity = getActivity();
            for (String permission : denied) {
                // never turns true as soon as the system wants no rationale for one denied name;
                // with no activity it stays false.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                    break;
                }
            }
            // Read before removal so the callback is still reached after the fragment detaches.
            OnPermissionCallback call = callback;
            remove();
            if (call == null) {
                return;
            }
            // Empty lists raise no call; all is true only when nothing was denied, and a partial
            // grant gets onGranted before onDenied.
            if (!granted.isEmpty()) {
                call.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                call.onDenied(denied, never);
            }
        }

        private void remove() {
            // getParentFragmentManager needs the fragment to be attached, so a detached fragment
            // does nothing here.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
