/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): the IM
 * cloud, in process. It keeps every user's messages and conversation list, whoever is logged in:
 * a one-to-one message goes into both users' lists, the receiver's unread count going up by one;
 * a group message goes into every member's list. Conversations list newest first; history pages
 * go back from a message, newest first. SDK callbacks run on the main thread, as the SDK's do.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class IMCloud {
    /** The SDK's error codes used here. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_IO_OPERATION_FAILED = 6022;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;

    static final IMCloud INSTANCE = new IMCloud();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** One user's entry for one chat. */
    static final class Entry {
        final String conversationID;
        final int type;
        final String userID;
        final String groupID;
        int unread;
        V2TIMMessage.Shared last;

        Entry(String conversationID, int type, String userID, String groupID) {
            this.conversationID = conversationID;
            this.type = type;
            this.userID = userID;
            this.groupID = groupID;
        }

        V2TIMConversation view(String user) {
            return new V2TIMConversation(conversationID, type, userID, groupID, unread,
                    last == null ? null : new V2TIMMessage(last, user));
        }
    }

    /** What a send changed: the users whose lists changed, and the entries as they now are. */
    static final class Delivery {
        final Map<String, Entry> entries = new LinkedHashMap<>();
        final Set<String> newEntries = new LinkedHashSet<>();
    }

    private final List<V2TIMMessage.Shared> messages = new ArrayList<>();
    private final Map<String, Map<String, Entry>> lists = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Random random = new Random();
    private long seq;

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static String c2cID(String userID) {
        return V2TIMConversation.CONVERSATION_C2C_PREFIX + userID;
    }

    static String groupConversationID(String groupID) {
        return V2TIMConversation.CONVERSATION_GROUP_PREFIX + groupID;
    }

    private Map<String, Entry> listOf(String user) {
        return lists.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** Stores [message] from [sender] and puts it into the lists of the users it reaches. */
    synchronized Delivery send(V2TIMMessage.Shared message, String sender, String receiver, String groupID) {
        message.sender = sender;
        message.receiver = groupID == null ? receiver : null;
        message.groupID = groupID;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++seq;
        message.random = random.nextInt(Integer.MAX_VALUE);
        if (message.msgID == null) message.msgID = sender + "-" + message.timestamp + "-" + message.seq;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        messages.add(message);
        Delivery delivery = new Delivery();
        if (groupID == null) {
            deliver(delivery, sender, c2cID(receiver), V2TIMConversation.V2TIM_C2C, receiver, null, message, false);
            if (!receiver.equals(sender)) {
                deliver(delivery, receiver, c2cID(sender), V2TIMConversation.V2TIM_C2C, sender, null, message, true);
            }
        } else {
            for (String member : groups.get(groupID)) {
                deliver(delivery, member, groupConversationID(groupID), V2TIMConversation.V2TIM_GROUP, null, groupID,
                        message, !member.equals(sender));
            }
        }
        return delivery;
    }

    private void deliver(Delivery delivery, String user, String conversationID, int type, String userID, String groupID,
                         V2TIMMessage.Shared message, boolean unread) {
        Map<String, Entry> list = listOf(user);
        Entry entry = list.get(conversationID);
        if (entry == null) {
            entry = new Entry(conversationID, type, userID, groupID);
            list.put(conversationID, entry);
            delivery.newEntries.add(user + "/" + conversationID);
        }
        entry.last = message;
        if (unread) entry.unread++;
        delivery.entries.put(user + "/" + conversationID, entry);
    }

    /** [user]'s conversations, the one with the newest message first. */
    synchronized List<Entry> conversations(String user) {
        List<Entry> list = new ArrayList<>(listOf(user).values());
        list.sort(Comparator.comparingLong((Entry e) -> e.last == null ? 0 : e.last.seq).reversed());
        return list;
    }

    synchronized Entry conversation(String user, String conversationID) {
        return listOf(user).get(conversationID);
    }

    synchronized boolean deleteConversation(String user, String conversationID) {
        return listOf(user).remove(conversationID) != null;
    }

    /** Clears [user]'s unread count of the chat with [peer]; the peer's messages count as read. */
    synchronized Entry markC2CRead(String user, String peer) {
        for (V2TIMMessage.Shared m : messages) {
            if (m.groupID == null && peer.equals(m.sender) && user.equals(m.receiver)) m.peerRead = true;
        }
        Entry entry = listOf(user).get(c2cID(peer));
        if (entry != null) entry.unread = 0;
        return entry;
    }

    synchronized Entry markGroupRead(String user, String groupID) {
        Entry entry = listOf(user).get(groupConversationID(groupID));
        if (entry != null) entry.unread = 0;
        return entry;
    }

    /**
     * Up to [count] messages of [user]'s chat with [peer] (or of group [groupID]), older than
     * [before] when given, newest first.
     */
    synchronized List<V2TIMMessage> history(String user, String peer, String groupID, int count, V2TIMMessage before) {
        List<V2TIMMessage> page = new ArrayList<>();
        long limit = before == null ? Long.MAX_VALUE : before.shared.seq;
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            V2TIMMessage.Shared m = messages.get(i);
            if (m.seq >= limit) continue;
            boolean inChat = groupID != null
                    ? groupID.equals(m.groupID)
                    : m.groupID == null && ((user.equals(m.sender) && peer.equals(m.receiver))
                    || (peer.equals(m.sender) && user.equals(m.receiver)));
            if (inChat) page.add(new V2TIMMessage(m, user));
        }
        return page;
    }

    /** The messages with these ids that [user] took part in. */
    synchronized List<V2TIMMessage> find(String user, List<String> ids) {
        List<V2TIMMessage> found = new ArrayList<>();
        for (V2TIMMessage.Shared m : messages) {
            boolean seen = user.equals(m.sender) || user.equals(m.receiver)
                    || (m.groupID != null && groups.getOrDefault(m.groupID, Collections.emptySet()).contains(user));
            if (ids.contains(m.msgID) && seen) found.add(new V2TIMMessage(m, user));
        }
        return found;
    }

    /** Adds [user] to group [groupID], making the group when it is new. */
    synchronized void join(String user, String groupID) {
        groups.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(user);
    }

    /** Answers false when [user] was not in the group. */
    synchronized boolean quit(String user, String groupID) {
        Set<String> members = groups.get(groupID);
        return members != null && members.remove(user);
    }

    synchronized boolean isMember(String user, String groupID) {
        Set<String> members = groups.get(groupID);
        return members != null && members.contains(user);
    }
}
