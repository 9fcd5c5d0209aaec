/*
 * Builds the add-photo tile as a single AddPhotoView sized like the photo tiles and exposes it as
 * btnAddPhoto for the models that attach its click listener.
 */
package app.valnovo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.dimensions.DimensionUtils;
import views.AddPhotoView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class AddPhotoHolder extends BaseView {

    public View btnAddPhoto;

    public AddPhotoHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        AddPhotoView view = new AddPhotoView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // 104 dp, the same width as an AdPhotoHolder tile.
        int width = DimensionUtils.dpToPx(context, 104);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Only a right margin, 4 dp, equal to the 2 dp plus 2 dp gap between photo tiles.
        params.rightMargin = DimensionUtils.dpToPx(context, 4);
        view.setLayoutParams(params);
        AddPhotoView _AddPhotoView = view;
        AnkoInternals.addView(ui, _AddPhotoView);
        // The whole view is the click target; storing it here lets bindModel find it set.
        this.btnAddPhoto = _AddPhotoView;
        return _AddPhotoView;
    }
}
