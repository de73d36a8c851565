// Stand-in for the app's own backend server (not served on Maven Central or any registry): the one place where it
// calls the IM stand-in's store (com.netease.nimlib.sdk.ImCloud; what the NetEase server API does for the real backend).
package stub.backend;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.impl.Cloud;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class ImBridge {
    private static boolean off;

    private ImBridge() {
    }

    /** Runs a store call; when the store can't load (the server run alone, without the Android classes) IM is skipped. */
    private static <T> T call(Supplier<T> op) {
        if (off) return null;
        try {
            return op.get();
        } catch (LinkageError e) {
            off = true;
            System.out.println("[backend] IM store not available, IM calls skipped: " + e);
            return null;
        }
    }

    private static Map<String, Object> ext(long userId) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        return m;
    }

    /** Creates the IM account (or updates its token and profile); the extension carries the backend userId. */
    static void register(String accid, String token, String name, String avatar, long userId) {
        call(() -> {
            ImCloud.get().registerAccount(accid, token, name, avatar, ext(userId));
            return null;
        });
    }

    static void updateUser(String accid, String name, String avatar, long userId) {
        call(() -> {
            ImCloud.get().updateUserInfo(accid, name, avatar, ext(userId));
            return null;
        });
    }

    static void addFriend(String a, String b) {
        call(() -> {
            ImCloud.get().addFriend(a, b);
            return null;
        });
    }

    static void removeFriend(String a, String b) {
        call(() -> {
            ImCloud.get().deleteFriend(a, b);
            return null;
        });
    }

    /** A P2P tip message from one account to another, with its remote extension. */
    static void tip(String from, String to, String content, Map<String, Object> remoteExtension) {
        call(() -> ImCloud.get().sendTip(from, to, content, remoteExtension));
    }

    static void text(String from, String to, String text) {
        call(() -> ImCloud.get().sendText(from, to, text));
    }

    /** The team the client reported: kept when the store has it, else created there; returns its id. */
    static String team(String tid, String owner, String name, List<String> members) {
        String id = call(() -> tid != null && Cloud.get().queryTeamBlock(tid) != null ? tid
                : ImCloud.get().createTeam(owner, name, members));
        return id != null ? id : tid;
    }

    static void kick(String accid) {
        call(() -> {
            ImCloud.get().kick(accid);
            return null;
        });
    }
}
