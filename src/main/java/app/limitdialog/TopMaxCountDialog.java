/*
 * Shows a dialog that cannot be cancelled, telling the user the top max count is reached.
 * onCreateDialog builds a centered vertical layout in code that holds a heading and one primary
 * button, and stores the button in a DialogViews holder. It makes that button the only way to
 * close the dialog before wrapping the layout in a Material alert dialog.
 */
package app.limitdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import org.jetbrains.anko.CustomViewPropertiesKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ad.validation.ContextDimensions;
import app.ads2.ButtonsKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import app.ads2.TextStyles;

public final class TopMaxCountDialog extends DialogFragment {
	public static final int DEFAULT_REQUEST_CODE = 0;
	public TopMaxCountDialog() {
		// setCancelable is called once here, before any dialog is built.
		setCancelable(false);
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		DialogViews dialogViews = new DialogViews(context);

		Context ctx = dialogViews.context;
		Function1<Context, _LinearLayout> invoke = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
		View view = invoke.invoke(ctx);
		_LinearLayout view2 = (_LinearLayout) view;

		CustomViewPropertiesKt.setHorizontalPadding(view2,
				DimensionsKt.dip(view2.getContext(), 16));
		CustomViewPropertiesKt.setVerticalPadding(view2,
				DimensionsKt.dip(view2.getContext(), 24));

		// Gravity 1 is CENTER_HORIZONTAL, so the heading and the button are centered across the
		// width.
		view2.setGravity(1);

		View view3 = TextStyles.addPrimaryHeading(view2, MaxCountHeadline.INSTANCE);
		View textView = view3;
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the heading takes the full width and the
		// height of its text.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				-1, -2);

		layoutParams.bottomMargin =
				ContextDimensions.resolveDimension(view2, "context", 40);
		textView.setLayoutParams(layoutParams);

		Button button;
		button = ButtonsKt.btnPrimary(view2, null, PrimaryButtonStyle.INSTANCE);

		dialogViews.okButton = button;
		// AnkoContextImpl is not a ViewGroup, so the else branch runs and the layout goes to its
		// addView.
		AnkoContextImpl toolbar = new AnkoContextImpl<>(ctx, ctx, false);

		LinearLayout ll = (LinearLayout) view;
		if ((Object) toolbar instanceof ViewGroup) {
			((ViewGroup) (Object) toolbar).addView(ll);
		} else {
			toolbar.addView(ll, (ViewGroup.LayoutParams) null);
		}
		button=dialogViews.okButton;
		// The button is read back from the holder; if the build left it unset, this throws before
		// any listener is attached.
		if (button == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnUnderstand");
			throw null;
		}
		// The button click dismisses this dialog.
		button.setOnClickListener(v -> dismiss());
		MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
		dialogBuilder.setView(ll);
		return dialogBuilder.create();

	}

}
