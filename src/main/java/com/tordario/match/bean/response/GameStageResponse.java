/*
 * Describes a game's stage list and its control state, with one nested item per stage.
 */
package com.tordario.match.bean.response;

import java.util.List;

public class GameStageResponse {

    public static class GameStageItemResponse {
        /**
         * Boxed, so a stage number may be absent as null.
         */
        public Integer stage;  //第几局
        public boolean hasExistNext;  //是否存在下一步
        public String planType;  // 计划类型
        public String stageTxt; //文本
    }

    public List<GameStageItemResponse> stages;
    public boolean hasCtrl;  //是否有正在控分比赛
    public String sportName; //比赛项目
    public long sportId;  //比赛id
    public int sportGameStatus;  //game状态

}
