/*
 * Exception whose message is built once in the constructor from a fixed prefix plus the joined
 * list of section ids, then returned by getMessage in place of any superclass message.
 */
package cz.alrenex.bazos.feature.section;

import collections.CollectionText;

import java.util.ArrayList;

import strings.StringConcat;

public final class SectionsItemConfig$MissingIconLogger$MissingChristmasIconsException
extends Exception {

    public final String message;

    public SectionsItemConfig$MissingIconLogger$MissingChristmasIconsException(ArrayList arrayList) {
        this.message = StringConcat.concat("Christmas icons for following section ids are missing: ", CollectionText.joinToString(arrayList, null, null, null, null, 63));
    }

    public final String getMessage() {
        return this.message;
    }
}
