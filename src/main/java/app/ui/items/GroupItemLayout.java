/*
 * Builds the view for one selectable group row with Anko: a full-width ConstraintLayout holding a
 * one-line name text and a check-mark image. createViewInternal creates both children and stores
 * them in the groupName and selectedImage fields. Only then does it lay them out with a
 * ConstraintSetBuilder, so the set knows both views. The getters throw if read before that call,
 * so callers such as GroupItemModel.bind must run afterwards. The name runs from the start edge to
 * just before the image, the image is pinned to the end edge, and both are vertically centered.
 */
package app.ui.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.alrenex.bazos.R;




import kotlin.Unit;

import ui.advancedsearch.AnkoComponent;


import theme.ColorUtils;


import dimens.DimensionUtils;

import app.ui.error.DimenUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class GroupItemLayout extends AnkoComponent {
    /**
     * Both views stay null until createViewInternal assigns them; use the getters, which fail fast
     * instead of returning null.
     */
    public TextView groupName;
    public ImageView selectedImage;

    public GroupItemLayout(ViewGroup group) {
        super(group);
    }

    /**
     * Throws UninitializedPropertyAccessException naming imgGroupSelected if the view has not been
     * created yet.
     */
    public final ImageView getSelectedImage() {
        ImageView imageView = this.selectedImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgGroupSelected");
            throw null;
        }
        return imageView;
    }

    /**
     * Same guard as getSelectedImage, reporting txtGroupName when unset.
     */
    public final TextView getGroupName() {
        TextView textView = this.groupName;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtGroupName");
            throw null;
        }
        return textView;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        AnkoContext<? extends ViewGroup> ui = ankoContext;
        Intrinsics.checkNotNullParameter(ui, "ankoContext");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        _ConstraintLayout layout = new _ConstraintLayout(context);
        // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row spans its parent. The
        // height comes from DimenUtil.dimenPx with 56.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtil.dimenPx(layout, "context", 56)));
        // The theme's selectableItemBackground gives the row the standard pressed-state feedback
        // for its click listener.
        layout.setBackground(ColorUtils.getAttrDrawable(layout, R.attr.selectableItemBackground));
        // SingleLineStyler limits the name to one line ending in an ellipsis, so long names cannot
        // grow the row.
        TextView nameText = TextStyles.addPrimaryBody(layout, SingleLineStyler.INSTANCE);
        Intrinsics.checkNotNullParameter(nameText, "<set-?>");
        this.groupName = nameText;
        $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        // The image view is created through Anko's factory in a context wrapped from the layout,
        // then added as the second child.
        View view = (View) imageViewFactory.invoke(ctx);
        ((ImageView) view).setImageResource(R.drawable.ic_selected);
        AnkoInternals.addView(layout, view);
        ImageView selectedImageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(selectedImageView, "<set-?>");
        this.selectedImage = selectedImageView;
        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        // The clone must come after both children are added. Otherwise the set would hold no
        // entries for their ids.
        constraintSet.cloneFrom(layout);
        View nameView = getGroupName();
        int matchConstraint = layout.getMatchConstraint();
        // Match-constraint width makes the text fill exactly the space between its start and end
        // connections, instead of wrapping its content.
        constraintSet.constrainWidth(nameView.getId(), matchConstraint);
        // Three connections for the name: start to the parent's start, end to the image's start,
        // and top and bottom to the parent.
        ConstraintSetBuilder.Connection[] sideArray = new ConstraintSetBuilder.Connection[3];
        ConstraintSetBuilder.SidePair sides = constraintSet.startSides;
        Intrinsics.checkNotNullParameter(sides, "sides");
        Context context2 = layout.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        int dp = DimensionUtils.dpToPx(context2, 16);
        // Target 0 is ConstraintLayout's parent id. The margin is 16dp converted to pixels for
        // this context.
        sideArray[0] = constraintSet.new MarginConnection(sides, 0, dp);
        int endSide = constraintSet.endSide;
        int startSide = constraintSet.startSide;
        ConstraintSetBuilder.SidePair endToStart = constraintSet.new SidePair(endSide, startSide);
        View imageTarget = getSelectedImage();
        Intrinsics.checkNotNullParameter(endToStart, "sides");
        Intrinsics.checkNotNullParameter(imageTarget, "view");
        imageTarget.getId();
        Intrinsics.checkNotNullParameter(endToStart, "sides");
        int dp2 = DimenUtil.dimenPx(layout, "context", 16);
        // Linking the name's end to the image's start keeps text from running under the check
        // mark, with a margin from DimenUtil.dimenPx(16).
        sideArray[1] = constraintSet.new ViewConnection(endToStart, imageTarget, dp2);
        ConstraintSetBuilder.SidePair verticalSides = constraintSet.verticalSides;
        // Attaching top and bottom to the parent centers the name vertically in the row.
        sideArray[2] = constraintSet.new Connection(verticalSides, 0);
        constraintSet.connect(nameView, sideArray);
        View selectedView = getSelectedImage();
        ConstraintSetBuilder.Connection[] sideArray2 = new ConstraintSetBuilder.Connection[2];
        ConstraintSetBuilder.SidePair verticalSides2 = constraintSet.verticalSides;
        // The image is centered vertically the same way.
        sideArray2[0] = constraintSet.new Connection(verticalSides2, 0);
        ConstraintSetBuilder.SidePair endSides = constraintSet.endSides;
        Intrinsics.checkNotNullParameter(endSides, "sides");
        Context context3 = layout.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        int dp3 = DimensionUtils.dpToPx(context3, 16);
        // The image's end sits 16dp from the parent's end.
        sideArray2[1] = constraintSet.new MarginConnection(endSides, 0, dp3);
        constraintSet.connect(selectedView, sideArray2);
        // applyTo writes the constraints into the children's layout params. The layout's own
        // stored set is then cleared so it cannot override them, and requestLayout remeasures with
        // the new params.
        constraintSet.applyTo(layout, true);
        layout.setConstraintSet(null);
        layout.requestLayout();
        // The finished row is attached to the Anko context and returned as the component's root
        // view.
        AnkoInternals.addView(ui, layout);
        return layout;
    }

    /**
     * Shared styler that limits a TextView to one line and truncates the end with an ellipsis.
     * INSTANCE avoids creating a new styler per row.
     */
    public static final class SingleLineStyler extends Lambda<Unit> implements Function1<TextView, Unit> {

        @Override
        public Unit invoke(TextView textView) {
            TextView it = textView;
            Intrinsics.checkNotNullParameter(it, "$this$txtParagraphNormal");
            TextView field = it;
            field.setMaxLines(1);
            field.setEllipsize(TextUtils.TruncateAt.END);
            return Unit.INSTANCE;
        }

        public static final SingleLineStyler INSTANCE = new SingleLineStyler();


        public SingleLineStyler() {
            super(1);
        }
    }
}
