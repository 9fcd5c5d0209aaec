/*
 * Kotlin one-argument function, shared through INSTANCE, that returns a Keyword's keyword text;
 * MappingFunction applies it to suggestion keywords.
 */
package app.remote;

import cz.alrenex.bazos.model.api.suggestions.Keyword;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeywordExtractor extends Lambda<String> implements Function1<Keyword, String> {
    public static final KeywordExtractor INSTANCE;

    static {
        KeywordExtractor keywordExtractor = new KeywordExtractor();
        INSTANCE = keywordExtractor;
    }

    public KeywordExtractor() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public String invoke(Keyword keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return keyword.getKeyword();
    }
}
