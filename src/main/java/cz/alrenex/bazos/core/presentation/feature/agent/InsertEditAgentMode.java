/*
 * Tells the agent form how to start: an insert from scratch, an insert prefilled from existing
 * Filters, or an edit of the agent with a given composite id. Insert is a sub-interface, so one
 * instanceof test on Insert matches both insert variants while Edit stays separate. Every variant
 * is a Parcelable value type with its own creator. Each builds equals, hashCode and toString from
 * its fields, so the mode can travel in intents or arguments and still compare equal after
 * unparceling.
 */
package cz.alrenex.bazos.core.presentation.feature.agent;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.feature.agent.domain.AgentCompositeId;
import cz.alrenex.bazos.core.logic.feature.filter.domain.Filters;

import kotlin.jvm.internal.Intrinsics;

public interface InsertEditAgentMode extends Parcelable {

    /**
     * Declares no members of its own; it only marks a mode as an insert.
     */
    interface Insert extends InsertEditAgentMode {
        final class FromScratch implements InsertEditAgentMode.Insert {
            /**
             * Single shared instance; because equals accepts any FromScratch, a copy rebuilt from
             * a parcel still equals it.
             */
            public static final InsertEditAgentMode.Insert.FromScratch INSTANCE = new InsertEditAgentMode.Insert.FromScratch();
            public static final Parcelable.Creator<InsertEditAgentMode.Insert.FromScratch> CREATOR = new FromScratchCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // Carries no data, so the parcel holds only the int 1.
                dest.writeInt(1);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof InsertEditAgentMode.Insert.FromScratch;
            }

            @Override
            public final int hashCode() {
                // Constant hash, consistent with equals because all FromScratch objects are equal.
                return 1270854101;
            }

            @Override
            public final String toString() {
                return "FromScratch";
            }
        }

        final class FromFilters implements InsertEditAgentMode.Insert {
            public static final Parcelable.Creator<InsertEditAgentMode.Insert.FromFilters> CREATOR = new FromFiltersCreator();
            public final Filters filters;

            public FromFilters(Filters filters) {
                this.filters = filters;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // The filters are nested as a Parcelable with the same flags, and no other state
                // is written.
                dest.writeParcelable(filters, flags);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InsertEditAgentMode.Insert.FromFilters)) {
                    return false;
                }
                InsertEditAgentMode.Insert.FromFilters fromFilters = (InsertEditAgentMode.Insert.FromFilters) other;
                // areEqual uses Filters.equals and treats two nulls as equal, so two FromFilters
                // with equal filters count as the same mode.
                return Intrinsics.areEqual(filters, fromFilters.filters);
            }

            @Override
            public final int hashCode() {
                // Delegates to the filters' hash so that equal modes hash alike.
                return filters.hashCode();
            }

            @Override
            public final String toString() {
                return "FromFilters(filters=" + filters + ")";
            }
        }
    }

    final class Edit implements InsertEditAgentMode {
        public static final Parcelable.Creator<InsertEditAgentMode.Edit> CREATOR = new EditAgentCreator();
        public final AgentCompositeId agentId;

        public Edit(AgentCompositeId agentId) {
            this.agentId = agentId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the id is parcelled; the agent's own data is not part of the mode.
            dest.writeParcelable(agentId, flags);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsertEditAgentMode.Edit)) {
                return false;
            }
            InsertEditAgentMode.Edit edit = (InsertEditAgentMode.Edit) other;
            // Equality and hashCode both depend only on agentId, so two edits of the same agent
            // compare equal.
            return Intrinsics.areEqual(agentId, edit.agentId);
        }

        @Override
        public final int hashCode() {
            return agentId.hashCode();
        }

        @Override
        public final String toString() {
            return "Edit(agentId=" + agentId + ")";
        }
    }
}
