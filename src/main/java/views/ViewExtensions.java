/*
 * Static setters for padding, margins, colours, images and text on Android views, plus a
 * reflective builder for BaseView subclasses. The margin setters share marginParams, which reuses
 * or creates MarginLayoutParams, and then set them back on the view. The padding setters pass the
 * view's current values for the sides they leave alone, so only the named sides change. Setters
 * that take a color resource resolve it with ContextCompat against the view's context, while
 * setTextColor and the Value setters take an already resolved ARGB int.
 */
package views;

import android.view.ViewManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Padding, margin, color and icon setters of the app's view code. Margins go to the view's
 * MarginLayoutParams, which are created (keeping width and height) when the view has none yet.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * Returns the view's own MarginLayoutParams when it has them, so a change lands on the object
     * the parent already uses; otherwise it returns a new one with all margins at zero. Example: a
     * view never added to a parent has null params, so setTopMargin(view, 16) gives it
     * WRAP_CONTENT by WRAP_CONTENT with topMargin 16.
     */
    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        // Copying a plain LayoutParams keeps its width and height. A null one has neither, so both
        // fall back to WRAP_CONTENT.
        return params == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(params);
    }

    public static void applyPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * Takes a color resource, not a color value.
     */
    public static void setBackgroundColor(View view, int colorRes) {
        // ContextCompat.getColor turns the id into an ARGB int through the view's context, so the
        // result follows that context's resource qualifiers.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.topMargin = margin;
        // Set back even when the object is the view's own, because setLayoutParams is what
        // requests a new layout; a newly created object only reaches the view through this call.
        view.setLayoutParams(params);
    }

    public static void setMarginTop(View view, int margin) {
        setTopMargin(view, margin);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setStartMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // A relative margin: the params resolve it to the right side under right-to-left layout
        // direction.
        params.setMarginStart(margin);
        view.setLayoutParams(params);
    }

    public static void setEndMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    public static void setHorizontalPadding(View view, int padding) {
        // Left and right are absolute here and do not follow layout direction; top and bottom are
        // read back so they stay as they are.
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setVerticalPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, int padding) {
        setTopPadding(view, padding);
    }

    public static void setBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setPaddingBottom(View view, int padding) {
        setBottomPadding(view, padding);
    }

    public static void setStartPadding(View view, int padding) {
        // Start and end follow layout direction, so under right-to-left start is the right side.
        // End is read back with getPaddingEnd so that it keeps its value.
        view.setPaddingRelative(padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * Takes the padding in pixels, as the other setters do.
     */
    public static void setPaddingStartRes(View view, int padding) {
        setStartPadding(view, padding);
    }

    public static void setEndPadding(View view, int padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setLeftPadding(View view, int padding) {
        // Absolute left, whatever the layout direction; setStartPadding is the direction-aware
        // form.
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setRightPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setMinWidth(TextView view, int minWidth) {
        // TextView.setMinWidth takes pixels.
        view.setMinWidth(minWidth);
    }

    public static void setTextColor(TextView view, int color) {
        // color is an ARGB value; setTextColorRes is the form that takes a resource id.
        view.setTextColor(color);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setIcon(FloatingActionButton button, int drawableRes) {
        // Replaces the image content; the button's background tint stays as it was.
        button.setImageResource(drawableRes);
    }

    /**
     * Colors the button itself with a color resource.
     */
    public static void setTint(FloatingActionButton button, int colorRes) {
        // ColorStateList.valueOf makes a single color for every state, so pressed and disabled
        // buttons share it.
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), colorRes)));
    }

    /**
     * Builds a BaseView of the given class for the parent: its constructor takes the context, or
     * else the parent view group. The caller adds its view to the parent.
     */
    public static <T extends BaseView> T createBinder(Context context, ViewManager parent, Class<T> binderClass) {
        try {
            try {
                // getConstructor finds public constructors only. The Context one is tried first,
                // and the ViewGroup one runs only when no public Context constructor exists.
                return binderClass.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                // parent is cast to ViewGroup here, which the BaseView(ViewGroup) constructor
                // needs to read the context.
                return binderClass.getConstructor(ViewGroup.class).newInstance((ViewGroup) parent);
            }
        } catch (ReflectiveOperationException e) {
            // Any ReflectiveOperationException ends up here: a missing public constructor, or an
            // exception thrown inside the constructor, which arrives wrapped as
            // InvocationTargetException. Each becomes an IllegalStateException naming the class.
            throw new IllegalStateException("Cannot build " + binderClass.getName(), e);
        }
    }

    /**
     * Sets a resolved colour (not a resource) as the text colour.
     */
    public static void setTextColorValue(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * Sets a resolved colour (not a resource) as the background.
     */
    public static void setBackgroundColorValue(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setPaddingAll(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setImageResourceId(android.widget.ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    public static void setTextResourceId(TextView view, int stringRes) {
        view.setText(stringRes);
    }

    public static void setBackgroundColorResource(View view, int colorRes) {
        setBackgroundColorRes(view, colorRes);
    }

    public static void setPaddingStart(View view, int padding) {
        setStartPadding(view, padding);
    }

    public static void setPaddingEnd(View view, int padding) {
        setEndPadding(view, padding);
    }

    public static void setPadding(View view, int padding) {
        setPaddingAll(view, padding);
    }

    public static void setSrcResource(android.widget.ImageView view, int drawableRes) {
        setImageResourceId(view, drawableRes);
    }
}
