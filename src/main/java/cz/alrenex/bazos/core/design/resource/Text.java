/*
 * Models display text as either a literal string or a string resource with format arguments, and
 * format turns either one into a plain string during a Compose composition. Each variant opens and
 * closes its own composition group inside format, so format must be called with the composer of
 * the running composition. Both variants are value types whose equality rests on their fields.
 * Both flatten themselves into a Parcel: the resource variant writes its resource id, then an
 * argument count, then each argument as a Serializable.
 */
package cz.alrenex.bazos.core.design.resource;

import android.os.Parcel;
import android.os.Parcelable;

import compose.ComposeContext;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import resources.StringResources;

import runtime.Checks;

import text.StringFormat;

public interface Text extends Parcelable {
    /**
     * An implementation must leave the composer's group nesting balanced, with every startGroup
     * matched by an endGroup before it returns.
     */
    public java.lang.String format(ComposeContext composer);

    public final class Resource implements Text {
        public final StringRes resource;
        /**
         * The constructor stores the given list itself and does not check it for null. The list's
         * order is the order in which the arguments are handed to the resource string.
         */
        public final List<Serializable> formatArgs;

        public Resource(StringRes stringRes, List list) {
            Checks.checkNotNullParameter(stringRes, "resource");
            this.resource = stringRes;
            this.formatArgs = list;
        }

        @Override
        public final java.lang.String format(ComposeContext composer) {
            // Resolve the string resource inside its own composition group
            composer.startGroup(-715265196);
            // The list becomes an array because the resource lookup takes the arguments as an
            // array; an empty list gives an empty array.
            Serializable[] args = this.formatArgs.toArray(new Serializable[0]);
            java.lang.String result = StringResources.stringResource(this.resource.resId, Arrays.copyOf(args, args.length), composer);
            composer.endGroup(false);
            return result;
        }

        @Override
        public final int hashCode() {
            // The result is 31 times the resource hash plus the list hash, and the added 0 changes
            // nothing. For example, a resource hash of 7 and an empty list (hash 1) give 218.
            return this.formatArgs.hashCode() + ((this.resource.hashCode() + 0) * 31);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Resource)) {
                return false;
            }
            Resource resource = (Resource) object;
            return Checks.areEqual(this.resource, resource.resource) && Checks.areEqual(this.formatArgs, resource.formatArgs);
        }

        @Override
        public final java.lang.String toString() {
            return "Resource(resource=" + this.resource + ", formatArgs=" + this.formatArgs + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "dest");
            this.resource.writeToParcel(parcel, i);
            List<Serializable> list = this.formatArgs;
            // The count goes before the elements so a reader knows how many Serializable values
            // follow the resource id. An empty list writes just the count 0.
            parcel.writeInt(list.size());
            for (Serializable serializable : list) {
                parcel.writeSerializable(serializable);
            }
        }

        public static final Parcelable.Creator<Text.Resource> CREATOR = new TextResourceCreator();

    }

    public final class String implements Text {
        public final java.lang.String value;

        public String(java.lang.String str) {
            Checks.checkNotNullParameter(str, "value");
            this.value = str;
        }

        @Override
        public final java.lang.String format(ComposeContext composer) {
            // An empty group is still opened and closed, so this variant also leaves a group of
            // its own in the composition, under a key different from the resource variant's.
            composer.startGroup(910723479);
            composer.endGroup(false);
            return this.value;
        }

        @Override
        public final java.lang.String toString() {
            return StringFormat.wrap("String(value=", this.value, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof String)) {
                return false;
            }
            return Checks.areEqual(this.value, ((String) object).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.value);
        }

        public static final Parcelable.Creator<Text.String> CREATOR = new TextStringCreator();

    }

}
