/*
 * Plain holder with no Gson annotations for a list of projects, each with a groupOutSize, a
 * project id and teams paired with project group ids.
 */
package com.tordario.match.bean.request;

import java.util.List;

public class ProjectGroupRequest {

    public List<Project> projects;

    public ProjectGroupRequest(List<Project> projects) {
        this.projects = projects;
    }

    public static class Project {

        public int groupOutSize;
        public long projectId;
        public List<Team> teams;
    }

    public static class Team {

        public int projectGroupId;
        public int teamId;
    }
}
