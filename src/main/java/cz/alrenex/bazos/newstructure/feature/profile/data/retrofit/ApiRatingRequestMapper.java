/*
 * Translates user ratings between domain objects and the API's request and response shapes.
 * Outgoing, map(Profile, UserProfileEntity, ...) unwraps the sender's contact data and the
 * recipient's ids into an ApiRatingRequest and encodes the RatingType as a lowercase word;
 * incoming, map(ApiRatingResponse) decodes the type word, parses the date and builds a UserRating.
 * The three word constants serve both directions, so toRatingType and map(RatingType) stay inverse
 * for the three types.
 */
package cz.alrenex.bazos.newstructure.feature.profile.data.retrofit;

import A6.DefaultLocaleHolder;

import Ic.Timestamp;

import O8.UserRating;

import V8.RatingType;

import cz.alrenex.bazos.newstructure.feature.profile.domain.Profile;
import cz.alrenex.bazos.newstructure.feature.profile.domain.UserProfileEntity;
import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.EmailId;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRatingRequestMapper {
    public static final int $stable = 0;
    private static final String RATING_TYPE_NEGATIVE = "negative";
    private static final String RATING_TYPE_NEUTRAL = "neutral";
    private static final String RATING_TYPE_POSITIVE = "positive";
    public static final Companion Companion = new Companion(null);

    private final RatingType toRatingType(String type) {
        // Matching is exact and case-sensitive; null or any other word, such as "Positive", falls
        // through to NEUTRAL rather than failing.
        if (type != null) {
            switch (type) {
                case RATING_TYPE_POSITIVE:
                    return RatingType.POSITIVE;
                case RATING_TYPE_NEUTRAL:
                    return RatingType.NEUTRAL;
                case RATING_TYPE_NEGATIVE:
                    return RatingType.NEGATIVE;
                default:
                    break;
            }
        }
        return RatingType.NEUTRAL;
    }

    public final ApiRatingRequest map(Profile fromProfile, UserProfileEntity toUser, String message, RatingType type) {
        Intrinsics.checkNotNullParameter(fromProfile, "fromProfile");
        Intrinsics.checkNotNullParameter(toUser, "toUser");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        // The sender is identified by email address and phone number, the recipient by email id
        // and phone id; any null wrapper becomes a null string in the request.
        Email email = fromProfile.email;
        String fromEmailAddress = email != null ? email.value : null;
        Phone.Number phoneNumber = fromProfile.phoneNumber;
        String fromPhoneNumber = phoneNumber != null ? phoneNumber.value : null;
        EmailId emailId = toUser.emailId;
        String toEmailId = emailId != null ? emailId.value : null;
        Phone.Id phoneId = toUser.phoneId;
        String toPhoneId = phoneId != null ? phoneId.value : null;
        String rating = map(type);
        String fromName = fromProfile.username;
        String toName = toUser.username;
        // All arguments are strings, so the constructor order (sender name, email, phone,
        // recipient email id, phone id, name, message, rating) is not checked by the type system;
        // keep it in step with ApiRatingRequest.
        return new ApiRatingRequest(fromName, fromEmailAddress, fromPhoneNumber, toEmailId, toPhoneId, toName, message,
                rating);
    }

    private final String map(RatingType ratingType) {
        String result;
        // Each RatingType maps to its constant word, for example NEGATIVE to "negative"; any other
        // value throws NoWhenBranchMatchedException.
        switch (ratingType) {
            case POSITIVE:
                result = RATING_TYPE_POSITIVE;
                break;
            case NEUTRAL:
                result = RATING_TYPE_NEUTRAL;
                break;
            case NEGATIVE:
                result = RATING_TYPE_NEGATIVE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final UserRating map(ApiRatingResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        // A missing or unknown type from the API is read as NEUTRAL.
        RatingType ratingType = toRatingType(apiResponse.getType());
        String name = apiResponse.getName();
        UserRating rating = null;
        Timestamp date = null;
        try {
            // Any failure while parsing the from field, including a null value, is swallowed and
            // leaves date null, so a response with a bad date still yields a rating.
            date = Timestamp.of(DefaultLocaleHolder.dateFormat.parse(apiResponse.getFrom()));
        } catch (Throwable e) {}
        // A response without a name yields null instead of a UserRating, so callers must handle a
        // null result.
        return name != null ? new UserRating(name, apiResponse.getMessage(), ratingType, date) : rating;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
