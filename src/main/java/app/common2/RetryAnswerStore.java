package app.common2;

import io.reactivex.subjects.PublishSubject;

/**
 * Holds the answers given to the retry dialog.
 */
public final class RetryAnswerStore {

    /**
     * Emits each dialog answer. Subscribers tell answers apart by requestCode.
     */
    public final PublishSubject<RetryAnswer> retrySubject = PublishSubject.create();

    /**
     * Result of the retry dialog.
     *
     * @property requestCode the request code of the view triggering the retry dialog
     * @property isAccepted true when the retry was accepted, false otherwise
     */
    public static final class RetryAnswer {
        public final int requestCode;
        public final boolean accepted;

        public RetryAnswer(int requestCode, boolean accepted) {
            this.requestCode = requestCode;
            this.accepted = accepted;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RetryAnswer)) {
                return false;
            } else {
                RetryAnswer other = (RetryAnswer) obj;
                if (this.requestCode != other.requestCode) {
                    return false;
                } else {
                    // Equal only when both request code and answer match.
                    return this.accepted == other.accepted;
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.requestCode * 31;
            int acceptedValue = this.accepted ? 1 : 0;
            // requestCode × 31 + (accepted ? 1 : 0). For example, 7 and accepted give 218.
            return hash + (acceptedValue != 0 ? 1 : acceptedValue);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RetryAnswer(requestCode=");
            sb.append(this.requestCode);
            sb.append(", isAccepted=");
            sb.append(this.accepted);
            sb.append(')');
            return sb.toString();
        }
    }
}
