package ui.advancedsearch;

import ui.advancedsearch.AnkoModel;

/**
 * Epoxy model of an AnkoLayout row; see AnkoModel.
 */
public abstract class LayoutModel<L extends ui.advancedsearch.AnkoLayout> extends AnkoModel<L> {
}
