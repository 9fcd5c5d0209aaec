/*
 * Supplies one collector function per suggestions row model, eight in all. Each function has the
 * same steps: reject null required arguments with a named NullPointerException, build the model
 * from its constructor arguments, hand the model to modelInitializer for ids and listeners, and
 * add it to the collector. The initializer runs before add, so its setter calls happen while the
 * model is not yet registered with a controller. Mutation checks do not fire for changes made at
 * that stage.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;

import com.airbnb.epoxy.ModelCollector;

import app.suggestions.CategorySuggestion;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * The category list goes into the model unchanged. An empty list is accepted, because the code
   * checks only for null.
   */
  public static final void categories(ModelCollector $this$categories,
      List<CategorySuggestion> categories,
      OneArgFunction<CategorySuggestion, Unit> onClick,
      Function1<? super CategoriesModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$categories, "<this>");
    Intrinsics.checkNotNullParameter(categories, "categories");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    CategoriesModel_ model = new CategoriesModel_(categories, onClick);
    // This must come before add. Once the model has been added, a setter call from the initializer
    // would count as a change after adding.
    modelInitializer.invoke(model);
    $this$categories.add(model);
  }

  public static final void category(ModelCollector $this$category,
      CategorySuggestion category,
      OneArgFunction<CategorySuggestion, Unit> onClick,
      Function1<? super CategoryModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$category, "<this>");
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    CategoryModel_ model = new CategoryModel_(category, onClick);
    modelInitializer.invoke(model);
    $this$category.add(model);
  }

  /**
   * Takes a no-argument callback, so the row reports only that it was clicked, with no data.
   */
  public static final void clearHistory(ModelCollector $this$clearHistory, NoArgFunction<Unit> onClick,
      Function1<? super ClearHistoryModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$clearHistory, "<this>");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    ClearHistoryModel_ model = new ClearHistoryModel_(onClick);
    modelInitializer.invoke(model);
    $this$clearHistory.add(model);
  }

  public static final void emptySearchResults(ModelCollector $this$emptySearchResults,
      int emptySearchTextResource, String searchedWord,
      Function1<? super EmptySearchResultsModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$emptySearchResults, "<this>");
    // emptySearchTextResource is an int, so only searchedWord goes through Intrinsics.e here. The
    // resource id is used as given, including 0.
    Intrinsics.checkNotNullParameter(searchedWord, "searchedWord");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    EmptySearchResultsModel_ model = new EmptySearchResultsModel_(emptySearchTextResource, searchedWord);
    modelInitializer.invoke(model);
    $this$emptySearchResults.add(model);
  }

  /**
   * Both callbacks receive the same HistoricalItem. onClick handles the row and onDelete handles
   * its delete button.
   */
  public static final void historicalItem(ModelCollector $this$historicalItem,
      HistoricalItem historicalItem,
      OneArgFunction<HistoricalItem, Unit> onClick,
      OneArgFunction<HistoricalItem, Unit> onDelete,
      Function1<? super HistoricalItemModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$historicalItem, "<this>");
    Intrinsics.checkNotNullParameter(historicalItem, "historicalItem");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(onDelete, "onDelete");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    HistoricalItemModel_ model = new HistoricalItemModel_(historicalItem, onClick, onDelete);
    modelInitializer.invoke(model);
    $this$historicalItem.add(model);
  }

  /**
   * The callback receives a LocationOption.Type rather than the whole option.
   */
  public static final void locationData(ModelCollector $this$locationData,
      LocationOption locationOption,
      OneArgFunction<LocationOption.Type, Unit> onClick,
      Function1<? super LocationDataModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$locationData, "<this>");
    Intrinsics.checkNotNullParameter(locationOption, "locationOption");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    LocationDataModel_ model = new LocationDataModel_(locationOption, onClick);
    modelInitializer.invoke(model);
    $this$locationData.add(model);
  }

  /**
   * Has no constructor data, so anything it shows beyond the model's own defaults must be set
   * through the initializer.
   */
  public static final void resultsSectionTitle(ModelCollector $this$resultsSectionTitle,
      Function1<? super ResultsSectionTitleModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$resultsSectionTitle, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    ResultsSectionTitleModel_ model = new ResultsSectionTitleModel_();
    modelInitializer.invoke(model);
    $this$resultsSectionTitle.add(model);
  }

  /**
   * onItemLongClick is passed to the model as given, alongside the checked item text and click
   * callback.
   */
  public static final void suggestedItem(ModelCollector $this$suggestedItem,
      Spannable suggestedItem, NoArgFunction<Unit> onItemClicked,
      OneArgFunction<Spannable, Unit> onItemLongClick,
      Function1<? super SuggestedItemModelBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$suggestedItem, "<this>");
    Intrinsics.checkNotNullParameter(suggestedItem, "suggestedItem");
    Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    SuggestedItemModel_ model = new SuggestedItemModel_(suggestedItem, onItemClicked, onItemLongClick);
    modelInitializer.invoke(model);
    $this$suggestedItem.add(model);
  }
}
