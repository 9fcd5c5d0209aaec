/*
 * Two two-argument functions chosen by an index fixed at construction, shared through two static
 * instances. Index 0 filters a list of sections down to those of one country; any other index
 * pairs a load state with optional agent data so both can travel as one value.
 */
package app.actions;

import app.common2.Optional;
import app.state.LoadState;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter;

import functional.ThrowingBiFunction;



import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SectionCombiner implements ThrowingBiFunction {
    public final int index;
    public static final SectionCombiner FILTER_SECTIONS = new SectionCombiner(0);
    public static final SectionCombiner COMBINE_AGENT_STATE = new SectionCombiner(1);

    public SectionCombiner(int i) {
        this.index = i;
    }

    @Override // functional.ThrowingBiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Raw casts: arguments of the wrong type throw ClassCastException, and nulls throw
                // on the checks below.
                List list = (List) obj;
                Country country = (Country) obj2;
                Intrinsics.checkNotNullParameter(list, "allSections");
                Intrinsics.checkNotNullParameter(country, "defaultCountry");
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : list) {
                    // Countries are compared with ==, by reference; input order is kept, and an
                    // empty list gives an empty result.
                    if (((Section) obj3).id.country == country) {
                        arrayList.add(obj3);
                    }
                }
                return arrayList;
            default:
                LoadState loadState = (LoadState) obj;
                Optional optional = (Optional) obj2;
                int i = BraneTecPresenter.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loadState, "braneTecState");
                Intrinsics.checkNotNullParameter(optional, "agentData");
                // Both values go into the Pair unchanged, load state first.
                return new Pair(loadState, optional);
        }
    }
}
