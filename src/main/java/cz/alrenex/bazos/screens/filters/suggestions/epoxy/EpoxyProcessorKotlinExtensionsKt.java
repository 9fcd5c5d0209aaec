package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;

import com.airbnb.epoxy.ModelCollector;

import app.suggestions.CategorySuggestion;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

import id.i_2;

import java.util.List;

import rd.l_2;

/**
 * Each function builds one model from its required arguments, hands it to the caller's initializer
 * and then adds it to the collector.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void categories(ModelCollector $this$categories,
      List<CategorySuggestion> categories,
      OneArgFunction<CategorySuggestion, i_2> onClick,
      l_2<? super CategoriesModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$categories, "<this>");
    sd.i_2.e(categories, "categories");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(modelInitializer, "modelInitializer");
    CategoriesModel_ model = new CategoriesModel_(categories, onClick);
    // The initializer runs before add, so any id or listener it sets is already in place when the
    // model is registered.
    modelInitializer.invoke(model);
    $this$categories.add(model);
  }

  public static final void category(ModelCollector $this$category,
      CategorySuggestion category,
      OneArgFunction<CategorySuggestion, i_2> onClick,
      l_2<? super CategoryModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$category, "<this>");
    sd.i_2.e(category, "category");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(modelInitializer, "modelInitializer");
    CategoryModel_ model = new CategoryModel_(category, onClick);
    modelInitializer.invoke(model);
    $this$category.add(model);
  }

  public static final void clearHistory(ModelCollector $this$clearHistory, NoArgFunction<i_2> onClick,
      l_2<? super ClearHistoryModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$clearHistory, "<this>");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(modelInitializer, "modelInitializer");
    ClearHistoryModel_ model = new ClearHistoryModel_(onClick);
    modelInitializer.invoke(model);
    $this$clearHistory.add(model);
  }

  public static final void emptySearchResults(ModelCollector $this$emptySearchResults,
      int emptySearchTextResource, String searchedWord,
      l_2<? super EmptySearchResultsModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$emptySearchResults, "<this>");
    // emptySearchTextResource is an int, so only searchedWord goes through sd.i_2.e here. The
    // resource id is used as given, including 0.
    sd.i_2.e(searchedWord, "searchedWord");
    sd.i_2.e(modelInitializer, "modelInitializer");
    EmptySearchResultsModel_ model = new EmptySearchResultsModel_(emptySearchTextResource, searchedWord);
    modelInitializer.invoke(model);
    $this$emptySearchResults.add(model);
  }

  public static final void historicalItem(ModelCollector $this$historicalItem,
      HistoricalItem historicalItem,
      OneArgFunction<HistoricalItem, i_2> onClick,
      OneArgFunction<HistoricalItem, i_2> onDelete,
      l_2<? super HistoricalItemModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$historicalItem, "<this>");
    sd.i_2.e(historicalItem, "historicalItem");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(onDelete, "onDelete");
    sd.i_2.e(modelInitializer, "modelInitializer");
    HistoricalItemModel_ model = new HistoricalItemModel_(historicalItem, onClick, onDelete);
    modelInitializer.invoke(model);
    $this$historicalItem.add(model);
  }

  public static final void locationData(ModelCollector $this$locationData,
      LocationOption locationOption,
      OneArgFunction<LocationOption.Type, i_2> onClick,
      l_2<? super LocationDataModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$locationData, "<this>");
    sd.i_2.e(locationOption, "locationOption");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(modelInitializer, "modelInitializer");
    LocationDataModel_ model = new LocationDataModel_(locationOption, onClick);
    modelInitializer.invoke(model);
    $this$locationData.add(model);
  }

  public static final void resultsSectionTitle(ModelCollector $this$resultsSectionTitle,
      l_2<? super ResultsSectionTitleModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$resultsSectionTitle, "<this>");
    sd.i_2.e(modelInitializer, "modelInitializer");
    // This model takes no constructor arguments, so any id or setting must come from
    // modelInitializer.
    ResultsSectionTitleModel_ model = new ResultsSectionTitleModel_();
    modelInitializer.invoke(model);
    $this$resultsSectionTitle.add(model);
  }

  public static final void suggestedItem(ModelCollector $this$suggestedItem,
      Spannable suggestedItem, NoArgFunction<i_2> onItemClicked,
      OneArgFunction<Spannable, i_2> onItemLongClick,
      l_2<? super SuggestedItemModelBuilder, i_2> modelInitializer) {
    sd.i_2.e($this$suggestedItem, "<this>");
    sd.i_2.e(suggestedItem, "suggestedItem");
    sd.i_2.e(onItemClicked, "onItemClicked");
    sd.i_2.e(modelInitializer, "modelInitializer");
    SuggestedItemModel_ model = new SuggestedItemModel_(suggestedItem, onItemClicked, onItemLongClick);
    modelInitializer.invoke(model);
    $this$suggestedItem.add(model);
  }
}
