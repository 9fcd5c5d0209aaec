/*
 * Turns an AgentSortOption into the sort string the agents endpoint takes, through a table that
 * maps each enum ordinal to a switch case.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit;

import agent.AgentSortOption;

import kotlin.NoWhenBranchMatchedException;

public final class ApiAgentsSortOptionMapper {
    public static final int $stable = 0;

    public final String map(AgentSortOption sortOption) {
        // Ordinal 0 gives date_desc, 1 gives name_asc and 2 gives new_ads_count_desc. A null
        // option fails on ordinal().
        switch (WhenMappings.$EnumSwitchMapping$0[sortOption.ordinal()]) {
            case 1:
                return "date_desc";
            case 2:
                return "name_asc";
            case 3:
                return "new_ads_count_desc";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized to the enum. A constant added later keeps entry 0, reaches the
            // default branch and throws NoWhenBranchMatchedException.
            int[] mapping = new int[AgentSortOption.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
