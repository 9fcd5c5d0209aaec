/*
 * Defines the contract between the add-agent presenter and its screen. Observable methods expose
 * user events such as clicks, query text and radius changes for the presenter to subscribe to.
 * Void methods let the presenter push values from an AgentViewModel back into the UI. It extends
 * LoginView, whose showSnack the error action calls.
 */
package app.screens.addagent;

import app.view.LoginView;
import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.agent.add.AgentViewModel;
import io.reactivex.Observable;

public interface AddAgentView extends LoginView {

  void dismissView();

  Observable<Object> backClicks();

  Observable<Object> cancelClicks();

  Observable<Object> sortClicks();

  Observable<Object> saveClicks();

  Observable<String> queryChanges();

  Observable<Object> sectionClicks();

  Observable<Object> categoryClicks();

  Observable<Object> radiusChanges();

  Observable<Integer> radiusValues();

  Observable<Object> realEstateTypeClicks();

  void showFilterSummary(AgentViewModel viewModel);

  void showSectionSelector(AgentViewModel viewModel);

  void showCategorySelector(AgentViewModel viewModel);

  void showRealEstateTypeSelector(AgentViewModel viewModel);

  void setSectionAndCategory(String sectionId, String categoryId);

  void setNotificationFrequency(NotificationFrequency notificationFrequency);

  void setSectionId(String sectionId);

  /**
   * Integer bounds allow null, which AddAgentViewCallback passes on when the view model has no
   * price set.
   */
  void setPriceRange(Integer rangeMin, Integer rangeMax);

  void hideProgress();

  void onAgentSaved(AgentCompositeId id);
}
