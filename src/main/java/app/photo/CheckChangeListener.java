/*
 * Forwards check box changes to one of two owners, chosen by kind when constructed. A
 * PhotoItemModel owner gets a fresh PhotoOption, with the model's Uri and the new checked state,
 * passed to its listener. A KeywordSuggestionsFragment owner gets the button and state passed to
 * its handleCheckedChange.
 */
package app.photo;

import android.widget.CompoundButton;

import cz.alrenex.bazos.model.domain.Uri;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;

import app.adtype.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Check change listener for the check box of [PhotoViewHolder] and for [KeywordSuggestionsFragment].
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 when owner is a PhotoItemModel and 1 when it is a KeywordSuggestionsFragment; the
     * constructors keep kind and owner's type in step, and the casts below rely on that.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                PhotoItemModel model = (PhotoItemModel) this.owner;
                Intrinsics.checkNotNullParameter(model, "this$0");
                OneArgFunction<PhotoOption, Unit> listener = model.listener;
                Uri photoUri = ((PhotoOption) model.item).photoUri;
                listener.invoke(new PhotoOption(photoUri, isChecked));
                return;
            }
            default:
                KeywordSuggestionsFragment.handleCheckedChange((KeywordSuggestionsFragment) this.owner, buttonView, isChecked);
                return;
        }
    }

    public CheckChangeListener(KeywordSuggestionsFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public CheckChangeListener(PhotoItemModel owner) {
        this.kind = 0;
        this.owner = owner;
    }
}
