/*
 * Plain data holder for one user id plus a list of chat entries, each with sender id, name,
 * content and time.
 */
package com.tordario.componentmessage_export.bean.request;

import java.util.List;

public class ReportUserRequest {
    public long reportUid;
    public List<ReportMsgContent> chatHistory;



    public static class ReportMsgContent {
        public long sendUid;
        public String sendName;
        public String sendContent;
        public long sendTime;
    }
}
