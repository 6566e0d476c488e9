/*
 * Holds one project's teams and converts them into the group-building view model, deriving
 * groupSize and groupOutSize from the team count.
 */
package com.tordario.match.bean.response;

import com.blankj.utilcode.util.ObjectUtils;
import com.tordario.match.bean.datamodel.MatchGroupBuildTeamViewModel;
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel;

import java.util.List;

/**
 * 分组后的数据。
 */
public class GroupedDataResponse {

    public long projectId;
    public String projectName;
    public List<Team> teams;

    /**
     * 转换到 UI 维度
     */
    public MatchGroupBuildViewModel toViewModel() {
        MatchGroupBuildViewModel viewModel = new MatchGroupBuildViewModel();
        viewModel.setProjectId(projectId);
        viewModel.setProjectName(projectName);

        if (ObjectUtils.isNotEmpty(teams)) {
            // Floor of the square root of the team count: 16 teams give 4, 10 teams give 3. The
            // list is non-empty here, so this is at least 1 and the division below is never by
            // zero.
            int groupSize = (int) Math.sqrt(teams.size());
            viewModel.setGroupSize(groupSize);
            // Two integer divisions: 16 teams give 16/4/2 = 2, 10 teams give 10/3/2 = 1, and a
            // single team gives 0.
            int roundSize = teams.size() / groupSize / 2;
            viewModel.setGroupOutSize(roundSize);

            // Each team is copied field by field into a new team view model, keeping list order.
            for (Team team : teams) {
                MatchGroupBuildTeamViewModel teamViewModel = new MatchGroupBuildTeamViewModel();
                teamViewModel.setTeamId(team.teamId);
                teamViewModel.setTeamName(team.teamName);
                teamViewModel.setMembers(team.members);
                teamViewModel.setProjectGroupId(team.projectGroupId);
                teamViewModel.setProjectId(team.projectId);
                viewModel.getTeams().add(teamViewModel);
            }
        }
        return viewModel;
    }


    public static class Team {
        public int projectGroupId;
        public int projectId;
        public int teamId;
        public String members;
        public String teamName;
    }


}
