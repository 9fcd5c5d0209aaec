/*
 * Backs four unrelated list items with one Epoxy model class, choosing behaviour by the kind code
 * each constructor fixes together with a matching data value. createModel builds the holder for
 * that kind, bindModel casts both holder and data to the types that kind implies and wires them
 * up, and unbindModel undoes the bind steps that leave something running or attached. Kind 0 is
 * the add-photo button, 1 a shimmering card of a given height, 2 the create-agent button and 3 a
 * rating on a contact card. kind is final, but replacing the public data with a value of another
 * type makes the cast in bindModel throw ClassCastException.
 */
package app.valnovo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ad.validation.ClickDispatcher;
import app.agents.AgentCreateViewHolder;
import app.adtype.NoArgFunction;
import app.ads2.AdCardHolder;
import app.common2.Dip;
import app.dateformats.DateFormats;
import app.dates.ParsedDate;
import app.dimensions.DimensionUtils;
import app.epoxy.ViewBindingEpoxyModel;
import app.shimmer.ShimmerControl;
import app.views.BaseView;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.api.response.RatingResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.format.DateTimeFormatter;
import ui.addetail.ContactCard;

import java.util.Locale;

public abstract class AdItemModel extends ViewBindingEpoxyModel {
    /**
     * Payload whose type follows kind: NoArgFunction for 0, Dip for 1, View.OnClickListener for 2,
     * RatingResponse for 3.
     */
    public Object data;
    /**
     * Set only by the constructors to 0 to 3; value 3 is served by the default branch of every
     * switch.
     */
    public final int kind;

    @Override
    public void bindModel(BaseView baseView) {
        switch (this.kind) {
            case 0:
                AddPhotoHolder addPhotoHolder = (AddPhotoHolder) baseView;
                Intrinsics.checkNotNullParameter(addPhotoHolder, "<this>");
                View view = addPhotoHolder.btnAddPhoto;
                if (view == null) {
                    // The call itself throws with the unset field's name, so the throw null after
                    // it only ends the branch and never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddPhoto");
                    throw null;
                }
                // The dispatcher is given this model rather than the callback itself.
                view.setOnClickListener(new ClickDispatcher(this));
                return;
            case 1:
                AdCardHolder adCardHolder = (AdCardHolder) baseView;
                Intrinsics.checkNotNullParameter(adCardHolder, "<this>");
                FrameLayout frameLayout = adCardHolder.cardView;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardView");
                    throw null;
                }
                // Only the height of the card's existing layout params object is overwritten; the
                // other params are kept.
                ViewGroup.LayoutParams mLayoutParams = frameLayout.getLayoutParams();
                Dip dip = (Dip) this.data;
                Context context = adCardHolder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                mLayoutParams.height = DimensionUtils.dpToPx(context, dip.value);
                ShimmerControl shimmerControl = adCardHolder.shimmerFrameLayout;
                if (shimmerControl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmerFrameLayout");
                    throw null;
                }
                // Shimmer keeps animating until unbindModel stops it for the same kind.
                shimmerControl.start();
                return;
            case 2:
                AgentCreateViewHolder agentCreateViewHolder = (AgentCreateViewHolder) baseView;
                Intrinsics.checkNotNullParameter(agentCreateViewHolder, "<this>");
                Button button = agentCreateViewHolder.btnCreateAgent;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCreateAgent");
                    throw null;
                }
                // The caller's listener is installed as is; unbindModel clears it so a recycled
                // button keeps no reference to it.
                button.setOnClickListener((View.OnClickListener) this.data);
                return;
            default:
                ContactCard contactCard = (ContactCard) baseView;
                Intrinsics.checkNotNullParameter(contactCard, "<this>");
                contactCard.getComment().setText(((RatingResponse) this.data).getMessage());
                // Name and formatted date are joined by a comma and space, under the message set
                // above.
                contactCard.getUserDetail().setText(((RatingResponse) this.data).getName() + ", " + formatRatingDate());
                String type = ((RatingResponse) this.data).getType();
                // Neutral is the fallback: a null type, "neutral" itself or any value other than
                // the two matched below keeps this icon.
                int i = R.drawable.ic_feedback_neutral;
                if (type != null) {
                    // The hash only picks a candidate and equals confirms it, so another string
                    // with the same hash still ends on the neutral icon.
                    int hashCode = type.hashCode();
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
                return;
        }
    }

    /**
     * Each branch returns the holder type that bindModel and unbindModel later cast to, so the
     * three switches must stay in step.
     */
    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context viewContext = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "parent.context");
                return new AddPhotoHolder(viewContext);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new AdCardHolder(viewGroup);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new AgentCreateViewHolder(viewGroup);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new ContactCard(context);
        }
    }

    @Override
    public void unbindModel(BaseView baseView) {
        // Only kinds 1 and 2 have something to undo; kinds 0 and 3 return without touching the
        // view.
        switch (this.kind) {
            case 1:
                AdCardHolder adCardHolder = (AdCardHolder) baseView;
                ShimmerControl shimmerControl = adCardHolder.shimmerFrameLayout;
                if (shimmerControl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmerFrameLayout");
                    throw null;
                }
                shimmerControl.stop();
                return;
            case 2:
                AgentCreateViewHolder agentCreateViewHolder = (AgentCreateViewHolder) baseView;
                Button button = agentCreateViewHolder.btnCreateAgent;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCreateAgent");
                    throw null;
                }
                button.setOnClickListener(null);
                return;
            default:
                return;
        }
    }

    /**
     * Each constructor rejects a null argument and stores it as data with its own kind, so the two
     * start matched.
     */
    public AdItemModel(NoArgFunction<Unit> onAddImageClick) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(onAddImageClick, "onAddImageClick");
        this.data = onAddImageClick;
    }

    public AdItemModel(Dip adItemHeight) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(adItemHeight, "adItemHeight");
        this.data = adItemHeight;
    }

    public AdItemModel(View.OnClickListener onAddAgentClick) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(onAddAgentClick, "onAddAgentClick");
        this.data = onAddAgentClick;
    }

    public AdItemModel(RatingResponse rating) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.data = rating;
    }

    /**
     * Parses the rating's from value with RATING_DATE_FORMAT and rewrites it as day.month.year,
     * day and month without leading zeros, using the device's default locale.
     */
    public String formatRatingDate() {
        DateFormats dateFormats = DateFormats.INSTANCE;
        ParsedDate date = DateFormats.RATING_DATE_FORMAT.parse(((RatingResponse) this.data).getFrom());
        String result = DateTimeFormatter.ofPattern("d.M.yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(result, "ofPattern(\"d.M.yyyy\", Lo\u2026.format(parsedRatingDate)");
        return result;
    }
}
