package ui;

import ui.advancedsearch.AnkoModel;

/**
 * Epoxy model of an AnkoLayout row; see AnkoModel.
 */
public abstract class BaseEpoxyModel<L extends ui.advancedsearch.AnkoLayout> extends AnkoModel<L> {
}
