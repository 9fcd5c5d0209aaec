package views;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image view whose height always follows its width, whatever height the parent asks for.
 */
public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Measures with the width spec in both directions, keeping the image square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
