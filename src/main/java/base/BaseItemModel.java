package base;

import ui.advancedsearch.AnkoModel;

/**
 * Epoxy model of a BaseItemLayout row; see AnkoModel.
 */
public abstract class BaseItemModel extends AnkoModel<BaseItemLayout> {
}
