/*
 * Epoxy list model for one review: createModel builds a ContactCard in the parent's context, and
 * bindModel fills it from the RatingResponse held in data. The comment shows the message, the
 * detail line joins the author name and the reformatted date with a comma, and the image shows a
 * feedback icon chosen by the review's type.
 */
package app.ratingmodels;

import android.content.Context;
import android.view.ViewGroup;

import app.dateformats.DateFormats;
import app.epoxy.ViewBindingEpoxyModel;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.api.response.RatingResponse;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;
import ui.addetail.ContactCard;

import java.util.Locale;

/**
 * One review in the ratings list: its text, the author with the date, and the icon of its type.
 */
public class RatingEpoxyModel extends ViewBindingEpoxyModel<ContactCard> {
    public final RatingResponse data;

    public RatingEpoxyModel(RatingResponse rating) {
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.data = rating;
    }

    @Override
    public ContactCard createModel(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new ContactCard(context);
    }

    @Override
    public void bindModel(ContactCard contactCard) {
                Intrinsics.checkNotNullParameter(contactCard, "<this>");
                contactCard.getComment().setText(((RatingResponse) this.data).getMessage());
                contactCard.getUserDetail().setText(((RatingResponse) this.data).getName() + ", " + formatRatingDate());
                String type = ((RatingResponse) this.data).getType();
                // Neutral is the fallback: the icon changes only when type equals "negative" or
                // "positive", so null and every other value keep it.
                int i = R.drawable.ic_feedback_neutral;
                if (type != null) {
                    int hashCode = type.hashCode();
                    // The hash comparison narrows the candidates before equals confirms the exact
                    // string.
                    if (hashCode != 747805177) {
                        if (hashCode != 921111605) {
                            if (hashCode == 1844321735) {
                                type.equals("neutral");
                            }
                        } else if (type.equals("negative")) {
                            i = R.drawable.ic_feedback_negative;
                        }
                    } else if (type.equals("positive")) {
                        i = R.drawable.ic_feedback_positive;
                    }
                }
                contactCard.getImage().setImageResource(i);
    }

    public String formatRatingDate() {
        DateFormats dateFormats = DateFormats.INSTANCE;
        // Text that does not match RATING_DATE_FORMAT throws a DateTimeParseException, which
        // propagates out of bindModel.
        TemporalAccessor date = DateFormats.RATING_DATE_FORMAT.parse(((RatingResponse) this.data).getFrom());
        // Dot-separated day and month without leading zeros, then a four-digit year, in the
        // default locale.
        String result = DateTimeFormatter.ofPattern("d.M.yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(result, "ofPattern(\"d.M.yyyy\", Lo\u2026.format(parsedRatingDate)");
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return 0;
    }
}
