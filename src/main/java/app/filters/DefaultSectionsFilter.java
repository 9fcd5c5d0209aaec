package app.filters;

import app.actions.SectionRepository;
import app.state.LoadState;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import io.reactivex.functions.Predicate;
import java.util.List;

/**
 * Lets through the section states of the default country: a state whose sections belong to
 * another country (left from before the country was switched) is dropped. States without sections
 * always pass.
 */
public final class DefaultSectionsFilter implements Predicate<LoadState<? extends List<Section>>> {
    public final SectionRepository repository;

    public DefaultSectionsFilter(SectionRepository repository) {
        this.repository = repository;
    }

    @Override
    public boolean test(LoadState<? extends List<Section>> state) {
        List<Section> sections = state.getData();
        if (sections == null || sections.isEmpty()) {
            return true;
        }
        Country country = repository.countryStore.getDefaultCountry();
        return sections.get(0).id.country == country;
    }
}
