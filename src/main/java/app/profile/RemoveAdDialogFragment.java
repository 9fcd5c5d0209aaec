/*
 * Asks the user to confirm removing an ad and, on Yes, passes the ad id to the parent fragment
 * when that parent implements IntegerCallback. The dialog content is a padded vertical layout
 * holding one message text built with Anko.
 */
package app.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.view.IntegerCallback;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import views.ViewExtensions;
import androidx.appcompat.app.AlertDialog;
import app.ads2.TextStyles;

public final class RemoveAdDialogFragment extends DialogFragment {

	public static final int DEFAULT_ID = 0;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.profile_removead_title);
		Bundle arguments = this.getArguments();
		// With no arguments the id is null; with arguments but no "ad_id" entry, getInt returns 0.
		// For example, {"ad_id": 42} yields 42.
		Integer adId = arguments == null ? null : Integer.valueOf(arguments.getInt("ad_id"));
		View view = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(context);
		_LinearLayout dialogLayout = (_LinearLayout) view;
		Context horizontalContext = dialogLayout.getContext();
		Intrinsics.checkExpressionValueIsNotNull(horizontalContext, "context");
		// 24dp of padding at the sides and 16dp on top frame the message.
		ViewExtensions.setHorizontalPadding(dialogLayout, DimensionsKt.dip(horizontalContext, 24));
		Context topContext = dialogLayout.getContext();
		Intrinsics.checkExpressionValueIsNotNull(topContext, "context");
		ViewExtensions.setTopPadding(dialogLayout, DimensionsKt.dip(topContext, 16));
		TextStyles.addPrimarySmallText(dialogLayout, RemoveMessageTextAction.INSTANCE);
		// The layout is handed to a new AnkoContextImpl on the dialog's context, with no content
		// view set, before it is given to the builder.
		ViewManager manager = new AnkoContextImpl<>(context, context, false);
		Intrinsics.checkParameterIsNotNull(view, "view");
		if (manager instanceof ViewGroup) {
			((ViewGroup) manager).addView(view);
		} else {
			manager.addView(view, null);
		}

		LinearLayout layout = (LinearLayout) view;
		builder.setView(layout);
		builder.setNegativeButton(R.string.common_dialog_cancel, null);
		// The id read when the dialog was created is sent; when the parent is missing or does not
		// implement IntegerCallback, Yes only closes the dialog.
		builder.setPositiveButton(R.string.common_dialog_yes, (dialogInterface, which) -> {
				if (this.getParentFragment() instanceof IntegerCallback) {
					((IntegerCallback) this.getParentFragment()).onValueSelected(adId);
				}
		});
		return builder.create();
	}

	/**
	 * Stateless singleton that fills in the dialog's message text.
	 */
	public static final class RemoveMessageTextAction extends Lambda implements Function1 {

		public static final RemoveMessageTextAction INSTANCE = new RemoveMessageTextAction();

		public RemoveMessageTextAction() {
			super(1);
		}

		public final void invoke(TextView view) {
			Intrinsics.checkNotNullParameter(view, "$this$txtParagraphSmall");
			Intrinsics.checkParameterIsNotNull(view, "receiver$0");
			view.setText(R.string.profile_removead_message);
		}

		@Override
		public Object invoke(Object view) {
			this.invoke((TextView) view);
			return Unit.INSTANCE;
		}
	}
}
