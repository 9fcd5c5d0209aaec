/*
 * Frame layout whose height follows its width: onMeasure takes the width from the incoming spec
 * and forces a height of that width times heightToWidthAspectRatio.
 */
package aspectratio;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko._FrameLayout;

public final class AspectRatioView extends _FrameLayout {
    public float heightToWidthAspectRatio = 1.0f;

    public final float getHeightToWidthAspectRatio() {
        return this.heightToWidthAspectRatio;
    }

    public final void setHeightToWidthAspectRatio(float heightToWidthAspectRatio) {
        this.heightToWidthAspectRatio = heightToWidthAspectRatio;
    }

    public AspectRatioView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is not read. With a width of 300 and a ratio of 0.5, the height is
        // (int)(300 * 0.5) = 150. 1073741824 is MeasureSpec.EXACTLY, so both sizes are fixed.
        int height = width;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec((int) (((float) height) * this.heightToWidthAspectRatio), 1073741824));
    }
}
